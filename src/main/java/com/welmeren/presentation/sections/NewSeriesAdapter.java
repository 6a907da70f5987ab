/*
 * Binds a list of TileItemUiModel tiles to rows inflated from one item layout. Each row gets its
 * text, artwork, badges, a download-state icon, a resume bar and a row of language labels, and
 * image, download and guidance taps go to an ItemClickedListener. A full bind sets every view,
 * while a bind with payloads touches only the parts that change during playback or download.
 * updateItems chooses between the two: a list of the same size is rebound with a payload, and any
 * other size resets the whole list. The inner ViewHolder is non-static so its guidance dialog can
 * read the adapter's current items.
 */
package com.welmeren.presentation.sections;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.amcnetworks.cbscatchup.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.daasuu.ahp.AnimateHorizontalProgressBar;
import com.google.android.exoplayer2.offline.Download;
import com.welmeren.common.data.mappers.enums.TileType;
import com.welmeren.common.presentation.models.TileItemUiModel;
import com.welmeren.common.utils.ResourceProvider;
import com.welmeren.common.utils.Utils;
import com.welmeren.presentation.components.CollapsibleText;

import java.util.ArrayList;
import java.util.List;

public class NewSeriesAdapter extends RecyclerView.Adapter<NewSeriesAdapter.ViewHolder> {

    /**
     * Holds the list exactly as passed to updateItems or setItems; the positions given to the bind
     * methods index into it.
     */
    private List<TileItemUiModel> items = new ArrayList<>();
    private ItemClickedListener listener;
    private final ResourceProvider resourceProvider;
    /**
     * Fixed at construction; combined with the episode number to decide whether a row shows the
     * download icon.
     */
    private final boolean showDownloadIcon;

    public NewSeriesAdapter(ItemClickedListener listener, boolean showDownloadIcon, ResourceProvider resourceProvider) {
        this.listener = listener;
        this.showDownloadIcon = showDownloadIcon;
        this.resourceProvider = resourceProvider;
    }

    /**
     * The guidance click carries only the item's watchUrl() string, not the tile.
     */
    private void dispatchGuidanceClick(TileItemUiModel tileItemUiModel, View v){
        listener.onGuidanceClicked(tileItemUiModel.watchUrl());
    }

    private void dispatchItemClick(TileItemUiModel tileItemUiModel, View v){
        listener.onItemClicked(tileItemUiModel);
    }

    private void dispatchDownloadClick(TileItemUiModel tileItemUiModel, View v){
        listener.onDownloadClicked(tileItemUiModel);
    }

    /**
     * Picks the icon drawable from the ExoPlayer download state; a null download shows the plain
     * downloadable icon. The downloading and stopped states draw their percentage as secondary
     * progress, so 42.7 percent becomes 42 after the int cast, while the queued state resets it to
     * 0 and shows the start animation.
     */
    private void updateDownloadIcon(ViewHolder holder, TileItemUiModel item) {
        if (item.download == null) {
            holder.downloadIcon.setProgressDrawable(ContextCompat.getDrawable(
                    holder.downloadIcon.getContext(), R.drawable.ic_downloadable));
        } else {
            switch (item.download.state) {
                case Download.STATE_COMPLETED:
                    holder.downloadIcon.setProgressDrawable(ContextCompat.getDrawable(
                            holder.downloadIcon.getContext(), R.drawable.ic_download_complete));
                    break;
                case Download.STATE_DOWNLOADING:
                    holder.downloadIcon.setProgressDrawable(ContextCompat.getDrawable(
                            holder.downloadIcon.getContext(), R.drawable.download_gradient));
                    holder.downloadIcon.setSecondaryProgress((int) item.download.getPercentDownloaded());
                    break;
                case Download.STATE_STOPPED:
                    holder.downloadIcon.setProgressDrawable(ContextCompat.getDrawable(
                            holder.downloadIcon.getContext(), R.drawable.download_gradient_paused));
                    holder.downloadIcon.setSecondaryProgress((int) item.download.getPercentDownloaded());
                    break;
                case Download.STATE_QUEUED:
                    holder.downloadIcon.setProgressDrawable(ContextCompat.getDrawable(
                            holder.downloadIcon.getContext(), R.drawable.anim_download_start));
                    holder.downloadIcon.setSecondaryProgress(0);
                    break;
                // Any other state, such as failed or removing, falls back to the downloadable
                // icon.
                default:
                    holder.downloadIcon.setProgressDrawable(ContextCompat.getDrawable(
                            holder.downloadIcon.getContext(), R.drawable.ic_downloadable));
                    break;
            }
        }
    }

