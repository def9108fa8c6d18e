/*
 * Static helpers for push payloads held in a Bundle. They classify the bundle: a product push with
 * id, title and body, any message that carries a message id, or one whose sender ends with the
 * user's formatted phone. They can also read the product id, empty the bundle, and build a
 * notification that reopens MainActivity with the whole bundle as extras.
 */
package com.galmevio.shifu.notification.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.galmevio.shifu.R;
import com.galmevio.shifu.view.activity.impl.MainActivity;
import com.galmevio.shifu.view.utils.TextHelper;

import java.util.ArrayList;
import java.util.Objects;

public final class PushNotificationUtil {
    private static final String PUSH_DATA_PRODUCT_ID = "product_id";
    private static final String PUSH_DATA_TITLE = "title";
    private static final String PUSH_DATA_MESSAGE = "body";

    public static boolean openPushNotificationList = false;
    public static String productId;

    /**
     * The class only holds static members, so it is never instantiated.
     */
    private PushNotificationUtil() {

    }

    /**
     * Returns true only when all three keys hold non-null strings; an empty title still passes,
     * while a missing body fails.
     */
    public static boolean checkIsProductNotification(Bundle bundle) {
        return bundle != null
                && bundle.getString(PUSH_DATA_PRODUCT_ID) != null
                && bundle.getString(PUSH_DATA_TITLE) != null
                && bundle.getString(PUSH_DATA_MESSAGE) != null;
    }

    public static boolean checkIsFirebaseNotification(Bundle bundle) {
        return bundle != null
                && bundle.getString("google.message_id") != null;
    }

    /**
     * The sender test is a suffix match on the formatted phone, so a "from" of "x12345" passes for
     * a phone that formats to "12345"; requireNonNull cannot throw, because the clause before it
     * already checked "from".
     */
    public static boolean checkIsFirebaseNotificationOnlyForMe(Bundle bundle, String phone) {
        phone = TextHelper.formatPhoneNumber(phone);
        return bundle != null
                && bundle.getString("google.message_id") != null
                && bundle.getString("from") != null
                && Objects.requireNonNull(bundle.getString("from")).endsWith(phone);
    }

    /**
     * Empties the caller's bundle in place; a null bundle throws.
     */
    public static void cleanBundle(Bundle bundle) {
        // iterate over a copy so removing keys does not disturb the iteration
        for (String key : new ArrayList<>(bundle.keySet())) {
            bundle.remove(key);
        }
    }

    /**
     * Returns null when the key is absent, and the bundle itself is not null-checked.
     */
    public static String getProductId (Bundle bundle) {
        return bundle.getString(PUSH_DATA_PRODUCT_ID);
    }

    public static Notification createNotification(Context context, Bundle bundle) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtras(bundle);
        // Request code -1 with FLAG_CANCEL_CURRENT replaces any earlier matching PendingIntent, so
        // a tap delivers this bundle's extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, -1, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String name = context.getString(R.string.app_name);
            // AlarmReceiver uses the same channel id, so the channel's sound, lights and vibration
            // are set by whichever call creates it first.
            NotificationChannel notificationChannel = new NotificationChannel("com.ithinkers.foodhub", name, NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setDescription(context.getString(R.string.app_name));
            notificationChannel.setShowBadge(false);
            notificationChannel.setSound(null, null);
            notificationChannel.enableLights(false);
            // On O and above these silent channel settings win, so the builder's setSound below
            // takes effect only on older versions.
            notificationChannel.enableVibration(false);

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null)
                notificationManager.createNotificationChannel(notificationChannel);
        }
        // setWhen(0) stamps the notification with time zero instead of now; the title and text are
        // read straight from the bundle and may be null.
        return new NotificationCompat.Builder(context, "com.ithinkers.foodhub")
                .setContentIntent(pendingIntent)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setWhen(0)
                .setContentTitle(bundle.getString(PUSH_DATA_TITLE))
                .setContentText(bundle.getString(PUSH_DATA_MESSAGE))
                .setAutoCancel(true)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .build();
    }
}
