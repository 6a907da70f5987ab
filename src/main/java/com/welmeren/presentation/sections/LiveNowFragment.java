/*
 * Shows a live-now screen: a list of sections beside a detail panel for the selected section,
 * built from its first item. The panel holds images, title, description, schedule progress and a
 * restricted-access notice. The view model loads sections from the endpoint on each resume and
 * pauses updates on pause. An observer attached to the activity lifecycle feeds each new section
 * list into the adapter and rebinds the selected row. Clicking a section either plays its first
 * item or opens the auth dialog, whose result refreshes the adapter and plays the item if access
 * is now granted.
 */
package com.welmeren.presentation.sections;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.amcnetworks.cbscatchup.R;
import com.welmeren.common.auth.AccessChecker;
import com.welmeren.common.presentation.models.SectionUiModel;
import com.welmeren.common.presentation.models.TileItemUiModel;
import com.welmeren.presentation.player.ExoPlayerActivityTV;

import databinding.LiveNowBinding;

import di.ComponentProvider;
import di.ViewModelInjector;

import dialogs.AuthDialog;

import h2.g_2;
import h2.z_2;

import host.HostComponent;

import injection.ActivityComponent;

import java.util.ArrayList;
import java.util.List;

import mappers.ShowUiModelMapper;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import q2.f_2;

import r8.b_2;

import utils.ImageTransforms;
import utils.TextViewUtils;

public class LiveNowFragment extends Fragment {
    private LiveNowViewModel viewModel;
    private LiveNowBinding binding;
    private String endpoint;
    /**
     * The adapter starts empty and is filled only through setData, from onRowsChanged or after an
     * auth result.
     */
    SectionAdapter adapter = new SectionAdapter(new ArrayList<>(), new SectionAdapter.Listener() {


        @Override
        public void onFocusChanged(View view) {
            // When the description is cut off, focus moves to it so the viewer can open the full
            // text. The focused row view is marked selected in that case and unselected otherwise.
            if (TextViewUtils.isEllipsized(binding.description)) {
                binding.description.setFocusable(true);
                binding.description.requestFocus();
                view.setSelected(true);
            } else {
                binding.description.setFocusable(false);
                view.setSelected(false);
            }
        }

        @Override
        public void onItemClicked(SectionUiModel section) {
            // Each live section is played through its first item; an empty section is ignored.
            if (section.getItems().isEmpty()) {
                return;
            }
            final TileItemUiModel itm = section.getItems().get(0);
            boolean isLoginEnabled = getResources().getBoolean(R.bool.supports_login);

            // Equivalent to login supported and not entitled, so when the build does not support
            // login, entitlement never triggers the popup.
            final boolean shouldShowLoginPopup = !(viewModel.getAccountRepository().isEntitled(itm.getEntitlements()) || !isLoginEnabled);
            final boolean isFreeToWatch = viewModel.isFreeToWatch(itm);

            // The auth dialog opens when login is needed and the item is not free, or always when
            // the config forces it, regardless of entitlement.
            if (shouldShowLoginPopup && !isFreeToWatch || viewModel.config.alwaysShowAuthDialog()) {
                // A snapshot of the current rows is taken now and reused when the auth result
                // arrives; a list not yet loaded becomes empty.
                final List<SectionUiModel> rows = !(viewModel.getSections().getValue() == null) ? viewModel.getSections().getValue() : new ArrayList<>();
                AuthDialog.show(
                        getChildFragmentManager(),
                        itm.getEntitlements(),
                        null,
                        (hasSubscription, selectedPlans) -> handleAuthResult(rows, itm, section, hasSubscription, selectedPlans)
                );
                return;
            }

            // The played item carries the section title, and an empty string is passed as the last
            // start argument.
            TileItemUiModel vod =
                    TileItemUiModel
                            .copyOf(itm)
                            .sectionTitle(section.getTitle())
                            .build();

            ExoPlayerActivityTV.start(
                    getActivity(),
                    viewModel.stringResolver,
                    ShowUiModelMapper.fromTile(vod),
                    ""
            );
        }

        private void handleAuthResult(List<SectionUiModel> rows, TileItemUiModel itm, SectionUiModel section, boolean authenticated, List<?> result) {
            // The adapter flag is passed as authenticated, matching the logged-in value used in
            // onRowsChanged.
            adapter.setData(rows, authenticated, viewModel.getStringResolver(), viewModel.getAccountRepository(), viewModel.getConfig(), viewModel.settings);
            // Playback starts only if the access check passes after authentication; otherwise the
            // dialog result just refreshes the list.
            if (AccessChecker.canAccess(itm.getEntitlements(), itm.getAccessType(),
                    viewModel.getAccountRepository(),
                    viewModel.getConfig(),
                    viewModel.settings
            )
            ) {
                TileItemUiModel clonedItem = TileItemUiModel.copyOf(itm)
                        .sectionTitle(section.getTitle())
                        .build();
                ExoPlayerActivityTV.start(getActivity(),
                        viewModel.stringResolver,
                        ShowUiModelMapper.fromTile(clonedItem),
                        ""
                );
            }
        }

        @Override
        public void onItemSelected(int pos, View view) {
            // Guards against positions outside the current item list, such as -1 or an index left
            // over from a longer list.
            if (pos >= 0 && pos < adapter.getItems().size()) {
                bindSection(adapter.getItems().get(pos));
                // Checked after bindSection so the ellipsis test uses the newly selected row's
                // description.
                binding.showMore.setVisibility(TextViewUtils.isEllipsized(binding.description) ? View.VISIBLE : View.GONE);
            }
        }
    });

