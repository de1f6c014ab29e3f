// Stand-in for the Facebook SDK's AppEventsLogger: it writes each event to the Android log and sends nothing to Facebook.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.TreeSet;

public class AppEventsLogger {

    private static final String TAG = "AppEventsLogger";

    /**
     * Context ignored here; the real SDK uses it.
     */
    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String eventName, double valueToSum, Bundle parameters) {
        StringBuilder event = new StringBuilder(eventName).append(' ').append(valueToSum);
        for (String key : new TreeSet<>(parameters.keySet())) {
            event.append(' ').append(key).append('=').append(parameters.get(key));
        }
        Log.i(TAG, event.toString());
    }
}
