/*
 * Builds its whole screen in code as a single TextView, whose text is the order string resource
 * formatted with the intent's order_id extra; ReceiversTest expects "Order 42" for order_id 42.
 */
package com.galmevio.shifu.view.activity.impl;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.galmevio.shifu.R;

/**
 * Shows which order it was opened for.
 */
public class EstimateActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView order = new TextView(this);
        order.setText(getString(R.string.order, getIntent().getStringExtra("order_id")));
        setContentView(order);
    }
}