    private void bindSection(SectionUiModel row) {
        // Rows without items, and a null first item, leave the panel showing the previous row's
        // content.
        if (row == null || row.getItems().size() <= 0) {
            return;
        }
        final TileItemUiModel itm = row.getItems().get(0);
        if (itm == null) {
            return;
        }
        loadImages(row, itm);
        bindSchedule(itm);
        // Set description
        binding.description.setText(TextViewUtils.formatText(itm.getDescription()));
        binding.title.setText(TextViewUtils.formatText(itm.getTitle()));
        // Set locked
        final boolean shouldRestrictPlayback = !viewModel.isLoggedIn() && !AccessChecker.canAccess(itm.getEntitlements(), itm.getAccessType(),
                viewModel.getAccountRepository(),
                viewModel.config,
                viewModel.settings
        );
        binding.restrictedMessage.setVisibility(shouldRestrictPlayback ? View.VISIBLE : View.GONE);
    }

    private void bindSchedule(TileItemUiModel itm) {
        // Without both times, the schedule text and progress bar are left as they were.
        if (itm.getStartTime() == null || itm.getEndTime() == null) {
            return;
        }
        DateTimeFormatter timeFormatter = DateTimeFormat.forPattern("HH:mm");
        String startDate = timeFormatter.print(itm.getStartTime());
        String endDate = timeFormatter.print(itm.getEndTime());
        binding.schedule.setText(String.format("%s - %s", startDate, endDate));
        long duration = itm.getEndTime().getMillis() - itm.getStartTime().getMillis();
        binding.progress.setVisibility(View.VISIBLE);
        if (duration > 0) {
            long now = System.currentTimeMillis() - itm.getStartTime().getMillis();
            // This is the percent of the slot already elapsed. For a 10:00 to 11:00 slot checked
            // at 10:15, 900,000 ms * 100 / 3,600,000 ms gives 25. A zero or negative duration
            // skips the animation, but the bar is still made visible.
            int percent = (int) (now * 100 / duration);
            ObjectAnimator animator = ObjectAnimator.ofInt(binding.progress, "progress", percent);
            // autoCancel stops an earlier progress animation on the same bar when a new row is
            // bound.
            animator.setDuration(300);
            animator.setAutoCancel(true);
            animator.start();
        }
    }

    private void onTitleFocusChanged(View v, boolean focused) {
        if (focused) {
            binding.showMore.setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
        } else {
            binding.showMore.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        }
    }

    private void onShowMoreClicked(View v) {
        showMoreDescription();
    }

