/*
 * Lists the user's downloads: all of them, or only one series when a series_id argument is given,
 * reloaded on every resume. Each emission of the view model's downloadItems toggles the empty
 * layout, is diffed into DownloadsAdapter, and tells a parent implementing
 * UpdatesToolbarWithEditAction whether editing is possible. Show actions go straight to the view
 * model. Deleting a series first asks for confirmation in a dialog; on confirm the row is removed
 * locally, and on cancel it is rebound.
 */
package com.welmeren.presentation.downloads;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.amcnetworks.cbscatchup.R;
import com.welmeren.common.di.DaggerUtils;
import com.welmeren.common.di.SSViewModelUtils;
import com.welmeren.common.presentation.models.DownloadItemUiModel;
import com.welmeren.common.presentation.models.DownloadSeriesUiModel;
import com.welmeren.common.presentation.models.DownloadShowUiModel;
import com.welmeren.common.utils.ResourceProvider;
import com.welmeren.presentation.main.MainActivityComponent;
import com.welmeren.presentation.player.ExoPlayerActivity;

import java.util.List;

public class DownloadsFragment extends Fragment {

  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;

  @BindView(R.id.downloadsEmptyLayout)
  ViewGroup emptyDownloadsView;

  private DownloadsAdapter adapter;
  private DownloadsViewModel viewModel;
  private ResourceProvider resourceProvider;
  private Unbinder unbinder;

