/*
 * Binds the user-profile layout's inputs, labels and containers onto UserProfileFragment's fields
 * and wires three clickable views (the sign-out button, mDbo and lineLevel) to one shared click
 * method on the fragment. Each lookup goes through ButterKnife's Utils, which throws
 * IllegalStateException with the quoted description when an id is missing or the view has the
 * wrong type. unbind may run only once: it nulls every bound field and removes the three
 * listeners.
 */
package com.galmevio.shifu.view.fragment.impl;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmevio.shifu.R;
import com.galmevio.shifu.view.customView.RoundedCornersButton;

public class UserProfileFragment_ViewBinding implements Unbinder {
  private UserProfileFragment target;

  /**
   * These three fields exist only so unbind can detach the listeners; they are set in the
   * constructor and nulled in unbind.
   */
  private View signOutButtonView;

  private View dboView;

  private View lineLevelView;

  public UserProfileFragment_ViewBinding(final UserProfileFragment target, View source) {
    this.target = target;

    View view;
    target.mFirstName = Utils.findRequiredViewAsType(source, R.id.firstName, "field 'mFirstName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn, "field 'mSignOutButton' and method 'onClick$foodhub_1_0_eappRelease'");
    target.mSignOutButton = Utils.castView(view, R.id.btn, "field 'mSignOutButton'", RoundedCornersButton.class);
    signOutButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so the shared handler can tell this button apart
        // from mDbo and lineLevel by the view it receives.
        target.onClick$foodhub_1_0_eappRelease(p0);
      }
    });
    target.mBonusLevelView1 = Utils.findRequiredViewAsType(source, R.id.bonusLevelView1, "field 'mBonusLevelView1'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.dbo, "field 'mDbo' and method 'onClick$foodhub_1_0_eappRelease'");
    // mDbo is an EditText but also acts as a click target, so taps on it reach the shared handler
    // through the debouncing listener, which drops repeat clicks within the same frame.
    target.mDbo = Utils.castView(view, R.id.dbo, "field 'mDbo'", EditText.class);
    dboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick$foodhub_1_0_eappRelease(p0);
      }
    });
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.email, "field 'mEmail'", EditText.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", EditText.class);
    target.mVersionApp = Utils.findRequiredViewAsType(source, R.id.versionApp, "field 'mVersionApp'", TextView.class);
    target.mTvLevel = Utils.findRequiredViewAsType(source, R.id.tvLevel, "field 'mTvLevel'", AppCompatTextView.class);
    target.mSpinnerCity = Utils.findRequiredViewAsType(source, R.id.spinnerCity, "field 'mSpinnerCity'", Spinner.class);
    target.mLinearDate = Utils.findRequiredViewAsType(source, R.id.linearDate, "field 'mLinearDate'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lineLevel, "field 'lineLevel' and method 'onClick$foodhub_1_0_eappRelease'");
    target.lineLevel = Utils.castView(view, R.id.lineLevel, "field 'lineLevel'", LinearLayout.class);
    lineLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick$foodhub_1_0_eappRelease(p0);
      }
    });
    target.lineCity = Utils.findRequiredViewAsType(source, R.id.lineCity, "field 'lineCity'", LinearLayout.class);
    target.llEmail = Utils.findRequiredViewAsType(source, R.id.llEmail, "field 'llEmail'", LinearLayout.class);
    target.surname = Utils.findRequiredViewAsType(source, R.id.surname, "field 'surname'", TextView.class);
    // Bound with findRequiredView and no type check, so the field takes whatever View carries this
    // id.
    target.surnameContainer = Utils.findRequiredView(source, R.id.surname_container, "field 'surnameContainer'");
  }

  @Override
  public void unbind() {
    UserProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a second call fail at the check above instead of
    // nulling the fields twice.
    this.target = null;

    target.mFirstName = null;
    target.mSignOutButton = null;
    target.mBonusLevelView1 = null;
    target.mDbo = null;
    target.mEmail = null;
    target.mPhone = null;
    target.mVersionApp = null;
    target.mTvLevel = null;
    target.mSpinnerCity = null;
    target.mLinearDate = null;
    target.lineLevel = null;
    target.lineCity = null;
    target.llEmail = null;
    target.surname = null;
    target.surnameContainer = null;

    // The listeners hold the constructor's target directly, so they must be removed here or clicks
    // would still reach the fragment after unbind.
    signOutButtonView.setOnClickListener(null);
    signOutButtonView = null;
    dboView.setOnClickListener(null);
    dboView = null;
    lineLevelView.setOnClickListener(null);
    lineLevelView = null;
  }
}
