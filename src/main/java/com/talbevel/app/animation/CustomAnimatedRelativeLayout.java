package com.talbevel.app.animation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

// A relative layout of the app's screens (a row's download controls).
public class CustomAnimatedRelativeLayout extends RelativeLayout {

    public CustomAnimatedRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
