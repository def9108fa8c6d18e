/*
 * Binds the grid and label of SousSalesFragment's layout and sends clicks on the close view to the
 * fragment's no-argument click method. unbind clears these bindings once.
 */
package com.galmevio.shifu.view.fragment.impl.factory;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmevio.shifu.R;

public final class SousSalesFragment_ViewBinding implements Unbinder {
  private SousSalesFragment target;

  /**
   * The close view has no field on the fragment, so this reference is the only way unbind can
   * reach it to remove the listener.
   */
  private View closeAdditionalSalesView;

  public SousSalesFragment_ViewBinding(final SousSalesFragment target, View source) {
    this.target = target;

    View view;
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.additionalProducts, "field 'mGridView'", GridView.class);
    target.tvSous = Utils.findRequiredViewAsType(source, R.id.tv_sousGalereyaSushi, "field 'tvSous'", TextView.class);
    // The description names only a method, because this view is used for its click alone and is
    // never cast.
    view = Utils.findRequiredView(source, R.id.closeAdditionalSales, "method 'onClick$foodhub_1_0_eappRelease'");
    closeAdditionalSalesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick$foodhub_1_0_eappRelease();
      }
    });
  }

  @Override
  public void unbind() {
    SousSalesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGridView = null;
    target.tvSous = null;

    closeAdditionalSalesView.setOnClickListener(null);
    closeAdditionalSalesView = null;
  }
}
