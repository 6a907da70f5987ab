/*
 * Lists plain strings in a RecyclerView, drawing the entry at selectedIndex in bold with the
 * primary text colour and every other entry in a faded version of that colour. A tap on an entry
 * reports its position to ItemClickedListener, and a tap on the row wrapper reports a separate
 * wrapper event; the adapter never changes selectedIndex itself.
 */
package com.welmeren.presentation.sections;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amcnetworks.cbscatchup.R;

import java.util.List;

public class SeriesPickerAdapter extends RecyclerView.Adapter<SeriesPickerAdapter.ViewHolder> {

    private final ItemClickedListener listener;
    /**
     * Set once in the constructor and never updated here, so the highlighted row stays the same
     * for the adapter's lifetime.
     */
    private int selectedIndex;
    private List<String> items;

    public SeriesPickerAdapter(List<String> objects, int selectedIndex, ItemClickedListener listener) {
        this.items = objects;
        this.selectedIndex = selectedIndex;
        this.listener = listener;
    }

    private void onWrapperClicked(View v) {
        listener.onWrapperClicked();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.textView.setText(items.get(position));
        holder.textView.setTypeface(null, selectedIndex == position ? Typeface.BOLD : Typeface.NORMAL);
        // The faded colour replaces the first "ff" in the colour's string form with "66", so a
        // value written as #ff202020 becomes #66202020, an alpha of 102 out of 255.
        String inactiveColor = holder.itemView.getResources().getString(R.color.textColorPrimary).replaceFirst("ff", "66");
        holder.textView.setTextColor(selectedIndex == position ? holder.itemView.getResources().getColor(R.color.textColorPrimary) : Color.parseColor(inactiveColor));
        holder.textView.invalidate();
        // The position captured here is the one at bind time.
        holder.textView.setOnClickListener(v -> listener.onItemSelected(position));
        holder.wrapperView.setOnClickListener(this::onWrapperClicked);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.series_picker_dialog_item_layout, parent, false);
        return new ViewHolder(v);
    }

    interface ItemClickedListener {
        void onItemSelected(int position);
        void onWrapperClicked();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        View wrapperView;

        public ViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.text1);
            wrapperView = itemView.findViewById(R.id.season_picker_item_wrapper);
        }
    }
}
