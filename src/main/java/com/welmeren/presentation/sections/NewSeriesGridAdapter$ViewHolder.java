/*
 * Declares a RecyclerView view holder type with a protected no-argument constructor.
 */
package com.welmeren.presentation.sections;

import androidx.recyclerview.widget.RecyclerView;

public class NewSeriesGridAdapter$ViewHolder extends RecyclerView.ViewHolder {
    protected NewSeriesGridAdapter$ViewHolder() {
        super(null);
    }
}
