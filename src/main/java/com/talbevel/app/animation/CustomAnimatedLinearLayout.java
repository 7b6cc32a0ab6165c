package com.talbevel.app.animation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

// A linear layout of the app's screens (list rows).
public class CustomAnimatedLinearLayout extends LinearLayout {

    public CustomAnimatedLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
