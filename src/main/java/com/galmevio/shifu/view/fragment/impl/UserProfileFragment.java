/*
 * Profile screen. onCreateView fills the views from preferences: the stored number, the app
 * version, name, email and date of birth, the city spinner from R.array.cities, an optional
 * surname row and the bonus level. onPause writes name, email, date and city back while a number
 * is stored; surname and level are only read here. One click handler serves sign-out, the
 * date-of-birth picker and the level info dialog.
 */
package com.galmevio.shifu.view.fragment.impl;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.salomonbrys.kodein.TypesKt;
import com.galmevio.shifu.BuildConfig;
import com.galmevio.shifu.R;
import com.galmevio.shifu.data.preference.IPreferencesManager;
import com.galmevio.shifu.di.KodeinX;
import com.galmevio.shifu.view.activity.impl.MainActivity;
import com.galmevio.shifu.view.customView.RoundedCornersButton;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

public class UserProfileFragment extends Fragment {
    private final IPreferencesManager mPref = KodeinX.kodein
            .Instance(TypesKt.TT(IPreferencesManager.class), null);

    EditText mFirstName;
    RoundedCornersButton mSignOutButton;
    AppCompatImageView mBonusLevelView1;
    EditText mDbo;
    EditText mEmail;
    EditText mPhone;
    TextView mVersionApp;
    AppCompatTextView mTvLevel;
    Spinner mSpinnerCity;
    LinearLayout mLinearDate;
    LinearLayout lineLevel;
    LinearLayout lineCity;
    LinearLayout llEmail;
    TextView surname;
    View surnameContainer;
    /**
     * Kept from ButterKnife.bind so onDestroyView can release the view references.
     */
    private Unbinder mUnbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_profile, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // A null number or profile value shows as empty text, since TextView treats a null text as
        // empty.
        mPhone.setText(mPref.getUserNumber());
        mVersionApp.setText(BuildConfig.VERSION_NAME);
        mFirstName.setText(mPref.getProfile("first_name"));
        mEmail.setText(mPref.getProfile("email"));
        mDbo.setText(mPref.getProfile("dbo"));
        String[] cities = getResources().getStringArray(R.array.cities);
        mSpinnerCity.setAdapter(new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_spinner_item, cities));
        // indexOf gives -1 for a missing or unknown city, and max turns that into the first entry:
        // a stored "Odesa" selects index 2, and no stored city selects 0.
        mSpinnerCity.setSelection(Math.max(0, Arrays.asList(cities).indexOf(mPref.getProfile("city"))));
        String storedSurname = mPref.getProfile("surname");
        surname.setText(storedSurname);
        // GONE also removes the row's space from the layout, unlike INVISIBLE.
        surnameContainer.setVisibility(TextUtils.isEmpty(storedSurname) ? View.GONE : View.VISIBLE);
        String level = mPref.getProfile("level");
        // With no stored level the first-level text is shown; ScreensTest expects "Level 1".
        mTvLevel.setText(TextUtils.isEmpty(level) ? getString(R.string.first_level) : level);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // After sign-out nothing is kept.
        if (TextUtils.isEmpty(mPref.getUserNumber())) return;
        // All four fields are rewritten on every pause, changed or not, each with its own apply.
        mPref.setProfile("first_name", mFirstName.getText().toString());
        mPref.setProfile("email", mEmail.getText().toString());
        mPref.setProfile("dbo", mDbo.getText().toString());
        mPref.setProfile("city", (String) mSpinnerCity.getSelectedItem());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    void onClick$foodhub_1_0_eappRelease(View view) {
        if (view == mSignOutButton) {
            // Clearing first makes showStartScreen choose the phone screen, and it means this
            // fragment's following onPause finds no number and skips saving.
            mPref.clear();
            ((MainActivity) requireActivity()).showStartScreen();
        } else if (view == mDbo) {
            Calendar today = Calendar.getInstance();
            // The picker opens on today's date. DatePickerDialog months count from 0, hence month
            // + 1: 5 January 1990 arrives as (1990, 0, 5) and is written 05.01.1990, and Locale.US
            // keeps the digits ASCII.
            new DatePickerDialog(requireContext(), (picker, year, month, day) ->
                    mDbo.setText(String.format(Locale.US, "%02d.%02d.%04d", day, month + 1, year)),
                    today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
        } else if (view == lineLevel) {
            // No listener on OK; pressing it only closes the dialog.
            new AlertDialog.Builder(requireContext()).setMessage(R.string.bonus_level_info)
                    .setPositiveButton(android.R.string.ok, null).show();
        }
    }
}
