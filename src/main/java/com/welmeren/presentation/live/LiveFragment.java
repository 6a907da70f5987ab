/*
 * Hosts the live TV listing as a child sections fragment and, on tablets, a program details pane
 * that follows the selected section. onCreate takes the EPG "now" path from the arguments, which
 * setupSections later hands to the sections fragment. In onViewCreated the player manager is
 * injected first, then the view model is fetched from the main activity's component. After that
 * the sections fragment is added or reused. On a tablet, the sections view model's selected
 * section drives updateProgramDetails.
 */
package com.welmeren.presentation.live;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amcnetworks.cbscatchup.R;
import com.welmeren.common.SSApplication;
import com.welmeren.common.di.DaggerUtils;
import com.welmeren.common.di.SSViewModelUtils;
import com.welmeren.common.presentation.models.CardSectionUiModel;
import com.welmeren.common.presentation.models.CardUiModel;
import com.welmeren.common.presentation.player.ExternalPlayerManager;
import com.welmeren.presentation.base.BaseFragment;
import com.welmeren.presentation.main.MainActivityComponent;
import com.welmeren.presentation.sections.NewSectionFragmentMobile;
import com.welmeren.presentation.sections.SectionsViewModel;

public class LiveFragment extends BaseFragment {

    /**
     * Filled by DaggerLiveComponent during onViewCreated, so it is null before the view exists.
     */
    protected ExternalPlayerManager playerManager;
    private LiveViewModel viewModel;

    private static final String EPG_NOW_URL_PATH = "EPG_NOW_URL_PATH";

    private NewSectionFragmentMobile sectionsFragment;
    private LiveProgramDetailsFragment programDetailsFragment;
    private String epgNowUrlPath;

    public static LiveFragment newInstance(String nowUrl) {

        Bundle args = new Bundle();
        args.putString(EPG_NOW_URL_PATH, nowUrl);

        LiveFragment fragment = new LiveFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            epgNowUrlPath = getArguments().getString(EPG_NOW_URL_PATH);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View view =
                inflater.inflate(R.layout.fragment_live, parent, false);

        return bindViews(view);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The activity must provide a MainActivityComponent; it is used both for LiveViewModel
        // and, on tablets, for SectionsViewModel.
        MainActivityComponent activityComponent =
                DaggerUtils.fromActivity(getActivity(), MainActivityComponent.class);

        // A new LiveComponent is built on every view creation, and each one fetches the player
        // manager from the application's AppComponent.
        DaggerLiveComponent.builder()
                .appComponent(SSApplication.getAppComponent(getContext()))
                .build()
                .inject(this);

        viewModel = SSViewModelUtils.getViewModel(LiveViewModel.class, activityComponent, this);

        setupSections();

        if (isTablet()) {
            programDetailsFragment =
                    (LiveProgramDetailsFragment) getChildFragmentManager().findFragmentById(R.id.fragment_info);

            // The sections fragment is passed as the third argument, so this lookup targets the
            // view model tied to that child rather than to this fragment.
            SectionsViewModel sectionsViewModel = SSViewModelUtils.getViewModel(SectionsViewModel.class, activityComponent, sectionsFragment);

            // Observing with the view lifecycle owner removes the observer when the view is
            // destroyed, so a recreated view does not add a second one.
            sectionsViewModel.selectedSection.observe(getViewLifecycleOwner(), this::updateProgramDetails);
        }
    }

    private void setupSections() {
        // When the view is re-created, the sections fragment still held by the child manager is
        // reused, so only one sections fragment lives in the container.
        sectionsFragment = (NewSectionFragmentMobile) getChildFragmentManager().findFragmentById(R.id.sections_container);
        if (sectionsFragment != null) {
            return;
        }
        // Uses the path read in onCreate. If the arguments carried none, it is null here.
        sectionsFragment = NewSectionFragmentMobile.createInstance(epgNowUrlPath, true, "Live TV", "", false);

        getChildFragmentManager()
                .beginTransaction()
                .add(R.id.sections_container, sectionsFragment)
                .commit();
    }

    private void updateProgramDetails(CardSectionUiModel cardSectionUiModel) {
        // A cleared selection (null) or a section with no cards hides the details pane instead of
        // loading anything.
        if (cardSectionUiModel == null || cardSectionUiModel.getCards().isEmpty()) {
            programDetailsFragment.setSectionVisible(false);
        } else {
            programDetailsFragment.setSectionVisible(true);
            // Details follow the first card of the section
            CardUiModel selectedProgram = cardSectionUiModel.getCards().get(0);

            // For a section with id S whose cards are [A, B], this calls loadProgram(A.getId(), S,
            // A.getTileType()).
            programDetailsFragment.loadProgram(selectedProgram.getId(),
                    cardSectionUiModel.getId(), selectedProgram.getTileType());
        }
    }
}
