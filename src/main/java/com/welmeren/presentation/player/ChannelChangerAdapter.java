/*
 * Shows a list of channel entries as RecyclerView rows. Each row has a channel logo, the image and
 * title of the section's first tile, its time range with an elapsed-time progress bar, and free,
 * lock and not-available markers. The owner supplies the list through setItems and a click
 * callback through the constructor. Every bind, and every row's click handler, reads from that one
 * list. An entry's selected flag sets the row's colours and is what getSelectedPosition searches
 * for.
 */
package com.welmeren.presentation.player;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amcnetworks.cbscatchup.R;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.daasuu.ahp.AnimateHorizontalProgressBar;
import com.welmeren.common.presentation.models.SectionUiModel;
import com.welmeren.common.presentation.player.model.ChannelChangerItem;
import com.welmeren.common.utils.ResourceProvider;
import com.welmeren.common.utils.datetime.DateUtils;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class ChannelChangerAdapter extends RecyclerView.Adapter<ChannelChangerAdapter.ViewHolder> {

    private final OnChannelClicked clickListener;
    private final RequestManager glide;
    private final ResourceProvider resourceProvider;

    /**
     * Starts empty, so getItemCount returns 0 and nothing binds until setItems replaces this
     * reference.
     */
    private List<ChannelChangerItem> items = new ArrayList<>();

    public ChannelChangerAdapter(RequestManager glide, ResourceProvider resourceProvider, OnChannelClicked clickListener) {
        this.glide = glide;
        this.resourceProvider = resourceProvider;
        this.clickListener = clickListener;
    }

    /**
     * Scans from the start and returns the index of the first selected entry, or -1 when none is
     * selected or the list is empty. indexOf matches by equals, so the result is the first
     * position holding an entry equal to it.
     */
    public int getSelectedPosition() {
        for (ChannelChangerItem item : items) {
            if (item.isSelected()) {
                return items.indexOf(item);
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // Everything below reads tile 0 of this section, so each section needs at least one tile;
        // get(0) throws IndexOutOfBoundsException on an empty tile list.
        SectionUiModel section = items.get(i).getSection();

        // clearOnDetach lets Glide clear this logo request when the view is detached from the
        // window.
        glide.load(section.getImageUrl()).apply(
                new RequestOptions().transform(new RoundedCorners(10))
        ).into(viewHolder.channelLogo).clearOnDetach();

        // GranularRoundedCorners takes top-left, top-right, bottom-right, bottom-left radii, so
        // only the image's left corners are rounded by 10 pixels.
        glide.load(
                section.getTiles().get(0).summary()
        ).apply(
                new RequestOptions().transform(new GranularRoundedCorners(10, 0, 0, 10))
        ).into(viewHolder.programmeImage);

        viewHolder.programmeName.setText(section.getTiles().get(0).thumbnailUrl());

        viewHolder.freeLabel.setVisibility(items.get(i).isFree() ? View.VISIBLE : View.GONE);
        viewHolder.lockpadLabel.setVisibility(items.get(i).isLocked() ? View.VISIBLE : View.GONE);
        viewHolder.notAvailableLabel.setText(resourceProvider.getString(R.string.content_not_available));
        viewHolder.notAvailableLabel.setVisibility(section.getTiles().get(0).isLive() ? View.VISIBLE : View.GONE);

        DateTime start = section.getTiles().get(0).startDate();
        DateTime end = section.getTiles().get(0).publishDate();

        // When either date is missing, no time range is written and the progress bar is hidden
        // instead.
        if (start != null && end != null) {
            String startEndDate = DateUtils.formatRange(start, end);

            viewHolder.programmeStartEnd.setText(startEndDate);

            // Percentage of the programme that has already elapsed
            long durationMs = end.minus(start.getMillis()).getMillis();
            // durationMs is end minus start in milliseconds, because the start's millisecond value
            // is subtracted from end; positionMs is measured against the device clock.
            long positionMs = System.currentTimeMillis() - start.getMillis();
            // Example: start 20:00, end 21:00, now 20:15 gives 900,000 * 100 / 3,600,000 = 25.
            // Multiplying before the integer division keeps whole percentages; before the start
            // the value is negative, after the end it exceeds 100, and either is passed on as is.
            int progress = (int) ((positionMs * 100) / durationMs);

            viewHolder.progressBar.setProgress(progress);
        } else {
            viewHolder.progressBar.setVisibility(View.GONE);
        }

        // Holders are reused across positions, so both branches set all three colours: black on
        // white when selected, white on the windowBackground colour otherwise.
        if (items.get(i).isSelected()) {
            viewHolder.programmeName.setTextColor(Color.BLACK);
            viewHolder.programmeStartEnd.setTextColor(Color.BLACK);
            viewHolder.channelDetails.setBackgroundColor(Color.parseColor("#FFFFFF"));
        } else {
            viewHolder.programmeName.setTextColor(Color.WHITE);
            viewHolder.programmeStartEnd.setTextColor(Color.WHITE);
            viewHolder.channelDetails.setBackgroundColor(
                    viewHolder.itemView.getResources().getColor(R.color.windowBackground)
            );
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater
                .from(viewGroup.getContext())
                .inflate(R.layout.channel_changer_item, viewGroup, false));
    }

    /**
     * Kept by reference without a notify call, so the RecyclerView shows the new entries only once
     * the adapter is notified.
     */
    public void setItems(List<ChannelChangerItem> items) {
        this.items = items;
    }

    /**
     * An inner class so that its constructor and click handler can reach the adapter's
     * resourceProvider, items and clickListener.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView channelLogo;
        ImageView programmeImage;
        TextView programmeName;
        TextView programmeStartEnd;
        AnimateHorizontalProgressBar progressBar;
        ViewGroup channelDetails;
        TextView freeLabel;
        ImageView lockpadLabel;
        TextView notAvailableLabel;

        ViewHolder(View itemView) {
            super(itemView);

            channelLogo = itemView.findViewById(R.id.changerChannelLogo);
            programmeImage = itemView.findViewById(R.id.changerProgrammeImage);
            programmeName = itemView.findViewById(R.id.changerProgrammeName);
            programmeStartEnd = itemView.findViewById(R.id.changerProgrammeStartEnd);
            channelDetails = itemView.findViewById(R.id.changerChannelDetails);
            progressBar = itemView.findViewById(R.id.changerProgrammeProgress);
            freeLabel = itemView.findViewById(R.id.changerFreeLabel);
            lockpadLabel = itemView.findViewById(R.id.changerLockpadLabel);
            notAvailableLabel = itemView.findViewById(R.id.changerChannelNotAvailable);

            // The free label text is the same for every entry, so it is set once per holder rather
            // than on each bind.
            freeLabel.setText(resourceProvider.getString(R.string.free_text));

            itemView.setClipToOutline(true);
            // The position is read when the click happens, so the callback gets the entry this row
            // shows at that moment.
            itemView.setOnClickListener(view -> clickListener.onChannelClicked(items.get(getAdapterPosition())));
        }
    }

    public interface OnChannelClicked {
        void onChannelClicked(ChannelChangerItem item);
    }
}
