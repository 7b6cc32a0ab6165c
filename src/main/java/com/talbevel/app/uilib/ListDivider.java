package com.talbevel.app.uilib;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

// A line under each row of a vertical list, drawn with the theme's list divider.
public class ListDivider extends DividerItemDecoration {

    public ListDivider(Context context) {
        super(context, VERTICAL);
    }
}
