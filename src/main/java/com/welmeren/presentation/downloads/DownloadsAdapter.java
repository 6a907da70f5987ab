/*
 * Feeds a RecyclerView with a mixed list of downloaded show rows, series rows and headers, picking
 * the holder from each model's runtime class. setItems diffs the new list against the current one
 * with DiffUtil. Show and series rows that stay the same item but change get a payload, which
 * routes them to the holders' light update methods instead of a full bind that also loads the
 * image. A single editMode flag, flipped by toggleEditMode, slides row views left by the delete
 * button width to expose it. Taps go to the two listeners passed to the constructor.
 */
package com.welmeren.presentation.downloads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.amcnetworks.cbscatchup.R;
import com.google.android.exoplayer2.offline.Download;
import com.welmeren.common.presentation.models.DownloadHeaderUiModel;
import com.welmeren.common.presentation.models.DownloadItemUiModel;
import com.welmeren.common.presentation.models.DownloadSeriesUiModel;
import com.welmeren.common.presentation.models.DownloadShowUiModel;
import com.welmeren.common.utils.glide.GlideApp;

import java.util.ArrayList;
import java.util.List;

public class DownloadsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Current rows. setItems swaps in the caller's list object after dispatching the diff, and
   * removeItem later removes from that same object, so the list handed to setItems must be mutable
   * and stays shared with the caller.
   */
  private List<DownloadItemUiModel> items = new ArrayList<>();

  private final DownloadedItemListener$DownloadedShowListener showListener;
  private final DownloadedItemListener$DownloadedSeriesListener seriesListener;

  /**
   * One flag for all rows; each bind passes it to the holder, which turns it into a horizontal
   * offset.
   */
  private boolean editMode = false;

  public DownloadsAdapter(DownloadedItemListener$DownloadedShowListener showListener,
      DownloadedItemListener$DownloadedSeriesListener seriesListener) {
    this.showListener = showListener;
    this.seriesListener = seriesListener;
  }

  /**
   * generic DRY animation on translation property for multiple views
   * @param duration in ms
   * @param translationX endposition
   * @param views to be animated
   */
  private static void animateTranslation(int duration, float translationX, View... views) {
    for (View view : views) {
      // Animates from each view's current translation to the target, so calling again with 0
      // undoes it; for example, with a delete width of 60 px, edit mode moves the views to -60
      // over 100 ms.
      view.animate().setDuration(duration).translationX(translationX);
    }
  }

  void toggleEditMode() {
    editMode = !editMode;
    // A change with no payload sends every visible row through the full bind, image reload
    // included, so each row picks up the new offset.
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  /**
   * Codes are 1 for shows, 2 for series and 3 for any other model. onCreateViewHolder and the full
   * bind treat 3 as a header, so every item must be one of the three model classes for the header
   * cast to hold.
   */
  @Override
  public int getItemViewType(int position) {
    if (items.get(position) instanceof DownloadShowUiModel) {
      return 1;
    } else if (items.get(position) instanceof DownloadSeriesUiModel) {
      return 2;
    } else {
      return 3;
    }
  }

  /**
   * The position must be valid in the current list; notifying only that slot lets RecyclerView
   * animate the removal without rebinding other rows.
   */
  public void removeItem(int position) {
    items.remove(position);
    notifyItemRemoved(position);
  }

  /**
   * Used diff utils to only update items that are new/changed
   * The payload is for partial updating of the UI, for state changes without heavy UI updates
   * @param newItems dataset to apply to the adapter
   */
  public void setItems(List<DownloadItemUiModel> newItems) {
    // The old list is read through the items field, so the diff must be computed and dispatched
    // before items is reassigned at the end; dispatchUpdatesTo turns the result into insert,
    // remove, move and change notifications.
    DiffUtil.calculateDiff(new DiffUtil.Callback() {
      @Override
      public int getNewListSize() {
        return newItems.size();
      }

      @Override
      public int getOldListSize() {
        return getItemCount();
      }

      @Override
      public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Called only for pairs that areItemsTheSame accepted. Equal models skip any rebind, and
        // unequal ones go on to getChangePayload.
        return items.get(oldItemPosition).equals(newItems.get(newItemPosition));
      }

      @Override
      public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        if (items.get(oldItemPosition) instanceof DownloadShowUiModel && newItems.get(newItemPosition) instanceof DownloadShowUiModel) {
          // Show rows count as the same item when their metadata show ids are equal;
          // series rows when their titles match.
          return ((DownloadShowUiModel)items.get(oldItemPosition)).getMetadata().getShowId().equals(
              ((DownloadShowUiModel) newItems.get(newItemPosition)).getMetadata().getShowId());
        } else if (items.get(oldItemPosition) instanceof DownloadSeriesUiModel && newItems.get(newItemPosition) instanceof DownloadSeriesUiModel) {
          return ((DownloadSeriesUiModel)items.get(oldItemPosition)).getTitle().equals(
              ((DownloadSeriesUiModel)newItems.get(newItemPosition)).getTitle());
        } else {
          // Any two headers count as the same item, so a renamed header is seen as a content
          // change rather than as a remove plus an insert; a pair of different types never
          // matches.
          return items.get(oldItemPosition) instanceof DownloadHeaderUiModel && newItems.get(newItemPosition) instanceof DownloadHeaderUiModel;
        }
      }

        /**
         * get partial payload describing what has changed here
         * @param oldItemPosition pos of last item set
         * @param newItemPosition pos of new item set
         * @return payload
         */
        @Override
      public Object getChangePayload(int oldItemPosition, int newItemPosition) {
          //return payload
          if (items.get(oldItemPosition) instanceof DownloadShowUiModel && newItems.get(newItemPosition) instanceof DownloadShowUiModel) {
              // The string itself is never read, because the payload bind picks its update by view
              // type; only the payload's presence matters.
              return "SHOW_PAYLOAD";
          } else if (items.get(oldItemPosition) instanceof DownloadSeriesUiModel && newItems.get(newItemPosition) instanceof DownloadSeriesUiModel) {
              return "SERIES_PAYLOAD";
          } else {
              // Header changes carry no payload, so RecyclerView hands them an empty payload list
              // and the full bind runs.
              return null;
          }
      }
    }).dispatchUpdatesTo(this);

    this.items = newItems;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    // Full bind, used for new rows and for changes without a payload; each cast matches the holder
    // that onCreateViewHolder made for that type.
    switch (getItemViewType(position)) {
      case 1:
        ((ShowViewHolder) holder).bind((DownloadShowUiModel) items.get(position), editMode);
        break;
      case 2:
        ((SeriesViewHolder) holder).bind((DownloadSeriesUiModel) items.get(position), editMode);
        break;
      case 3:
        ((HeaderViewHolder) holder).bind((DownloadHeaderUiModel) items.get(position));
        break;
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // viewType comes from getItemViewType, and any value other than 1 or 2 inflates a header row.
    // attachToRoot is false because RecyclerView adds the view itself.
    if (viewType == 1) {
      View view = LayoutInflater
          .from(parent.getContext()).inflate(R.layout.download_show_item, parent, false);
      return new ShowViewHolder(view, showListener);
    } else if (viewType == 2) {
      View view = LayoutInflater
          .from(parent.getContext()).inflate(R.layout.download_series_item, parent, false);
      return new SeriesViewHolder(view, seriesListener);
    } else {
      View view = LayoutInflater
          .from(parent.getContext()).inflate(R.layout.download_header_item, parent, false);
      return new HeaderViewHolder(view);
    }
  }

  /**
   * payload allow update to just the attributes that change to avoid heavy no-op UI updates
   * @param holder viewHolder to bind
   * @param position of view
   * @param payloads changes applied via partial update
   */
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
    // Payload binds skip image loading and only refresh state, text, offset and listeners. Headers
    // never get a payload, so they have no case here. An empty list means a fresh or payload-free
    // change and falls back to the full bind.
    if(payloads.isEmpty()){
      onBindViewHolder(holder, position);
    }else {
      switch (getItemViewType(position)) {
        case 1:
          ((ShowViewHolder) holder).updateState((DownloadShowUiModel) items.get(position), editMode);
          break;
        case 2:
          ((SeriesViewHolder) holder).updateView((DownloadSeriesUiModel) items.get(position), editMode);
          break;
      }
    }
  }

  /**
   * Views are looked up once and kept for the holder's life. Every listener except the row toggle
   * is set again on each updateState, so it captures the current model.
   */
  static class ShowViewHolder extends RecyclerView.ViewHolder {

    ViewGroup container;
    ImageView image;
    View darkOverlay;
    Button playButton;
    ProgressBar resumeButton;
    ProgressBar progressBar;
    TextView nameTv;
    TextView detailsTv;
    TextView descriptionTv;
    ImageView deleteButton;

    private final DownloadedItemListener$DownloadedShowListener listener;
    private final int deleteWidth;

    /**
     * Whether the synopsis is expanded. It is kept on the holder, not on the model, and neither
     * bind nor updateState touches it or the synopsis visibility.
     */
    boolean descriptionVisible;

    public ShowViewHolder(View itemView, DownloadedItemListener$DownloadedShowListener listener) {
      super(itemView);
      container = itemView.findViewById(R.id.image_container);
      image = itemView.findViewById(R.id.show_image);
      darkOverlay = itemView.findViewById(R.id.show_image_dark_overlay);
      playButton = itemView.findViewById(R.id.playButton);
      resumeButton = itemView.findViewById(R.id.resumeButton);
      progressBar = itemView.findViewById(R.id.downloadProgress);
      nameTv = itemView.findViewById(R.id.show_name_tv);
      detailsTv = itemView.findViewById(R.id.show_details_tv);
      descriptionTv = itemView.findViewById(R.id.show_description_tv);
      deleteButton = itemView.findViewById(R.id.delete_download);
      // Pixel width of the delete button; edit mode shifts the row views left by exactly this
      // much.
      deleteWidth = itemView.getResources().getDimensionPixelSize(R.dimen.delete_download_width);

      this.listener = listener;

      // The row is inflated without a parent, so at this point getRootView returns the row itself;
      // tapping the row expands or collapses the synopsis.
      itemView.getRootView().setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          descriptionVisible = !descriptionVisible;
          descriptionTv.setVisibility(descriptionVisible ? View.VISIBLE : View.GONE);
        }
      });

    }

    /**
     * Full bind: only this path loads the show image, and it then runs the same updateState as
     * payload binds.
     */
    public void bind(DownloadShowUiModel show, boolean editMode) {
      // Images
      GlideApp.withView(image).load(show.getMetadata().getShowImage()).into(image);

      updateState(show, editMode);
    }

    /**
     * a partial update to the update using the payload
     * @param show modeling the view*
     * @param editMode is edit mode
     */
    public void updateState(DownloadShowUiModel show, boolean editMode) {
      // Update states
      animateTranslation(100, editMode ? -1 * deleteWidth : 0, nameTv, detailsTv, descriptionTv, container, deleteButton);
      // Set states
      switch (show.getStatus()) {
        // A completed download shows only the play button. The other branches cover downloading
        // for the active bar, queued falling through to stopped for the paused ring, and failed for
        // resume without progress.
        case Download.STATE_COMPLETED:
          darkOverlay.setVisibility(View.GONE);
          progressBar.setVisibility(View.GONE);
          playButton.setVisibility(View.VISIBLE);
          resumeButton.setVisibility(View.GONE);
          break;
        case Download.STATE_DOWNLOADING:
          darkOverlay.setVisibility(View.VISIBLE);
          progressBar.setVisibility(View.VISIBLE);
          progressBar.setProgressDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.download_gradient));
          progressBar.setSecondaryProgress(show.getProgress());
          playButton.setVisibility(View.GONE);
          resumeButton.setVisibility(View.GONE);
          break;
        // After setting the start drawable, this branch falls into the stopped one, which then
        // replaces the visible controls with the paused ring.
        case Download.STATE_QUEUED:
          darkOverlay.setVisibility(View.VISIBLE);
          progressBar.setProgressDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.anim_download_start));
          progressBar.setSecondaryProgress(0);
          playButton.setVisibility(View.GONE);
          // falls through
        case Download.STATE_STOPPED:
          darkOverlay.setVisibility(View.VISIBLE);
          resumeButton.setVisibility(View.VISIBLE);
          resumeButton.setProgressDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.download_gradient_paused));
          resumeButton.setSecondaryProgress(show.getProgress());
          playButton.setVisibility(View.GONE);
          progressBar.setVisibility(View.GONE);
          break;
        case Download.STATE_FAILED:
          darkOverlay.setVisibility(View.VISIBLE);
          progressBar.setVisibility(View.GONE);
          playButton.setVisibility(View.GONE);
          resumeButton.setVisibility(View.VISIBLE);
          break;
      }
      // Primary progress is set for every status, but secondary progress is set only in the
      // downloading, queued and stopped branches. A status outside the five cases leaves the
      // overlay, bar and button visibility as the previous bind left them.
      progressBar.setProgress(show.getProgress());
      nameTv.setText(show.getMetadata().getTitle());
      detailsTv.setText(show.getDetails());
      descriptionTv.setText(show.getMetadata().getSynopsis());
      deleteButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // getAdapterPosition is read at tap time, so the fragment receives the row's current
          // position, or NO_POSITION (-1) if the adapter no longer holds the row.
          listener.onShowDeleteClicked(getAdapterPosition(), show);
        }
      });
      playButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          listener.onShowPlayClicked(show);
        }
      });
      // Tapping the running progress bar reports a cancel, which the fragment turns into a pause.
      progressBar.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          listener.onShowCancelClicked(show);
        }
      });
      resumeButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          listener.onShowResumeClicked(show);
        }
      });
    }
  }

  static class HeaderViewHolder extends RecyclerView.ViewHolder {

    TextView title;

    public HeaderViewHolder(View itemView) {
      super(itemView);
      title = itemView.findViewById(R.id.title);
    }

    public void bind(DownloadHeaderUiModel header) {
      title.setText(header.getName());
    }
  }

  /**
   * Series row with no download status; tapping anywhere on it opens the series, and edit mode
   * exposes its delete button.
   */
  static class SeriesViewHolder extends RecyclerView.ViewHolder {

    ImageView image;
    TextView nameTv;
    TextView detailsTv;

    private final DownloadedItemListener$DownloadedSeriesListener listener;
    private final int deleteWidth;
    private final ImageView deleteButton;

    public SeriesViewHolder(View itemView,
        DownloadedItemListener$DownloadedSeriesListener listener) {
      super(itemView);
      image = itemView.findViewById(R.id.series_image);
      nameTv = itemView.findViewById(R.id.series_name_tv);
      detailsTv = itemView.findViewById(R.id.series_details_tv);
      this.listener = listener;
      deleteWidth = itemView.getResources().getDimensionPixelSize(R.dimen.delete_download_width);
      deleteButton = itemView.findViewById(R.id.delete_download);

    }

    private void onItemClick(DownloadSeriesUiModel series, View view) {
      // Takes the series id from the first episode, so the series must hold at least one episode;
      // bind reads the series image the same way.
      listener.onSeriesClicked(series.getEpisodes().get(0).getMetadata().getSeriesId());
    }

    public void bind(DownloadSeriesUiModel series, boolean editMode) {
      // Images
      GlideApp.withView(image).load(series.getEpisodes().get(0).getMetadata().getSeriesImage()).into(image);

      updateView(series, editMode);
    }

    /**
     * updates view just with the govern payload to avoid heavy UI update
     * @param series discribes the data
     * @param editMode boolean flag to describe edit mode
     */
    public void updateView(DownloadSeriesUiModel series, boolean editMode) {
      // Text, image and delete button move together, and an offset of 0 puts them back when edit
      // mode ends.
      animateTranslation(100, editMode ? -1 * deleteWidth : 0, nameTv, detailsTv, image, deleteButton);
      // Set data
      nameTv.setText(series.getTitle());
      detailsTv.setText(series.getDetails());
      // Actions
      itemView.setOnClickListener(view -> onItemClick(series, view));
      deleteButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          listener.onSeriesDeleteClicked(getAdapterPosition(), series);
        }
      });
    }
  }
}
