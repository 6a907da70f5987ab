package com.welmeren.presentation.details.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Has no fields or logic of its own; the no-argument constructor passes a null Context to
 * RelativeLayout.
 */
public class NextUpUi extends RelativeLayout {


    protected NextUpUi() {
        super(null);
    }

    public NextUpUi(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
