/*
 * Robolectric tests that drive MainActivity's screens as a user would, starting the app through
 * Start.launch and checking both the views and the stored preferences. They cover sign-in from the
 * phone screen, saving and restoring the profile across a restart, sign-out, and the sauce offer
 * opened by the basket extra.
 */
package com.galmevio.shifu;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import com.galmevio.shifu.data.preference.IPreferencesManager;
import com.galmevio.shifu.data.preference.PreferencesManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Opens the same preferences file the app uses. SharedPreferences keeps one in-memory copy per
     * name, so values the app writes with apply are seen here without waiting for disk.
     */
    private final IPreferencesManager mPref = new PreferencesManager(RuntimeEnvironment.getApplication());

    /**
     * Works for EditText and Button too, since both extend TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void signInStoresTheNumberAndShowsTheProfile() throws Exception {
        // No number is stored yet, so the phone screen opens; clicking with empty input only shows
        // the prompt and stores nothing.
        Activity activity = Start.launch(null).get();
        activity.findViewById(R.id.confirmationBtn).performClick();
        assertEquals("Enter your phone number", text(activity, R.id.info));
        assertNull(mPref.getUserNumber());

        ((EditText) activity.findViewById(R.id.phoneNumberInput)).setText("50 123 45 67");
        Start.idle();
        activity.findViewById(R.id.confirmationBtn).performClick();
        // Runs the queued fragment transaction, so the profile has replaced the phone screen
        // before the checks.
        Start.idle();
        assertEquals("380501234567", mPref.getUserNumber());
        assertEquals("380501234567", text(activity, R.id.phone));
    }

    @Test
    public void profileIsKeptAndSignOutShowsThePhoneScreen() throws Exception {
        // Storing a number before launch makes the start screen the profile.
        mPref.setUserNumber("380501234567");
        ActivityController<? extends Activity> app = Start.launch(null);
        Activity activity = app.get();
        assertEquals("380501234567", text(activity, R.id.phone));
        assertEquals("Level 1", text(activity, R.id.tvLevel));
        ((EditText) activity.findViewById(R.id.firstName)).setText("Olena");
        ((Spinner) activity.findViewById(R.id.spinnerCity)).setSelection(2);
        activity.findViewById(R.id.dbo).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months count from 0, so this is 5 January 1990, written as 05.01.1990.
        picker.updateDate(1990, 0, 5);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        Start.idle();
        assertEquals("05.01.1990", text(activity, R.id.dbo));
        // Pausing saves the edited fields, and the relaunch below must read them back from
        // preferences.
        app.pause().stop().destroy();

        activity = Start.launch(null).get();
        assertEquals("Olena", text(activity, R.id.firstName));
        assertEquals("Odesa", ((Spinner) activity.findViewById(R.id.spinnerCity)).getSelectedItem());
        assertEquals("05.01.1990", text(activity, R.id.dbo));

        // The click on R.id.btn signs out. The number is gone by the time the profile pauses, so
        // the name saved earlier is not written back and reads as null.
        activity.findViewById(R.id.btn).performClick();
        Start.idle();
        assertNull(mPref.getUserNumber());
        assertNull(mPref.getProfile("first_name"));
        assertNotNull(activity.findViewById(R.id.phoneNumberInput));
    }

    @Test
    public void basketTapOffersSaucesOverTheScreen() throws Exception {
        // The same extra that the tap on a basket notification carries.
        Bundle basket = new Bundle();
        basket.putString("basket", "click");
        Activity activity = Start.launch(basket).get();
        assertEquals("Soy sauce", ((GridView) activity.findViewById(R.id.additionalProducts)).getAdapter().getItem(0));
        assertEquals("Add a sauce", text(activity, R.id.tv_sousGalereyaSushi));

        // Closing removes only the sauce fragment; the phone screen underneath stays.
        activity.findViewById(R.id.closeAdditionalSales).performClick();
        Start.idle();
        assertNull(activity.findViewById(R.id.additionalProducts));
        assertNotNull(activity.findViewById(R.id.phoneNumberInput));
    }
}
