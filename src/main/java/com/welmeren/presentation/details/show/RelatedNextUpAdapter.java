/*
 * Adapts a list of tiles to next_up_related_item rows, each showing a thumbnail, a title and a
 * relative publish date. The list is given by reference through setItems without any change
 * notification, so it has to be set before the adapter is attached, as NewShowActivity does.
 */
package com.welmeren.presentation.details.show;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amcnetworks.cbscatchup.R;
import com.welmeren.common.presentation.models.TileItemUiModel;
import com.welmeren.common.utils.ResourceProvider;
import com.welmeren.common.utils.Utils;
import com.welmeren.common.utils.glide.GlideApp;

import java.util.List;

public class RelatedNextUpAdapter extends RecyclerView.Adapter<RelatedNextUpAdapter.ViewHolder> {

    /**
     * Null until setItems runs, and getItemCount dereferences it.
     */
    private List<TileItemUiModel> items;
    private final ResourceProvider resourceProvider;

    public RelatedNextUpAdapter(ResourceProvider resourceProvider) {
        this.resourceProvider = resourceProvider;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.next_up_related_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindItem(items.get(position));
    }

    public void setItems(List<TileItemUiModel> items) {
        // Replaces the reference only; an attached RecyclerView is not told about the change.
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Views are looked up once per holder and reused when the holder is recycled.
         */
        ImageView thumbnail;
        TextView titleText;
        TextView dateText;

        public ViewHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.iv_thumbnail);
            titleText = view.findViewById(R.id.tile_title);
            dateText = view.findViewById(R.id.date_tv);
        }

        public void bindItem(TileItemUiModel item) {
            // The thumbnail loads from item.summary() and the title text comes from
            // item.thumbnailUrl().
            GlideApp.withContext(thumbnail.getContext())
                    .load(item.summary())
                    .into(thumbnail);

            titleText.setText(item.thumbnailUrl());

            // The date is written only when publishDate is non-null and is formatted as time
            // elapsed since then.
            if (item.publishDate() != null) {
                dateText.setText(Utils.formatTimeSince(item.publishDate(), resourceProvider));
            }
        }
    }
}
