// Stand-in for the Facebook SDK's AppEventsConstants: only the event name that the project logs.
package com.facebook.appevents;

public class AppEventsConstants {
    public static final String EVENT_NAME_PURCHASED = "fb_mobile_purchase";
}
