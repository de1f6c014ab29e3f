/*
 * Static helpers that give the rest of the program access to Android services and the Facebook
 * event logger. Most methods go through the shared activity field, so it must be assigned before
 * tryIsInternetConnection, displayMessageNatives or logPurchase are called. The toast and purchase
 * logging are posted to the UI thread; getDeviceID uses the Cocos2dx context instead.
 */
package com.game.shareEngine;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.lib.Cocos2dxActivity;

public class DLShareEngine {
        
    /**
     * Read by every method here except getDeviceID; while it is null those methods throw
     * NullPointerException.
     */
    public static AppActivity activity;
    
    
    
    public static void moreGame(){
    }
    
    public static void tryRateApp(){
    }
    
    public static boolean tryIsInternetConnection(){
        ConnectivityManager cm = (ConnectivityManager)activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null result means no active network, which is reported as no connection.
        NetworkInfo ni = cm.getActiveNetworkInfo();
        if (ni == null)
        {
                return false;
        }
        if(!ni.isConnected())
        {
                return false;
        }
        else
            return true;
    }
    
    public static void vibrate(int timevalue){
    }
    
    public static boolean isEnableFaceBookSDK() {
        return true;
      }

    
    public static String getDeviceID()
    {
        try
        {
            TelephonyManager tManager = (TelephonyManager) Cocos2dxActivity.getContext().getSystemService(Context.TELEPHONY_SERVICE);
            // With no TelephonyManager, callers get a fixed text instead of null, so a non-null
            // result is not always a real ID.
            return (tManager==null)? 
                    "TelephonyManager is Null" : tManager.getDeviceId();
        }
        catch(Exception ex)
        {
            // On failure no ID is returned, as getDeviceId() does when the device has none.
            return null;
        }
    }
    
    
    public static void sendSMS(String phoneNumber, String message){
    }
    
    public static void callNumber(String phoneNumber){}
    
    public static void displayMessageNatives(String mess){
        // Posting to the UI thread lets callers on other threads show the toast.
        activity.runOnUiThread( new Runnable() {
            public void run() {
                Toast.makeText(activity,mess, Toast.LENGTH_SHORT).show();    
            }
        });
    }
    //Facebook purchase event logger
    public static void logPurchase(final String money, final String username,final String content_type) {
        // The amount is parsed inside run(), so a non-numeric string throws on the UI thread
        // rather than in the caller; "50000" is logged as 50000.0 VND.
        activity.runOnUiThread(new Runnable() {
            public void run() {
                AppEventsLogger _logger = AppEventsLogger.newLogger(activity);
                Bundle parameters = new Bundle();
                parameters.putString("fb_currency", "VND");
                parameters.putString("fb_content_type", content_type);
                parameters.putString("fb_content_id", username);
                _logger.logEvent(AppEventsConstants.EVENT_NAME_PURCHASED,
                        Double.parseDouble(money),
                        parameters);
            }
        });
    }
}
