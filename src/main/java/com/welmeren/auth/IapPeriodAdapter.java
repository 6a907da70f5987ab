/*
 * Shows one page per plan group. Each page is a vertical RecyclerView of plan cards, built when
 * the page is bound, with a login row added after the cards through ConcatAdapter when showLogin
 * is set. Card clicks go to the outer ItemClicked, except that Subscribe is passed on only while
 * productsEmpty is true. Toggling a card flips its selected flag and redraws just that card.
 * disclaimerHeight and productsEmpty are read at bind time, so a change reaches only pages bound
 * after it.
 */
package com.welmeren.auth;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.welmeren.common.auth.NewAuthViewModel;
import com.welmeren.common.presentation.models.NewSubscriptionUiModel;
import com.welmeren.common.utils.ResourceProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the plan picker, one per plan group (period): each page is a list of plan cards,
 * followed by the "have an account? Log in" row when asked for. Cards expand and collapse on "all
 * features"; Subscribe does nothing while the store has no products to sell.
 */
public class IapPeriodAdapter extends RecyclerView.Adapter<IapPeriodAdapter.PageHolder> {
    private final ResourceProvider resourceProvider;
    /**
     * The outer list has one entry per page, and each inner list holds that page's plans in
     * display order. It is held by reference, so the page count follows the caller's list.
     */
    private final List<List<NewSubscriptionUiModel>> groups;
    private final boolean showUpsell;
    private final boolean showLogin;
    private final RequestManager imageLoader;
    private final ItemClicked itemClicked;
    /**
     * Bottom padding of every page, in pixels; it is 0 until set.
     */
    private int disclaimerHeight;
    /**
     * This is false until set, which blocks Subscribe clicks.
     */
    private boolean productsEmpty;

    public interface ItemClicked {
        void onSkipClicked();

        void onPlanClicked(NewSubscriptionUiModel plan);

        void onStepClicked(NewAuthViewModel.AuthStep step);

        /**
         * By default a Subscribe click is handled as a plan click; an implementer overrides this
         * to tell the two apart.
         */
        default void onSubscribeClicked(NewSubscriptionUiModel plan) {
            onPlanClicked(plan);
        }
    }

    public IapPeriodAdapter(ResourceProvider resourceProvider, List<List<NewSubscriptionUiModel>> groups, boolean showUpsell,
                            boolean showLogin, RequestManager imageLoader, ItemClicked itemClicked) {
        this.resourceProvider = resourceProvider;
        this.groups = groups;
        this.showUpsell = showUpsell;
        this.showLogin = showLogin;
        this.imageLoader = imageLoader;
        this.itemClicked = itemClicked;
    }

    /** The sticky disclaimer covers the bottom of each page by this much. */
    public void setDisclaimerHeight(int disclaimerHeight) {
        this.disclaimerHeight = disclaimerHeight;
    }

    /** Set from the account's subscriptions: a plan is bought only while the account holds none. */
    public void setProductsEmpty(boolean productsEmpty) {
        this.productsEmpty = productsEmpty;
    }

    @NonNull
    @Override
    public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView list = new RecyclerView(parent.getContext());
        // MATCH_PARENT in both directions, so each page fills its parent.
        list.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        list.setLayoutManager(new LinearLayoutManager(parent.getContext()));
        // With clipToPadding off, cards still draw inside the bottom padding behind the
        // disclaimer, and the last card can scroll up above it.
        list.setClipToPadding(false);
        return new PageHolder(list);
    }

    @Override
    public void onBindViewHolder(@NonNull PageHolder holder, int position) {
        RecyclerView list = (RecyclerView) holder.itemView;
        // Left, top and right padding are kept and only the bottom is replaced. For example, a
        // disclaimerHeight of 120 lets the last row scroll 120 px above the page bottom.
        list.setPadding(list.getPaddingLeft(), list.getPaddingTop(), list.getPaddingRight(), disclaimerHeight);
        // Copies the group, and the same copy goes to IapPlanAdapter and is indexed by the toggle
        // callback. Adding or removing items in the caller's group doesn't affect a page already
        // bound, but the plan objects are shared, so selection changes reach the caller's models.
        List<NewSubscriptionUiModel> plans = new ArrayList<>(groups.get(position));
        // A one-slot array lets the toggle lambda, which is created inside the constructor call,
        // refer to the adapter being built.
        IapPlanAdapter[] planAdapter = new IapPlanAdapter[1];
        // A new plan adapter is made on every bind, including when a recycled page is bound again.
        planAdapter[0] = new IapPlanAdapter(plans, imageLoader, showUpsell, resourceProvider, new ItemClicked() {
            @Override
            public void onSkipClicked() {
                itemClicked.onSkipClicked();
            }

            @Override
            public void onPlanClicked(NewSubscriptionUiModel plan) {
                itemClicked.onPlanClicked(plan);
            }

            @Override
            public void onStepClicked(NewAuthViewModel.AuthStep step) {
                itemClicked.onStepClicked(step);
            }

            @Override
            public void onSubscribeClicked(NewSubscriptionUiModel plan) {
                // When productsEmpty is false, the click is dropped without any callback.
                if (productsEmpty) itemClicked.onSubscribeClicked(plan);
            }
        }, planPosition -> {
            NewSubscriptionUiModel plan = plans.get(planPosition);
            // A tap flips the card's selected flag, which holds its expanded state.
            plan.setSelected(!plan.isSelected());
            // A non-null payload asks for a partial rebind, so that card can be updated in place
            // instead of being bound from scratch.
            planAdapter[0].notifyItemChanged(planPosition, Boolean.TRUE);
        });
        if (showLogin) {
            // Login row clicks go straight to the outer listener, bypassing the productsEmpty
            // check.
            IapAuthButtonAdapter authButtonAdapter = new IapAuthButtonAdapter(resourceProvider, itemClicked::onStepClicked);
            authButtonAdapter.setAuthStep(NewAuthViewModel.AuthStep.LOGIN);
            // ConcatAdapter shows all the plan cards first and puts the login row after the last
            // one.
            list.setAdapter(new ConcatAdapter(planAdapter[0], authButtonAdapter));
        } else {
            list.setAdapter(planAdapter[0]);
        }
    }

    @Override
    public int getItemCount() {
        // An empty groups list gives no pages.
        return groups.size();
    }

    static class PageHolder extends RecyclerView.ViewHolder {
        PageHolder(RecyclerView list) {
            super(list);
        }
    }
}
