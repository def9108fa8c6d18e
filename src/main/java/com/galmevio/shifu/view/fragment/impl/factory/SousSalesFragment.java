/*
 * Sauce offer laid over another screen. The grid lists the names from R.array.sauces, one simple
 * text item each. The click handler removes this fragment, which uncovers the screen beneath
 * because MainActivity added the offer on top rather than replacing that screen.
 */
package com.galmevio.shifu.view.fragment.impl.factory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galmevio.shifu.R;

/**
 * Offers the additional products (sauces) over the screen beneath.
 */
public class SousSalesFragment extends Fragment {
    GridView mGridView;
    TextView tvSous;
    private Unbinder mUnbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sous_sales, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        mGridView.setAdapter(new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.sauces)));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    void onClick$foodhub_1_0_eappRelease() {
        // Only this fragment is removed; requireFragmentManager throws if the fragment is no
        // longer attached.
        requireFragmentManager().beginTransaction().remove(this).commit();
    }
}