  /**
   * Without a series_id argument, onResume loads every download.
   */
  public static DownloadsFragment newInstance() {
    Bundle args = new Bundle();
    DownloadsFragment fragment = new DownloadsFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * The id is stored under series_id, and onResume loads only that series' downloads; an empty
   * string behaves like newInstance.
   */
  public static DownloadsFragment newInstanceForSeries(String seriesLanguage) {
    Bundle args = new Bundle();
    args.putString("series_id", seriesLanguage);
    DownloadsFragment fragment = new DownloadsFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * A change notification without a payload forces a full rebind of that row under the current
   * edit mode.
   */
  private void refreshItem(int position) {
    adapter.notifyItemChanged(position);
  }

  private void observeItems() {
    // Tied to the view lifecycle, so updates stop at onDestroyView, when the bound fields are
    // cleared.
    viewModel.downloadItems.observe(getViewLifecycleOwner(), this::onItemsChanged);
  }

  private void onDeleteDialogCancelled(int position, DialogInterface dialog) {
    refreshItem(position);
  }

  /**
   * The delete action sits on the negative button and the cancel action on the positive one. Back
   * or an outside tap also cancels and rebinds the row. The episode count string is lowercased
   * into the body text.
   */
  private void showDeleteSeriesDialog(int itemPosition, DownloadSeriesUiModel item) {
    new AlertDialog.Builder(getContext()).setTitle(
        resourceProvider.getString(R.string.download_series_delete_title)).setMessage(String.format(
        resourceProvider.getString(R.string.download_series_delete_body), item.getEpisodeCount()
            .toLowerCase())).setNegativeButton(
        resourceProvider.getString(R.string.download_series_delete_confirm),
        (dialog, which) -> onSeriesDeleteConfirmed(itemPosition, item, dialog, which))
        .setPositiveButton(resourceProvider.getString(R.string.download_series_delete_cancel),
            (dialog, which) -> onSeriesDeleteCancelled(itemPosition, dialog, which))
        .setOnCancelListener(dialog -> onDeleteDialogCancelled(itemPosition, dialog))
        .setCancelable(true)
        .create().show();
  }

  /**
   * Requires any non-null parent fragment to implement UpdatesToolbarWithEditAction, because the
   * cast is unchecked.
   */
  private void updateParentEditAction() {
    UpdatesToolbarWithEditAction parentFragment =
        (UpdatesToolbarWithEditAction) getParentFragment();
    if (parentFragment != null) {
      parentFragment.setEditActionEnabled(hasItems());
    }
  }

  /**
   * Finds the empty layout through the activity rather than the bound field, so a detached
   * fragment leaves it alone; the recycler's visibility follows the adapter count either way.
   */
  private void updateEmptyView() {

    View emptyDownloadsView = null;
    if (getActivity() != null) {
      emptyDownloadsView = getActivity().findViewById(R.id.downloadsEmptyLayout);
    }

    if (adapter.getItemCount() > 0) {
      if (emptyDownloadsView != null) {
        emptyDownloadsView.setVisibility(View.GONE);
        emptyDownloadsView.findViewById(R.id.empty_downloads_heading).setVisibility(View.GONE);
      }
      recyclerView.setVisibility(View.VISIBLE);
    } else {
      if (emptyDownloadsView != null) {
        emptyDownloadsView.setVisibility(View.VISIBLE);
        ((TextView) emptyDownloadsView.findViewById(R.id.empty_downloads_heading)).setText(
            resourceProvider.getString(R.string.empty_downloads));
        ((TextView) emptyDownloadsView.findViewById(R.id.empty_downloads_sub_heading)).setText(
            resourceProvider.getString(R.string.empty_downloads_sub_heading));
      }
      recyclerView.setVisibility(View.GONE);
    }

  }

  /**
   * The empty check uses the incoming list before the adapter applies it, and an empty list leaves
   * the recycler's visibility unchanged. The parent's edit action is updated from the adapter's
   * new count.
   */
  private void onItemsChanged(List<DownloadItemUiModel> items) {
    if (items.isEmpty()) {
      emptyDownloadsView.setVisibility(View.VISIBLE);
    } else {
      emptyDownloadsView.setVisibility(View.GONE);
      recyclerView.setVisibility(View.VISIBLE);
    }
    adapter.setItems(items);
    updateParentEditAction();
  }

  /**
   * Removes the row locally first and refreshes the empty state, then asks the view model to
   * delete every episode of the series.
   */
  private void onSeriesDeleteConfirmed(int itemPosition, DownloadSeriesUiModel item,
      DialogInterface dialog, int which) {
    adapter.removeItem(itemPosition);
    updateEmptyView();
    viewModel.removeDownloads(item.getEpisodes());
  }

  private void onSeriesDeleteCancelled(int itemPosition, DialogInterface dialog, int which) {
    refreshItem(itemPosition);
  }

  public void toggleEditMode() {
    adapter.toggleEditMode();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflates without attaching and binds the fields, which onViewCreated then uses.
    return bindViews(inflater.inflate(R.layout.fragment_downloads, container, false));
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (unbinder != null) {
      unbinder.unbind();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Both factory methods set arguments; a missing key yields an empty string, which selects all
    // downloads.
    String seriesLanguage = getArguments().getString("series_id", "");
    if (seriesLanguage.isEmpty()) {
      viewModel.loadDownloads();
    } else {
      viewModel.loadSeasonDownloads(seriesLanguage);
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

    recyclerView.setLayoutManager(layoutManager);

    // The view model comes from the activity's MainActivityComponent, and it must exist before the
    // adapter callbacks and the observer use it.
    viewModel = SSViewModelUtils.getViewModel(DownloadsViewModel.class,
        DaggerUtils.fromActivity(getActivity(), MainActivityComponent.class), this);
    resourceProvider = viewModel.getResourceProvider();

    adapter = new DownloadsAdapter(new DownloadedItemListener$DownloadedShowListener() {
      @Override
      public void onShowPlayClicked(DownloadShowUiModel item) {
        // Plays the downloaded show by its show id, with an empty second argument.
        ExoPlayerActivity.launchDownloadPlayer(getContext(), item.getMetadata().getShowId(), "");
      }

      @Override
      public void onShowCancelClicked(DownloadShowUiModel item) {
        viewModel.pauseDownload(item.getMetadata().getShowId());
      }

      @Override
      public void onShowDeleteClicked(int itemPosition, DownloadShowUiModel item) {
        // Unlike a series, a show is deleted with no confirmation and no local row removal.
        viewModel.removeDownload(item.getMetadata().getShowId());
      }

      @Override
      public void onShowResumeClicked(DownloadShowUiModel item) {
        viewModel.resumeDownload(item.getMetadata().getShowId());
      }
    }, new DownloadedItemListener$DownloadedSeriesListener() {
      @Override
      public void onSeriesClicked(String seriesLanguage) {
        // Only forwards the tap when the parent implements the interface; otherwise the tap does
        // nothing.
        if (getParentFragment() instanceof UpdatesToolbarWithEditAction) {
          ((UpdatesToolbarWithEditAction) getParentFragment()).onSeriesOpened(seriesLanguage);
        }
      }

      @Override
      public void onSeriesDeleteClicked(int itemPosition, DownloadSeriesUiModel item) {
        showDeleteSeriesDialog(itemPosition, item);
      }
    });

    recyclerView.setAdapter(adapter);

    // Observing last ensures the adapter exists before the first emission reaches onItemsChanged.
    observeItems();
  }

  protected View bindViews(View view) {
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  /**
   * Returns false until onViewCreated has created the adapter.
   */
  public boolean hasItems() {
    return adapter != null && adapter.getItemCount() > 0;
  }

  public interface UpdatesToolbarWithEditAction {

    void onEditDone();

    void setEditActionEnabled(boolean enabled);

    void onSeriesOpened(String seriesLanguage);
  }
}
