/*
 * Turns an incoming push broadcast into a system notification when PushNotificationUtil accepts
 * its extras as a product push, and builds that notification there too; any other message is
 * dropped.
 */
package com.galmevio.shifu.notification.notification;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galmevio.shifu.notification.utils.PushNotificationUtil;

/**
 * Receives the push service's messages; a product push becomes a notification.
 */
public class PushMessageReceiver extends BroadcastReceiver {
    /**
     * One fixed id, so a later product push replaces the earlier notification rather than adding a
     * second one.
     */
    private static final int NOTIFICATION_ID = 1;

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        if (!PushNotificationUtil.checkIsProductNotification(extras)) return;
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(NOTIFICATION_ID, PushNotificationUtil.createNotification(context, extras));
    }
}
