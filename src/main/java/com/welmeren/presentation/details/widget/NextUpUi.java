package com.welmeren.presentation.details.widget;

import android.widget.RelativeLayout;

/**
 * Has no fields or logic of its own; the only constructor passes a null Context to RelativeLayout.
 */
public class NextUpUi extends RelativeLayout {


    protected NextUpUi() {
        super(null);
    }
}