    /**
     * Any key release dismisses the dialog; returning false still lets the dialog handle the key
     * normally.
     */
    private static boolean onDialogKey(DialogInterface dialog, int key, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_UP) {
            dialog.dismiss();
        }
        return false;
    }

    /**
     * Zero placeholders until onViewCreated replaces them with values from ImageTransforms.
     */
    private g_2 contentPadding = new z_2(0, 0, 0, 0);
    private g_2 focusPadding = new z_2(0, 0, 0, 0);

    /**
     * Does nothing when the fragment has no context. The first chain uses the item's image URL and
     * focusPadding for the tile image, the second the row's image URL and contentPadding for the
     * section image.
     */
    private void loadImages(SectionUiModel row, TileItemUiModel itm) {
        Context context = getContext();
        if (context != null) {
            b_2.b(context)
                    .s(itm.getImageUrl())
                    .D0(j2.c_2.k())
                    .a(new f_2().e0(focusPadding))
                    .s0(binding.tileImage);

            b_2.b(context)
                    .s(row.getImageUrl())
                    .D0(j2.c_2.k())
                    .a(new f_2().e0(contentPadding))
                    .s0(binding.sectionImage);
        }
    }

    public static LiveNowFragment newInstance(String rowsEndpoint) {
        final LiveNowFragment fragment = new LiveNowFragment();
        final Bundle args = new Bundle();
        args.putString("ROWS_ENDPOINT", rowsEndpoint);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Registered on the activity's lifecycle, not the view's. An observer added after the activity
     * is created still receives onCreate at once, so the section observation starts here.
     */
    private void observeLifecycle() {
        if (getActivity() != null) {
            getActivity().getLifecycle().addObserver(new DefaultLifecycleObserver() {
                private void onRowsChanged(List<SectionUiModel> sections) {
                    adapter.setData(sections, viewModel.isLoggedIn(), viewModel.getStringResolver(), viewModel.getAccountRepository(), viewModel.getConfig(), viewModel.settings);
                    // With no selection yet, the first row is selected so the detail panel has
                    // something to show.
                    if (binding.sectionList.getSelectedPosition() == -1) {
                        binding.sectionList.setSelectedPosition(0);
                    }
                    // Binding happens only when the selected index exists, so an empty list leaves
                    // the panel unchanged.
                    if (adapter.getItems().size() > binding.sectionList.getSelectedPosition()) {
                        bindSection(adapter.getItems().get(binding.sectionList.getSelectedPosition()));
                    }
                }

                @Override
                public void onCreate(LifecycleOwner owner) {
                    // Observing with the view lifecycle owner ties updates to the fragment's view,
                    // which binding refers to.
                    viewModel.getSections().observe(getViewLifecycleOwner(), this::onRowsChanged);
                    binding.restrictedMessage.setText(viewModel.getStringResolver().resolve(R.string.you_are_not_allowed_to_access_content));
                    binding.showMore.setText(viewModel.getStringResolver().resolve(R.string.show_more_label));
                }
            });
        }
    }

    private void loadRows(String endpoint) {
        // Nothing loads before the view model is set or without an endpoint argument.
        if (endpoint != null && viewModel != null) {
            viewModel.loadSections(endpoint);
        }
    }

    private void showMoreDescription() {
        final AlertDialog dialog = new AlertDialog.Builder(getContext(), R.style.ShowMoreDialog)
                .setView(R.layout.live_channel_more_description)
                .setOnKeyListener(LiveNowFragment::onDialogKey)
                .create();
        dialog.show();
        ((AppCompatTextView) dialog.findViewById(R.id.live_channel_more_description))
                .setText(TextViewUtils.formatText(binding.description.getText().toString()));
        // Only the description is shown; the title and duration views in the shared layout are
        // hidden.
        dialog.findViewById(R.id.live_channel_more_title).setVisibility(View.GONE);
        dialog.findViewById(R.id.live_channel_more_duration).setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelInjector.get(
                LiveNowViewModel.class,
                (ActivityComponent) ComponentProvider.findComponent(getActivity(), HostComponent.class),
                this
        );
        // Without arguments, endpoint stays null and loadRows does nothing.
        Bundle args = getArguments();
        if (args != null) {
            endpoint = args.getString("ROWS_ENDPOINT");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = LiveNowBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        viewModel.pauseUpdates();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading on every resume refreshes sections after returning to the screen, pairing with
        // pauseUpdates in onPause.
        loadRows(endpoint);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.sectionList.setAdapter(adapter);
        binding.description.setOnClickListener(this::onShowMoreClicked);
        binding.description.setOnFocusChangeListener(this::onTitleFocusChanged);
        // Needs an attached context; these values replace the zero placeholders before any row is
        // bound.
        contentPadding = ImageTransforms.sectionImageTransform(getContext().getTheme(), getResources().getDisplayMetrics());
        focusPadding = ImageTransforms.tileImageTransform(getContext().getTheme(), getResources().getDisplayMetrics());
        observeLifecycle();
    }
}
