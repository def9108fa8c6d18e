/*
 * Binds the views of a phone-number confirmation layout onto SendConfirmationCodeFragment's fields
 * and sends the confirmation button's clicks to the fragment's send method, using ButterKnife's
 * Utils lookups. The constructor does all of the binding from a root view. unbind reverses it,
 * nulling the fields and detaching the click listener.
 */
package com.galmevio.shifu.view.fragment.impl;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmevio.shifu.R;
import com.galmevio.shifu.view.customView.RoundedCornersButton;

public final class SendConfirmationCodeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so a null value also marks the bindings as
   * already cleared.
   */
  private SendConfirmationCodeFragment target;

  /**
   * Kept only so unbind can detach the listener, because the listener holds the constructor's
   * target and not this field.
   */
  private View confirmationBtnView;

  public SendConfirmationCodeFragment_ViewBinding(final SendConfirmationCodeFragment target,
      View source) {
    this.target = target;

    View view;
    target.mStaticPartOfPhoneNumberInput = Utils.findRequiredViewAsType(source, R.id.staticNumberPart, "field 'mStaticPartOfPhoneNumberInput'", TextView.class);
    target.mPhoneNumberInputView = Utils.findRequiredViewAsType(source, R.id.phoneNumberInput, "field 'mPhoneNumberInputView'", EditText.class);
    // Fetched as a plain View because it is both cast into mConfirm and given the click listener;
    // a missing id throws IllegalStateException quoting this description.
    view = Utils.findRequiredView(source, R.id.confirmationBtn, "field 'mConfirm' and method 'sendConfirmationCode$foodhub_1_0_eappRelease'");
    target.mConfirm = Utils.castView(view, R.id.confirmationBtn, "field 'mConfirm'", RoundedCornersButton.class);
    confirmationBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendConfirmationCode$foodhub_1_0_eappRelease();
      }
    });
    target.mInfo = Utils.findRequiredViewAsType(source, R.id.info, "field 'mInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    SendConfirmationCodeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStaticPartOfPhoneNumberInput = null;
    target.mPhoneNumberInputView = null;
    target.mConfirm = null;
    target.mInfo = null;

    // Without this, a click after unbind would still reach the fragment through the target
    // captured by the listener.
    confirmationBtnView.setOnClickListener(null);
    confirmationBtnView = null;
  }
}