    /**
     * Shows the resume bar only when the timestamp is positive. Max is durationMillis() and
     * progress is the timestamp, so a duration of 1,800,000 with a timestamp of 900,000 fills half
     * the bar; a positive timestamp needs a non-null durationMillis(), or intValue() throws.
     */
    private void updateProgress(ViewHolder holder, TileItemUiModel item) {
        if (item.timestamp > 0) {
            holder.resumeProgressBar.setVisibility(View.VISIBLE);
            holder.resumeProgressBar.setMax(item.durationMillis().intValue());
            holder.resumeProgressBar.setProgressWithAnim((int) item.timestamp);
            holder.resumeProgressBar.setAnimDuration(300);
        } else {
            holder.resumeProgressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TileItemUiModel item = items.get(position);

        // channel() must be non-null; with channel A and thumbnailUrl B the title reads "A. B",
        // and an empty channel leaves just B.
        if (item.channel().isEmpty()) {
            holder.titleView.setText(item.thumbnailUrl());
        } else {
            holder.titleView.setText(item.channel() + ". " + item.thumbnailUrl());
        }

        // INVISIBLE rather than GONE keeps the duration's space in the layout.
        if (item.durationMillis() != null) {
            holder.durationView.setVisibility(View.VISIBLE);
            holder.durationView.setText(Utils.formatDuration(item.durationMillis().intValue(), resourceProvider));
        } else {
            holder.durationView.setVisibility(View.INVISIBLE);
        }

        if (!TextUtils.isEmpty(item.backdropUrl())){
            // The separator is looked up by id and may be absent from a layout variant, so it is
            // null-checked while contentExpiry is not.
            if(holder.durationExpirySeparator != null) {
                holder.durationExpirySeparator.setVisibility(View.VISIBLE);
                holder.durationExpirySeparator.setText(resourceProvider.getString(R.string.duration_expiry_separator));
            }
            holder.contentExpiry.setVisibility(View.VISIBLE);
            holder.contentExpiry.setText(item.backdropUrl());
        }else {
            if(holder.durationExpirySeparator != null) {
                holder.durationExpirySeparator.setVisibility(View.GONE);
            }
            holder.contentExpiry.setVisibility(View.GONE);
        }

        // Shown only when episodeNumber() equals 1 and the adapter flag is on; INVISIBLE keeps its
        // space.
        holder.downloadIcon.setVisibility(item.episodeNumber() == 1 && showDownloadIcon ? View.VISIBLE : View.INVISIBLE);

        if (!TextUtils.isEmpty(item.cast())){
            holder.shadowedText.setText(Utils.fromHtmlText(item.cast()));
            holder.shadowedText.setVisibility(View.VISIBLE);
        } else {
            holder.shadowedText.setVisibility(View.GONE);
        }

        if(TextUtils.isEmpty(item.watchUrl())){
            holder.guidanceButton.setVisibility(View.GONE);
            if(holder.guidanceDetailsView != null){
                holder.guidanceDetailsView.setVisibility(View.GONE);
            }
        } else {
            holder.guidanceButton.setVisibility(View.VISIBLE);
            holder.guidanceButton.setText(resourceProvider.getString(R.string.guidance_title));
            // This replaces the dialog listener set in the ViewHolder constructor, so a row with
            // guidance sends the tap to the adapter listener instead of opening the dialog; rows
            // without guidance hide the button entirely.
            holder.guidanceButton.setOnClickListener(v -> dispatchGuidanceClick(item, v));
            if(holder.guidanceDetailsView != null){
                holder.guidanceDetailsView.setVisibility(View.VISIBLE);
                holder.guidanceDetailsView.setText(item.watchUrl());
            }
        }

        if(!TextUtils.isEmpty(item.category())){
            holder.ratingView.setVisibility(View.VISIBLE);
            holder.ratingView.setText(item.category());
        } else {
            holder.ratingView.setVisibility(View.GONE);
        }

        // Artwork comes from summary() with corners rounded by 20 pixels; Glide ties the request
        // to the image view, so this load replaces any earlier one on a recycled holder.
        Glide.with(holder.imageView)
                .asDrawable()
                .load(item.summary())
                .apply(new RequestOptions()
                        .transform(new RoundedCorners(20))
                )
                .into(holder.imageView);
        // Listeners are reattached on every bind because each lambda captures this tile, not the
        // position.
        holder.imageView.setOnClickListener(v -> dispatchItemClick(item, v));
        holder.downloadIcon.setOnClickListener(v -> dispatchDownloadClick(item, v));

        updateDownloadIcon(holder, item);
        updateProgress(holder, items.get(position));
        holder.lockpadLabel.setVisibility(item.isHighlighted ? View.VISIBLE : View.GONE);
        holder.playImage.setVisibility(item.isDownloaded ? View.VISIBLE : View.GONE);
        holder.freeLabelIcon.setVisibility(item.isWatched ? View.VISIBLE : View.GONE);
        // The label group is hidden and cleared first, since a recycled holder would otherwise
        // keep the previous tile's labels and add new ones to them.
        holder.languageLabelGroup.setVisibility(View.GONE);
        holder.languageLabelGroup.removeAllViews();

        // Labels are built only when the boolean resource does not disable them, title() is
        // non-empty and the tile is not a SERIES.
        if(!resourceProvider.getBoolean(R.bool.disable_language_tags_tv) && !TextUtils.isEmpty(item.title()) && item.tileType() != TileType.SERIES){
            holder.languageLabelGroup.setVisibility(View.VISIBLE);
            // title() is split on semicolons with one label per part, so "en;fr" gives two labels;
            // an empty middle part, as in "en;;fr", still yields an empty label.
            for(String s : item.title().split(";")) {
                TextView textView = new TextView(new ContextThemeWrapper(holder.languageLabelGroup.getContext(), R.style.free_label_half));
                // Padding is read from dimension resources in pixels: micro spacing above and
                // below, small spacing left and right.
                int top = resourceProvider.getContext().getResources().getDimensionPixelSize(R.dimen.spacing_micro);
                int hoz = resourceProvider.getContext().getResources().getDimensionPixelSize(R.dimen.spacing_small);
                textView.setPadding(hoz, top, hoz, top);

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                layoutParams.rightMargin = (int) textView.getContext().getResources().getDimension(R.dimen.tile_icon_margin);
                textView.setText(s);
                // Without a unit argument setTextSize uses scaled pixels, so this is 12sp.
                textView.setTextSize(12);
                textView.setLayoutParams(layoutParams);

                holder.languageLabelGroup.addView(textView);
            }
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
        if(payloads.size() > 0){
            TileItemUiModel item = items.get(position);
            holder.imageView.setOnClickListener(v -> dispatchItemClick(item, v));
            holder.downloadIcon.setOnClickListener(v -> dispatchDownloadClick(item, v));
            updateDownloadIcon(holder, items.get(position));
            updateProgress(holder, items.get(position));
            holder.lockpadLabel.setVisibility(items.get(position).isHighlighted ? View.VISIBLE : View.GONE);
            holder.playImage.setVisibility(items.get(position).isDownloaded ? View.VISIBLE : View.GONE);
            holder.freeLabelIcon.setVisibility(items.get(position).isWatched ? View.VISIBLE : View.GONE);
        }else{
            onBindViewHolder(holder, position);
        }
    }

    @Override
    public NewSeriesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_series_recycler_item_layout, parent, false);
        return new ViewHolder(v);
    }

