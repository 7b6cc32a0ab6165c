package com.talbevel.app.animation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

// An image button of the app's screens (the toolbar's search button).
public class CustomAnimatedImageButton extends ImageButton {

    public CustomAnimatedImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
