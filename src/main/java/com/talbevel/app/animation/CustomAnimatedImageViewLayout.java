package com.talbevel.app.animation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

// An image of the app's screens (a row's icon, download and delete buttons).
public class CustomAnimatedImageViewLayout extends ImageView {

    public CustomAnimatedImageViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
