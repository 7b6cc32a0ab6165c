/*
 * Acts as a plain TextView. The two-argument constructor is what inflating it from layout XML
 * requires.
 */
package com.talbevel.app.animation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

// The toolbar's title text.
public class SimpleAlphaAnimatedTextView extends TextView {

    public SimpleAlphaAnimatedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
