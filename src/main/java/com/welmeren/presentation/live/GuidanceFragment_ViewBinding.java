/*
 * Connects the three @BindView fields of GuidanceFragment to views in its inflated layout and
 * clears them again. The constructor looks each id up in the source view and fails when a view is
 * missing or of the wrong type. unbind() nulls the fields and works only once per binding.
 */
package com.welmeren.presentation.live;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amcnetworks.cbscatchup.R;

public class GuidanceFragment_ViewBinding implements Unbinder {
    private GuidanceFragment target;

    public GuidanceFragment_ViewBinding(GuidanceFragment target, View source) {
        this.target = target;

        target.textViewOK = Utils.findRequiredViewAsType(source, R.id.textViewOK, "field 'textViewOK'", TextView.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'titleView'", TextView.class);
        target.textViewDescription = Utils.findRequiredViewAsType(source, R.id.textViewDescription, "field 'textViewDescription'", TextView.class);
    }

    @Override
    public void unbind() {
        GuidanceFragment target = this.target;
        // A second unbind() throws instead of silently clearing fields that may already belong to
        // a newer binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textViewOK = null;
        target.titleView = null;
        target.textViewDescription = null;
    }
}
