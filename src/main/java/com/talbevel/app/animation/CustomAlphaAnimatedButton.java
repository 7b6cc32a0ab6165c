/*
 * Adds no behaviour to Button. Its two-argument constructor is the one that layout XML inflation
 * calls.
 */
package com.talbevel.app.animation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

// A dialog button (the add-discussion Done).
public class CustomAlphaAnimatedButton extends Button {

    public CustomAlphaAnimatedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
