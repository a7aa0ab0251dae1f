/*
 * Schedules and cancels repeated starts of a Service through AlarmManager. Both operations build
 * the same PendingIntent, so a cancel call with the same class and action stops a schedule made
 * earlier.
 */
package com.velletix.weike.weikepro.advertisesm.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

/**
 * 用AlarmManager定时启动Service
 */
public class AlarmScheduler {

    /**
     * Request code 0 together with the intent's class and action is what identifies the alarm, and
     * extras are not compared. FLAG_UPDATE_CURRENT reuses an existing matching PendingIntent
     * rather than creating a second one.
     */
    private static PendingIntent getServiceIntent(Context context, Class<?> cls, String action) {
        Intent intent = new Intent(context, cls);
        if (action != null) {
            intent.setAction(action);
        }
        return PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * 立即启动一次,之后每隔seconds秒启动一次
     */
    public static void startRepeatingService(Context context, int seconds, Class<?> cls, String action) {
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pendingIntent = getServiceIntent(context, cls, action);
        // The trigger time is the current elapsed time, so the first start is due at once.
        long triggerAtTime = SystemClock.elapsedRealtime();
        // Multiplying by 1000L keeps the product in long, so a large interval cannot overflow int;
        // for example, 3600 seconds becomes 3600000 ms. ELAPSED_REALTIME does not wake a sleeping
        // device.
        manager.setRepeating(AlarmManager.ELAPSED_REALTIME, triggerAtTime, seconds * 1000L, pendingIntent);
    }

    /**
     * 取消定时启动
     */
    public static void cancelService(Context context, Class<?> cls, String action) {
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pendingIntent = getServiceIntent(context, cls, action);
        manager.cancel(pendingIntent);
    }
}
