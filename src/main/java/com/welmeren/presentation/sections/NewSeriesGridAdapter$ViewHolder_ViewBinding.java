/*
 * Implements ButterKnife's Unbinder for NewSeriesGridAdapter$ViewHolder; the constructor looks up
 * the required TextView with id title_tv in the source view.
 */
package com.welmeren.presentation.sections;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amcnetworks.cbscatchup.R;

public class NewSeriesGridAdapter$ViewHolder_ViewBinding implements Unbinder {
    private NewSeriesGridAdapter$ViewHolder target;

    public NewSeriesGridAdapter$ViewHolder_ViewBinding(NewSeriesGridAdapter$ViewHolder target, View source) {
        TextView titleView = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleView'", TextView.class);
        throw null;
    }

    @Override
    public void unbind() {
        // A null target means the bindings were already cleared, which is reported as an
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        throw null;
    }
}
