/*
 * Starts an activity in another package by explicit class name, passing the caller's extras plus
 * SDK version 1, the caller's package name and a signature computed from version 1 and the target
 * package.
 */
package com.velletix.api.util;

import android.content.Context;
import android.content.Intent;

public class ActivityLauncher {

    public static boolean launchActivity(Context context,LaunchParams params){
        boolean ifSucceed = true;
        Intent startIntent = new Intent();
        // Returns false without starting anything when the extras or the context is null.
        if(params.extras != null){
            if(context != null){
                startIntent.setClassName(params.packageName,params.className);
                startIntent.putExtras(params.extras);
                startIntent.putExtra("_message_sdkVersion", 1);
                startIntent.putExtra("_message_sdkPackage",context.getPackageName());
                startIntent.putExtra("_message_check", Md5Util.computeSignature(1,params.packageName));
                context.startActivity(startIntent);
            }else {
                ifSucceed = false;
            }
        }else{
            ifSucceed = false;
        }
        return ifSucceed;
    }
}
