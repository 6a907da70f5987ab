/*
 * Shows the available subscription plans as pages of a pager, with one tab per subscription period
 * when there is more than one, using the NewAuthViewModel shared through the parent fragment. The
 * upsell flag comes from the arguments written by newInstance and is read back in onCreate.
 * onActivityCreated builds an IapPeriodAdapter whose callbacks forward skip, plan and step choices
 * to the view model, and subscribes to the product list to tell the adapter when it is empty. It
 * also posts two adjustments that depend on layout. That subscription is held in a
 * CompositeDisposable that is disposed in onDestroy.
 */
package com.welmeren.auth;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.amcnetworks.cbscatchup.R;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayoutMediator;
import com.welmeren.common.auth.NewAuthViewModel;
import com.welmeren.common.presentation.models.NewSubscriptionUiModel;
import com.welmeren.databinding.SubscribeFrLayoutBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class SubscribeFr extends Fragment
{
    private static final String SHOW_UPSELL_KEY = "SHOW_UPSELL_KEY";
    private SubscribeFrLayoutBinding binding;

    private boolean showUpsell;

    /**
     * Holds the products subscription; it is disposed in onDestroy, after which it accepts no new
     * subscriptions.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    // Places the pager below the tabs, or below the title when the tabs are hidden
    private void updatePeriodMargin()
    {
        // Reads laid-out bottom positions, so it only gives a meaningful result after layout; this
        // is why it is posted from onActivityCreated.
        int heightAbove = binding.plansScreenTabs.getVisibility() == View.VISIBLE ? binding.plansScreenTabs.getBottom() : binding.plansScreenTitle.getBottom();
        int offset = getResources().getDimensionPixelSize(R.dimen.spacing_large);

        // The content panel's height is subtracted from the target position. Example: a tab bottom
        // of 200px, a spacing of 24px and a 180px content panel give a top margin of 44px.
        int topMargin = heightAbove + offset - binding.contentPanel.getMeasuredHeight();

        ((CoordinatorLayout.LayoutParams) binding.plansViewPager.getLayoutParams()).topMargin = topMargin;
    }

    private void updateAdapterHeight()
    {
        // Passes the disclaimer's measured height to the adapter, then shows the pager and rebinds
        // its pages so they use that height; nothing happens while no adapter is set.
        if (binding.plansViewPager.getAdapter() != null)
        {
            ((IapPeriodAdapter) binding.plansViewPager.getAdapter()).setDisclaimerHeight(binding.plansDisclaimer.getMeasuredHeight());

            binding.plansViewPager.setVisibility(View.VISIBLE);
            binding.plansViewPager.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * onCreate reads this argument back with getArguments(), so instances need to come from here
     * for the arguments to be present.
     */
    public static Fragment newInstance(boolean showUpsell)
    {
        Fragment fragment = new SubscribeFr();
        Bundle args = new Bundle();
        args.putBoolean(SHOW_UPSELL_KEY, showUpsell);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        NewAuthViewModel viewModel = new ViewModelProvider(getParentFragment()).get(NewAuthViewModel.class);

        // The pager keeps up to five pages on each side of the current one alive.
        binding.plansViewPager.setOffscreenPageLimit(5);
        binding.plansScreenTitle.setText(viewModel.resourceProvider.getString(R.string.pick_your_pack));

        // Each value of the map becomes one page, in the map's iteration order.
        List<List<NewSubscriptionUiModel>> subscriptionPeriods = new ArrayList<>(viewModel.getAvailableSubscriptions().values());

        IapPeriodAdapter adapter = new IapPeriodAdapter(viewModel.resourceProvider, subscriptionPeriods, showUpsell, false, Glide.with(this), new IapPeriodAdapter.ItemClicked()
        {
            @Override
            public void onSkipClicked()
            {
                viewModel.skipPlanSelection();
            }

            @Override
            public void onPlanClicked(NewSubscriptionUiModel selectedSubscription)
            {
                viewModel.selectPlan(selectedSubscription);
            }

            @Override
            public void onStepClicked(NewAuthViewModel.AuthStep authStep)
            {
                viewModel.stepSubject.onNext(authStep);
            }
        });
        binding.plansViewPager.setAdapter(adapter);

        // Each emission of the subscriptions subject tells the adapter whether the product list is
        // empty; subscribing and observing both happen on the main thread.
        disposables.add(viewModel.accountDataSource
                .getSubscriptionsSubject()
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(products -> adapter.setProductsEmpty(products.isEmpty()))
        );

        final List<String> keys = new ArrayList<>(viewModel.accountDataSource.getNewSubscriptionsUiModel().getPeriods().keySet());

        // Tabs appear only when there is more than one period; with one period or none, the pages
        // are still shown, just without tabs.
        if (keys.size() > 1)
        {
            binding.plansScreenTabs.setVisibility(View.VISIBLE);
            new TabLayoutMediator(binding.plansScreenTabs, binding.plansViewPager, ((tab, position) ->
            {
                String key = keys.get(position);
                // Capitalises only the first letter, so "monthly" becomes "Monthly"; this relies
                // on every key having at least one character.
                tab.setText(key.substring(0, 1).toUpperCase() + key.substring(1));
            })).attach();
        }
        else
        {
            binding.plansScreenTabs.setVisibility(View.GONE);
        }

        binding.plansViewPager.post(this::updatePeriodMargin);

        binding.plansDisclaimer.setText(viewModel.accountDataSource.getNewSubscriptionsUiModel().getDisclaimer());
        // Posted rather than called directly, so the height is read after the new text has had a
        // layout pass.
        binding.plansDisclaimer.post(this::updateAdapterHeight);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Falls back to false when the key is absent from the arguments.
        showUpsell = getArguments().getBoolean(SHOW_UPSELL_KEY, false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        binding = SubscribeFrLayoutBinding.inflate(LayoutInflater.from(getContext()), container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        disposables.dispose();
    }
}
