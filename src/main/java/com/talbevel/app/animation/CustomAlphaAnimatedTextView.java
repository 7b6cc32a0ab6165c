package com.talbevel.app.animation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

// A dialog text that acts as a button (the add-discussion Cancel).
public class CustomAlphaAnimatedTextView extends TextView {

    public CustomAlphaAnimatedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
