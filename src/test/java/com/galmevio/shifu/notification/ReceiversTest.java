/*
 * Robolectric tests for the app's broadcast receivers and push helpers. They send alarm and push
 * broadcasts to the application, run the main looper, and read the posted notification: its title,
 * its text and the intent its tap would start. The expected results cover the basket reminder with
 * and without running processes reported, order alarms that need a stored number, product pushes
 * that need a title and a body, and PushNotificationUtil's bundle checks.
 */
package com.galmevio.shifu.notification;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galmevio.shifu.Start;
import com.galmevio.shifu.data.preference.PreferencesManager;
import com.galmevio.shifu.notification.notification.AlarmReceiver;
import com.galmevio.shifu.notification.utils.PushNotificationUtil;
import com.galmevio.shifu.view.activity.impl.MainActivity;
import com.galmevio.shifu.view.activity.impl.OrderReviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReceiversTest {
    private final Context mContext = RuntimeEnvironment.getApplication();
    /**
     * Robolectric records what is posted here, so getActiveNotifications lists the notifications
     * the receivers create.
     */
    private final NotificationManager mNotifications = mContext.getSystemService(NotificationManager.class);

    // Where the posted notification's tap leads, with its basket and order_id extras and its text.
    private String alarm(String type) {
        // Cancelling first makes the first active notification the one this broadcast posted, if
        // any.
        mNotifications.cancelAll();
        mContext.sendBroadcast(new Intent(mContext, AlarmReceiver.class).putExtra("notificationType", type)
                .putExtra("order_id", "42"));
        Start.idle();
        // null means the alarm posted nothing.
        if (mNotifications.getActiveNotifications().length == 0) return null;
        Notification n = mNotifications.getActiveNotifications()[0].getNotification();
        Intent[] stack = shadowOf(n.contentIntent).getSavedIntents();
        // The tap may start a stack of activities; the last intent is the one shown on top.
        Intent tap = stack[stack.length - 1];
        // The regex drops the package, so the result reads like "EstimateActivity null 42 Thank
        // you for your order": class, basket extra, order_id extra, text, with absent extras
        // written as "null".
        return tap.getComponent().getClassName().replaceAll(".*\\.", "") + " " + tap.getStringExtra("basket")
                + " " + tap.getStringExtra("order_id") + " " + n.extras.getString(Notification.EXTRA_TEXT);
    }

    @Test
    public void alarmTypesReachTheirScreens() {
        // Before the process list is emptied, the basket alarm posts nothing and shows the basket
        // toast.
        assertNull(alarm("basket"));
        assertEquals("Food is in the basket", ShadowToast.getTextOfLatestToast());
        assertEquals("MainActivity null null FoodHub", alarm("other"));
        // With no running processes reported, the basket alarm posts a notification instead, and
        // its tap opens MainActivity with basket=click.
        shadowOf(mContext.getSystemService(ActivityManager.class)).setProcesses(Collections.emptyList());
        assertEquals("MainActivity click null Food is in the basket", alarm("basket"));
        // An ordering alarm posts nothing until a user number is stored.
        assertNull(alarm("ordering"));
        new PreferencesManager(mContext).setUserNumber("380501234567");
        assertEquals("EstimateActivity null 42 Thank you for your order", alarm("ordering"));
        assertEquals("OrderReviewActivity null 42 Thank you for your order", alarm("order_review"));

        // Started directly to check the screen the order alarms lead to; the content view's only
        // child is EstimateActivity's TextView.
        ViewGroup order = Robolectric.buildActivity(OrderReviewActivity.class,
                new Intent().putExtra("order_id", "42")).setup().get().findViewById(android.R.id.content);
        assertEquals("Order 42", ((TextView) order.getChildAt(0)).getText().toString());
    }

    @Test
    public void productPushBecomesANotificationThatOpensTheApp() {
        // The push service's receive action. product_id and body alone are not enough for a
        // notification.
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("product_id", "7")
                .putExtra("body", "Rolls at -20%");
        mContext.sendBroadcast(push);
        Start.idle();
        assertEquals(0, mNotifications.getActiveNotifications().length);

        // Adding the title makes it a product push; the notification's tap opens MainActivity
        // carrying product_id.
        mContext.sendBroadcast(push.putExtra("title", "Sale"));
        Start.idle();
        Notification n = mNotifications.getActiveNotifications()[0].getNotification();
        assertEquals("Sale", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Rolls at -20%", n.extras.getString(Notification.EXTRA_TEXT));
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("7", tap.getStringExtra("product_id"));
    }

    @Test
    public void pushBundleRules() {
        Bundle bundle = new Bundle();
        bundle.putString("product_id", "7");
        bundle.putString("title", "Sale");
        // Without a body, or with a null bundle, there is no product push; adding the body makes
        // it one.
        assertFalse(PushNotificationUtil.checkIsProductNotification(bundle));
        assertFalse(PushNotificationUtil.checkIsProductNotification(null));
        bundle.putString("body", "Rolls at -20%");
        assertTrue(PushNotificationUtil.checkIsProductNotification(bundle));
        assertEquals("7", PushNotificationUtil.getProductId(bundle));

        assertFalse(PushNotificationUtil.checkIsFirebaseNotification(bundle));
        // Both the message id and the sender are added before the Firebase check passes.
        bundle.putString("google.message_id", "1");
        bundle.putString("from", "/topics/380501234567");
        assertTrue(PushNotificationUtil.checkIsFirebaseNotification(bundle));
        // Formatted numbers are accepted: the first has the same digits as the topic after
        // "/topics/", and the second does not.
        assertTrue(PushNotificationUtil.checkIsFirebaseNotificationOnlyForMe(bundle, "+38 (050) 123-45-67"));
        assertFalse(PushNotificationUtil.checkIsFirebaseNotificationOnlyForMe(bundle, "+38 (050) 765-43-21"));

        PushNotificationUtil.cleanBundle(bundle);
        assertTrue(bundle.isEmpty());
        assertNull(PushNotificationUtil.getProductId(bundle));
    }
}
