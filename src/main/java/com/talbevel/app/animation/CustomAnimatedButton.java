package com.talbevel.app.animation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

// A button of the app's screens (the course list's resume button).
public class CustomAnimatedButton extends Button {

    public CustomAnimatedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
