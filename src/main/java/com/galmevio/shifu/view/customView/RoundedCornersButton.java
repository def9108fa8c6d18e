/*
 * Gives an AppCompat button white text and a background built in code from one rounded
 * GradientDrawable per state, so the layout needs no drawable resource for it.
 */
package com.galmevio.shifu.view.customView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * A button with rounded corners: orange, darker when pressed, grey when disabled.
 */
public class RoundedCornersButton extends AppCompatButton {
    public RoundedCornersButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        StateListDrawable background = new StateListDrawable();
        // StateListDrawable uses the first state set that matches, so disabled is checked before
        // pressed and the empty set goes last as the fallback; a disabled button stays grey even
        // while pressed.
        background.addState(new int[]{-android.R.attr.state_enabled}, corners(0xFF8A8A8A));
        background.addState(new int[]{android.R.attr.state_pressed}, corners(0xFFA84A00));
        background.addState(new int[0], corners(0xFFE66E14));
        setBackground(background);
        setTextColor(Color.WHITE);
    }

    private GradientDrawable corners(int color) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(color);
        // 12 dp converted to pixels: at density 2.0 the radius is 24 px.
        shape.setCornerRadius(12 * getResources().getDisplayMetrics().density);
        return shape;
    }
}
