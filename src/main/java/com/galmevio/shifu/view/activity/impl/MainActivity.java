/*
 * Hosts the app's screens as fragments in the window's content area. A fresh start shows the phone
 * screen or the profile, depending on whether a user number is stored, and lays the sauce offer on
 * top when the intent carries basket set to "click". The sign-in and profile fragments call
 * showStartScreen after storing or clearing the number.
 */
package com.galmevio.shifu.view.activity.impl;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.github.salomonbrys.kodein.TypesKt;
import com.galmevio.shifu.R;
import com.galmevio.shifu.data.preference.IPreferencesManager;
import com.galmevio.shifu.di.KodeinX;
import com.galmevio.shifu.view.fragment.impl.SendConfirmationCodeFragment;
import com.galmevio.shifu.view.fragment.impl.UserProfileFragment;
import com.galmevio.shifu.view.fragment.impl.factory.SousSalesFragment;

public class MainActivity extends AppCompatActivity {
    /**
     * Resolved when the activity object is constructed, so KodeinX.kodein must already be built,
     * as App does in attachBaseContext.
     */
    private final IPreferencesManager mPref = KodeinX.kodein
            .Instance(TypesKt.TT(IPreferencesManager.class), null);

    /**
     * The basket reminder while the app is in front.
     */
    public static void generateBasketPush(Context context) {
        Toast.makeText(context, R.string.food_is_in_the_basket, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragments itself; adding them again
        // would stack duplicates.
        if (savedInstanceState != null) return;
        showStartScreen();
        if ("click".equals(getIntent().getStringExtra("basket"))) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new SousSalesFragment()).commit();
        }
    }

    /**
     * The phone screen while no user number is stored, the profile otherwise.
     */
    public void showStartScreen() {
        Fragment screen = TextUtils.isEmpty(mPref.getUserNumber())
                ? new SendConfirmationCodeFragment() : new UserProfileFragment();
        // replace removes every fragment in the content area, including a sauce offer added over
        // it.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, screen).commit();
    }
}
