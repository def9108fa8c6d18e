/*
 * Phone-number sign-in screen. The typed text is joined to the fixed prefix shown beside the
 * input, reduced to digits and sent to the ISignInService taken from Kodein. When the service
 * reports the number accepted, the number is stored and MainActivity switches to the profile.
 */
package com.galmevio.shifu.view.fragment.impl;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.salomonbrys.kodein.TypesKt;
import com.galmevio.shifu.R;
import com.galmevio.shifu.data.network.ISignInService;
import com.galmevio.shifu.data.preference.IPreferencesManager;
import com.galmevio.shifu.di.KodeinX;
import com.galmevio.shifu.view.activity.impl.MainActivity;
import com.galmevio.shifu.view.customView.RoundedCornersButton;
import com.galmevio.shifu.view.utils.TextHelper;

public class SendConfirmationCodeFragment extends Fragment {
    private final IPreferencesManager mPref = KodeinX.kodein
            .Instance(TypesKt.TT(IPreferencesManager.class), null);
    private final ISignInService mSignInService = KodeinX.kodein
            .Instance(TypesKt.TT(ISignInService.class), null);

    TextView mStaticPartOfPhoneNumberInput;
    EditText mPhoneNumberInputView;
    RoundedCornersButton mConfirm;
    TextView mInfo;
    /**
     * Kept from ButterKnife.bind so onDestroyView can release the view references; the view fields
     * are not to be used after that.
     */
    private Unbinder mUnbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_send_confirmation_code, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    /**
     * Input that is empty or only spaces shows a prompt in mInfo and sends nothing. ScreensTest
     * types "50 123 45 67" and expects 380501234567, with the prefix supplying the leading 380.
     */
    void sendConfirmationCode$foodhub_1_0_eappRelease() {
        String typed = mPhoneNumberInputView.getText().toString().trim();
        if (typed.isEmpty()) {
            mInfo.setText(R.string.enter_phone_number);
            return;
        }
        String phone = TextHelper.formatPhoneNumber(mStaticPartOfPhoneNumberInput.getText() + typed);
        // The number is stored before showStartScreen runs, because that method shows the profile
        // only when a number is present. The callback can run synchronously, as
        // SignInServiceStub's does.
        mSignInService.sendConfirmationCode(phone, () -> {
            mPref.setUserNumber(phone);
            ((MainActivity) requireActivity()).showStartScreen();
        });
    }
}
