package com.talbevel.app.animation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

// The app's text view (list rows, labels).
public class CustomAnimatedTextView extends TextView {

    public CustomAnimatedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