    /**
     * Replaces the list and picks the refresh: a different size calls notifyDataSetChanged, while
     * the same size rebinds every position with a non-null payload and so takes the partial path.
     * When 10 rows are replaced by 10, only the badges, progress and listeners update, so a
     * same-sized list is expected to keep the same tile at each position; going from 10 rows to 11
     * rebinds everything.
     */
    public void updateItems(List<TileItemUiModel> tileItemUiModels) {
        if (tileItemUiModels.size() != items.size()) {
            items = tileItemUiModels;
            notifyDataSetChanged();
        } else {
            items = tileItemUiModels;
            notifyItemRangeChanged(0, tileItemUiModels.size(), new Object());
        }
    }

    /**
     * Always does a full refresh, whatever the sizes.
     */
    public void setItems(List<TileItemUiModel> tileItemUiModelList) {
        this.items = tileItemUiModelList;
        notifyDataSetChanged();
    }

    public interface ItemClickedListener{
        void onItemClicked(TileItemUiModel tileItemUiModel);
        void onGuidanceClicked(String guidanceDetails);
        void onDownloadClicked(TileItemUiModel tileItemUiModel);
    }

    /**
     * Inner rather than static so showGuidanceDialog can read the adapter's items at the holder's
     * current position.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;
        ImageView imageView;
        TextView durationView;
        ProgressBar downloadIcon;
        AnimateHorizontalProgressBar resumeProgressBar;
        Button guidanceButton;
        TextView guidanceDetailsView;
        TextView ratingView;
        CollapsibleText shadowedText;
        View freeLabelIcon;
        View lockpadLabel;
        LinearLayout languageLabelGroup;
        View playImage;
        View flashAnimation;
        TextView durationExpirySeparator;
        TextView contentExpiry;


        public ViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title_tv);
            imageView = itemView.findViewById(R.id.series_item_image);
            durationView = itemView.findViewById(R.id.duration_tv);
            downloadIcon = itemView.findViewById(R.id.download_icon);
            resumeProgressBar = itemView.findViewById(R.id.resume_progress_bar);
            guidanceButton = itemView.findViewById(R.id.guidance);
            guidanceDetailsView = itemView.findViewById(R.id.portraitGuidanceDetails); //Only used for portrait layout
            ratingView = itemView.findViewById(R.id.rating);
            shadowedText = itemView.findViewById(R.id.shadowed_text_layout);
            freeLabelIcon = itemView.findViewById(R.id.free_label_icon);
            lockpadLabel = itemView.findViewById(R.id.lockpad_label);
            languageLabelGroup = itemView.findViewById(R.id.language_label_group);
            playImage = itemView.findViewById(R.id.play_image);
            flashAnimation = itemView.findViewById(R.id.flash_animation);
            durationExpirySeparator = itemView.findViewById(R.id.duration_expiry_separator);
            contentExpiry = itemView.findViewById(R.id.content_expiry);
            guidanceButton.setOnClickListener((v) -> showGuidanceDialog(itemView, v));
        }

        /**
         * Builds the dialog from the watchUrl() of the item at the holder's current adapter
         * position, with an OK button that only dismisses it.
         */
        private void showGuidanceDialog(View itemView, View v) {
            new AlertDialog.Builder(itemView.getContext())
                    .setTitle(itemView.getResources().getString(R.string.guidance))
                    .setMessage(items.get(getAdapterPosition()).watchUrl())
                    .setPositiveButton(itemView.getResources().getString(R.string.dialog_ok_text), (dialogInterface, i) -> {
                        dialogInterface.dismiss();
                    })
                    .show();
        }

        /**
         * Fades the overlay from 30 percent opacity to fully transparent over 1.5 seconds; the
         * view stays VISIBLE at alpha 0 afterwards.
         */
        void playFlashAnimation(){
            flashAnimation.setVisibility(View.VISIBLE);
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(flashAnimation, "alpha", 0.3f, 0.0f);
            objectAnimator.setDuration(1500);
            objectAnimator.start();
        }
    }
}
