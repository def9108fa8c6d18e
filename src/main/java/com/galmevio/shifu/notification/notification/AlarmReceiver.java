/*
 * Turns an alarm broadcast into a status-bar notification whose text and tap target depend on the
 * "notificationType" extra. onReceive picks a text and target Intent for each type, and may return
 * early: for a basket alarm while the app is in front, or an ordering alarm with no stored user
 * number. Otherwise it wraps the Intent in a back stack, builds the notification and posts it
 * under one fixed id. The preferences manager is resolved from the app's Kodein container once for
 * each receiver instance.
 */
package com.galmevio.shifu.notification.notification;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.github.salomonbrys.kodein.TypesKt;
import com.galmevio.shifu.R;
import com.galmevio.shifu.data.preference.IPreferencesManager;
import com.galmevio.shifu.di.KodeinX;
import com.galmevio.shifu.view.activity.impl.EstimateActivity;
import com.galmevio.shifu.view.activity.impl.MainActivity;
import com.galmevio.shifu.view.activity.impl.OrderReviewActivity;

import java.util.List;

public class AlarmReceiver extends BroadcastReceiver {
    /**
     * The builder and the Android O channel share this id, so the notification is posted on a
     * channel that exists.
     */
    private static final String CHANNEL_ID = "com.ithinkers.foodhub";
    /**
     * Looked up when the receiver is instantiated, although only the "ordering" branch reads it.
     */
    private final IPreferencesManager mPref = KodeinX.kodein
            .Instance(TypesKt.TT(IPreferencesManager.class), null);

    @Override
    public void onReceive(Context context, Intent intent) {

        Intent notificationIntent;
        String title = null;

        String notificationType = intent.getStringExtra("notificationType");
        switch (notificationType) {
            case "basket":
                // When the app is already in the foreground, MainActivity handles the basket
                // reminder and no system notification is posted.
                if (isAppForeground(context)) {
                    MainActivity.generateBasketPush(context);
                    return;
                }
                title = context.getString(R.string.food_is_in_the_basket);
                notificationIntent = new Intent(context, MainActivity.class);
                notificationIntent.putExtra("basket", "click");
                break;

            case "ordering":
                // With no stored user number there is no order notification, and the method
                // returns before anything is built.
                if (TextUtils.isEmpty(mPref.getUserNumber())) return;
                title = context.getString(R.string.thank_to_order);
                notificationIntent = new Intent(context, EstimateActivity.class);
                notificationIntent.putExtra("order", "click");

                // The order id is forwarded only if the alarm carried one, so EstimateActivity may
                // get no "order_id" extra.
                String orderID1 = intent.getStringExtra("order_id");
                if (orderID1 != null)
                    notificationIntent.putExtra("order_id", orderID1);
                break;

            case "order_review":
                title = context.getString(R.string.thank_to_order);
                notificationIntent = new Intent(context, OrderReviewActivity.class);

                String orderID = intent.getStringExtra("order_id");
                if (orderID != null)
                    notificationIntent.putExtra("order_id", orderID);
                break;

            // Any other type falls back to the app name as text and opens MainActivity.
            default:
                title = context.getResources().getString(R.string.app_name);
                notificationIntent = new Intent(context, MainActivity.class);
                break;
        }

        // In every branch, including those that open MainActivity or OrderReviewActivity, the
        // parent activities declared for EstimateActivity are placed beneath the target.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addParentStack(EstimateActivity.class);
        stackBuilder.addNextIntent(notificationIntent);
        // Request code 0 with FLAG_UPDATE_CURRENT lets a later alarm with a matching target reuse
        // this PendingIntent and overwrite its extras, for example with a newer order_id.
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);

        // The title is always the app name, and the per-type text fills both the collapsed line
        // and the expanded big-text view.
        Notification n = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setContentTitle(context.getResources().getString(R.string.app_name))
                .setAutoCancel(true)
                .setContentText(title)
                .setVibrate(new long[]{1000, 1000, 1000, 1000, 1000})
                .setSmallIcon(R.mipmap.ic_launcher)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(title))
                .setContentIntent(pendingIntent)
                .build();

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Notification channels exist only from Android O, where a notification needs one before
        // it can be shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, "NotificationDemo", NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // Because the id is fixed at 0, each new alarm notification replaces the one still
        // showing.
        notificationManager.notify(0, n);
    }

    /**
     * Returns true only when a running process named exactly like the package has foreground
     * importance; a missing ActivityManager or process list counts as background.
     */
    private boolean isAppForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
            if (appProcesses == null) {
                return false;
            }
            final String packageName = context.getPackageName();
            for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                        appProcess.processName.equals(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }
}
