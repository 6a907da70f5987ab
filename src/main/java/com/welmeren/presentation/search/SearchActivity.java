/*
 * Runs the search screen: it takes queries from ACTION_SEARCH intents or suggestion taps, passes
 * them to the view model, and renders what the view model publishes. Four LiveData streams drive
 * the UI. Sections go to a freshly created SearchResultsFragment, the loading flag drives the
 * progress bar, errors show the no-results label, and suggestions fill up to three rows.
 * initialize must run before onCreate, because onCreate and every handler use the viewModel field.
 * The options menu must be created before a suggestion tap, because setQueryAndExpand uses the
 * menu item and SearchView it stores.
 */
package com.welmeren.presentation.search;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amcnetworks.cbscatchup.R;
import com.welmeren.common.SSApplication;
import com.welmeren.common.data.models.DisplayType;
import com.welmeren.common.di.DaggerUtils;
import com.welmeren.common.di.SSViewModelUtils;
import com.welmeren.common.presentation.base.BaseViewModel;
import com.welmeren.common.presentation.models.SectionUiModel;
import com.welmeren.presentation.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * getComponent exposes the same component that injected this activity, and that component also has
 * an injection method for SearchResultsFragment; onComplete is the callback from the view model's
 * listener interface.
 */
public class SearchActivity extends BaseActivity implements DaggerUtils.HasComponent<SearchActivityComponent>,
        BaseViewModel.OnApiSubscriptionsFetchedListener {

    /**
     * The bound view fields stay null until ButterKnife.bind runs in onCreate, so nothing may
     * touch them earlier.
     */
    @BindView(R.id.search_no_results_tv)
    TextView noSearchResults;
    @BindView(R.id.clearHistoryTv)
    TextView clearHistoryTv;
    @BindView(R.id.labelPreviousSearchesTv)
    TextView labelPreviousSearchesTv;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.searchSuggestion1)
    ConstraintLayout searchSuggestion1;
    @BindView(R.id.searchSuggestion1Tv)
    TextView searchSuggestion1Tv;
    @BindView(R.id.searchSuggestion2)
    ConstraintLayout searchSuggestion2;
    @BindView(R.id.searchSuggestion2Tv)
    TextView searchSuggestion2Tv;
    @BindView(R.id.searchSuggestion3)
    ConstraintLayout searchSuggestion3;
    @BindView(R.id.searchSuggestion3Tv)
    TextView searchSuggestion3Tv;
    @BindView(R.id.searchSuggestionContainer)
    View searchSuggestionContainer;

    /**
     * Built once in initialize; the view model is obtained with this same component.
     */
    private SearchActivityComponent component;
    private SearchActivityViewModel viewModel;
    /**
     * Set only in onCreateOptionsMenu; they stay null until the menu exists.
     */
    private SearchView searchView;
    private MenuItem searchMenuItem;


    @Override
    public void initialize() {
        // The component is built from the application component first, because both the injection
        // call and the view model lookup need it.
        component = DaggerSearchActivityComponent.builder()
                .setAppComponent(SSApplication.getAppComponent(this))
                .build();
        component.injectSearchActivity(this);
        viewModel = SSViewModelUtils.getViewModelForActivity(SearchActivityViewModel.class, component, this);
    }

    @Override
    public SearchActivityComponent getComponent() {
        return component;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_search);
        // Binding must follow setContentView, since it looks the ids up in the inflated layout.
        ButterKnife.bind(this);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(viewModel.getResourceProvider().getString(R.string.search));
        }

        observeViewModel();

        viewModel.loadRecentSearches();

        // The launching intent may itself be a search, so it goes through the same path that
        // onNewIntent uses.
        handleSearchIntent(getIntent());

        noSearchResults.setText(viewModel.getResourceProvider().getString(R.string.show_more_no_results_label));
        clearHistoryTv.setText(viewModel.getResourceProvider().getString(R.string.clear_history_label));
        labelPreviousSearchesTv.setText(viewModel.getResourceProvider().getString(R.string.previous_searches_label));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_search, menu);
        searchMenuItem = menu.findItem(R.id.action_search);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);

        // The action view is expanded so the search field is open on entry; setSearchableInfo lets
        // a submitted query be sent as an ACTION_SEARCH intent built from this activity's
        // searchable configuration.
        searchMenuItem.expandActionView();
        searchView = (SearchView) searchMenuItem.getActionView();
        searchView.setQueryHint(viewModel.getResourceProvider().getString(R.string.search));
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        return true;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent means later getIntent calls return this search rather than
        // the launch intent.
        setIntent(intent);
        handleSearchIntent(intent);
    }

    private void handleSearchIntent(Intent intent) {
        // Other actions are ignored, including the action-less intent from createIntent, so a
        // plain launch only shows recent searches.
        if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            final String query = intent.getStringExtra(SearchManager.QUERY);

            // Hides the label left by an earlier failed search before the new request starts.
            noSearchResults.setVisibility(View.GONE);

            viewModel.search(query);
        }
    }

    @Override
    public void onComplete() {
        // The value is null before any search has produced sections, and in that case nothing is
        // redrawn.
        if (viewModel.getSectionsLiveData().getValue() != null) {
            showSearchResults(viewModel.getSectionsLiveData().getValue());
        }
    }

    private void observeViewModel() {
        viewModel.getSectionsLiveData().observe(this, this::showSearchResults);
        viewModel.getLoadingLiveData().observe(this, this::showProgress);
        viewModel.getErrorLiveData().observe(this, this::showSearchError);
        viewModel.getSuggestionsLiveData().observe(this, this::updateSuggestions);
    }

    private void showSearchResults(List<SectionUiModel> sections) {
        // Each section is rebuilt through its builder with display type SEARCH_RESULTS. An empty
        // list still replaces the fragment and leaves no results shown.
        List<SectionUiModel> newSections = new ArrayList<>();

        for (SectionUiModel section : sections) {
            newSections.add(SectionUiModel.toBuilder(section)
                    .setDisplayType(DisplayType.SEARCH_RESULTS)
                    .build());
        }

        // Suggestions are hidden once results are displayed.
        searchSuggestionContainer.setVisibility(View.GONE);
        showResultsFragment(newSections);
    }

    private void showProgress(Boolean showProgress) {
        progressBar.setVisibility(showProgress ? View.VISIBLE : View.GONE);
    }

    private void showSearchError(Throwable error) {
        // The Throwable itself is not shown. The screen falls back to recent searches, drops any
        // results fragment and shows the no-results label.
        viewModel.loadRecentSearches();
        removeSearchFragment();
        noSearchResults.setVisibility(View.VISIBLE);
    }

    private void showResultsFragment(final List<SectionUiModel> sections) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        SearchResultsFragment searchResultsFragment = new SearchResultsFragment();
        // Each result set gets a new fragment that replaces the current one; removeSearchFragment
        // finds it through the same tag.
        transaction.replace(
                R.id.fragment_container,
                searchResultsFragment,
                "SEARCH_FRAGMENT_TAG");
        transaction.commit();
        // The flag is read now and captured, so the fragment uses the value from when these
        // results arrived.
        boolean alwaysLoadFromNetwork = viewModel.featureFlagDataSource.shouldAlwaysLoadFromNetwork();
        // commit is asynchronous, so the fragment has no view yet. The sections are delivered once
        // its view lifecycle owner is published.
        searchResultsFragment.getViewLifecycleOwnerLiveData().observe(
                this, viewLifecycleOwner -> observeResultsFragment(
                        searchResultsFragment,
                        sections,
                        alwaysLoadFromNetwork,
                        viewLifecycleOwner));
    }

    private void observeResultsFragment(
            final SearchResultsFragment searchResultsFragment,
            final List sections,
            final boolean alwaysLoadFromNetwork,
            final LifecycleOwner viewLifecycleOwner) {
        // The owner LiveData emits null when the fragment has no view, and in that case there is
        // nothing to attach to.
        if (viewLifecycleOwner == null) {
            return;
        }
        // Hand the sections to the fragment once its view has been created.
        viewLifecycleOwner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onCreate(LifecycleOwner owner) {
                searchResultsFragment.showSections(sections, alwaysLoadFromNetwork);
            }
        });
    }

    private void removeSearchFragment() {
        final Fragment currentSearchFragment = getSupportFragmentManager().findFragmentByTag("SEARCH_FRAGMENT_TAG");
        if (currentSearchFragment != null) {
            // commitNow removes the fragment immediately instead of scheduling it.
            getSupportFragmentManager().beginTransaction().remove(currentSearchFragment).commitNow();
        }
    }

    private void updateSuggestions(List<String> suggestions) {
        // With an empty list, every slot is cleared and hidden along with the container.
        if (suggestions.isEmpty()) {
            searchSuggestion1Tv.setText("");
            searchSuggestion1.setVisibility(View.GONE);
            searchSuggestion2Tv.setText("");
            searchSuggestion2.setVisibility(View.GONE);
            searchSuggestion3Tv.setText("");
            searchSuggestion3.setVisibility(View.GONE);
            searchSuggestionContainer.setVisibility(View.GONE);
        } else {
            searchSuggestionContainer.setVisibility(View.VISIBLE);
            // Slots are filled in list order, up to three. With five suggestions, items 0 to 2
            // fill the slots and counts 3 and 4 match no case, so they are dropped.
            int count = 0;
            for (String suggestion : suggestions) {
                switch (count) {
                    case 0:
                        searchSuggestion1Tv.setText(suggestion);
                        searchSuggestion1.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        searchSuggestion2Tv.setText(suggestion);
                        searchSuggestion2.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        searchSuggestion3Tv.setText(suggestion);
                        searchSuggestion3.setVisibility(View.VISIBLE);
                        break;
                }
                count++;
            }
        }
    }

    /**
     * The intent carries no action, so the screen opens without running a search.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, SearchActivity.class);
    }

    @OnClick(R.id.clearHistoryTv)
    public void clearHistoryClick() {
        viewModel.clearRecentSearches();
    }

    @OnClick(R.id.searchSuggestion1Tv)
    public void search1Click() {
        setQueryAndExpand(searchSuggestion1Tv.getText());
    }

    @OnClick(R.id.searchSuggestion2Tv)
    public void search2Click() {
        setQueryAndExpand(searchSuggestion2Tv.getText());
    }

    @OnClick(R.id.searchSuggestion3Tv)
    public void search3Click() {
        setQueryAndExpand(searchSuggestion3Tv.getText());
    }

    private void setQueryAndExpand(CharSequence text) {
        // The view is re-expanded in case it was collapsed. Passing true to setQuery submits the
        // text as if the user had typed it and sent it.
        searchMenuItem.expandActionView();
        searchView.setQuery(text, true);
    }
}
