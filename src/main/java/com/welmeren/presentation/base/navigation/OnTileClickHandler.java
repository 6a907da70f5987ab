/*
 * Sends a tapped content tile to the matching screen or player, chosen by its tile type. Live and
 * programme tiles go through an entitlement check first. Entitled users play at once; users who
 * pass the legacy check see the sign-in dialog, and playback starts when its callback confirms
 * entitlement; everyone else sees a toast. Series, show-all, live-event and other tiles open
 * detail screens, most of them through an IntentDispatcher with a slide-up animation. Playback
 * uses an external player when the tile has a channel type and the feature flag allows it, and the
 * in-app player activity otherwise.
 */
package com.welmeren.presentation.base.navigation;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.amcnetworks.cbscatchup.R;
import com.welmeren.auth.AuthDialogMobile;
import com.welmeren.common.auth.AuthUtils;
import com.welmeren.common.data.models.base.LiveEventPayload;
import com.welmeren.common.data.models.base.ShowPayload;
import com.welmeren.common.presentation.base.BaseViewModel;
import com.welmeren.common.presentation.models.TileItemUiModel;
import com.welmeren.common.presentation.player.ExternalPlayerManager;
import com.welmeren.common.presentation.player.model.PlaybackItem;
import com.welmeren.presentation.base.navigation.animation.ActivityAnimation;
import com.welmeren.presentation.details.show.NewShowActivity;
import com.welmeren.presentation.live.LiveEventActivity;
import com.welmeren.presentation.player.ExoPlayerActivity;
import com.welmeren.presentation.sections.NewSeriesActivity;
import com.welmeren.presentation.showmore.NewShowMoreActivity;

import timber.log.Timber;

public class OnTileClickHandler {

    /**
     * When the fragment has no activity, only an error is logged, because every launch needs the
     * activity. A non-empty channelName overwrites the channelName of the passed tile itself for
     * series and default tiles. origin is passed on to the screen that opens.
     */
    public static void startTileAction(Fragment fragment,
           TileItemUiModel tile,
           BaseViewModel baseViewModel,
           String channelName,
           String origin,
           ExternalPlayerManager externalPlayerManager) {
        if (fragment.getActivity() != null) {

            // One dispatcher is created per click and shared with the dialog callback, so a later
            // playMedia call still launches from the same activity.
            final IntentDispatcher intentDispatcher = new IntentDispatcher(fragment.getActivity());

            switch (tile.tileType()) {
                case LIVE:
                case PROGRAMME:
                    // hasEntitlement checks the account and feature-flag sources. When it fails,
                    // hasEntitlementLegacy, which checks against the auth repository, decides
                    // whether the sign-in dialog is offered.
                    if (AuthUtils.hasEntitlement(tile.tags(), baseViewModel.accountDataSource, baseViewModel.featureFlagDataSource)) {
                        playMedia(tile, baseViewModel, fragment, externalPlayerManager, intentDispatcher, origin);
                    } else {
                        if (AuthUtils.hasEntitlementLegacy(tile.tags(), baseViewModel.getAuthRepository(),baseViewModel.featureFlagDataSource)) {
                            // The callback checks entitlement again after the dialog, so playback
                            // starts only if signing in actually granted access.
                            AuthDialogMobile.showDialog(fragment.getActivity().getSupportFragmentManager(), tile.tags(), null,
                                    (logged_in, entitlements) -> {
                                        if (AuthUtils.hasEntitlement(tile.tags(), baseViewModel.accountDataSource, baseViewModel.featureFlagDataSource)) {
                                            playMedia(tile, baseViewModel, fragment, externalPlayerManager, intentDispatcher, origin);
                                        }
                                    });
                        } else {
                            Toast.makeText(fragment.getContext(), baseViewModel.getResourceProvider().getString(R.string.you_are_not_allowed_to_access_content), Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;

                case SERIES:
                    // An empty channelName argument keeps the channel name the tile already has.
                    if (!TextUtils.isEmpty(channelName)) {
                        tile.channelName = channelName;
                    }
                    intentDispatcher
                            .setAnimation(ActivityAnimation.SLIDE_UP_FROM_BOTTOM)
                            .startIntent(NewSeriesActivity.createIntent(fragment.getActivity(), tile.logo(),
                                    tile.thumbnailUrl(), tile.seasonNumber(), tile.channel(), tile.channelName, origin));
                    break;

                case SHOW_ALL:
                    // This screen opens through the activity's companion launch helper rather than
                    // the dispatcher, so no dispatcher animation applies.
                    NewShowMoreActivity.Companion.launch(fragment.getActivity(), tile.director(), tile.thumbnailUrl());
                    break;

                case LIVE_EVENT:
                    // Start and publish dates are passed as strings through toString, or as null
                    // when absent, and the other string fields are passed as empty strings.
                    intentDispatcher
                            .setAnimation(ActivityAnimation.SLIDE_UP_FROM_BOTTOM)
                            .startIntent(LiveEventActivity.createIntent(fragment.getActivity(),
                                    new LiveEventPayload(tile.logo(), tile.summary(),
                                                tile.thumbnailUrl(), "", tile.cast(),
                                                tile.startDate() != null ? tile.startDate().toString() : null,
                                                tile.publishDate() != null ? tile.publishDate().toString() : null,
                                                "", "")));
                    break;

                // Any other type opens the series screen when the tile has a genre, passing the
                // genre where series tiles pass the logo. Without a genre it opens the show
                // details with a ShowPayload built from the tile.
                default:
                    if (!TextUtils.isEmpty(channelName)) {
                        tile.channelName = channelName;
                    }
                    if (!TextUtils.isEmpty(tile.genre())) {
                        intentDispatcher
                                .setAnimation(ActivityAnimation.SLIDE_UP_FROM_BOTTOM)
                                .startIntent(NewSeriesActivity.createIntent(fragment.getActivity(), tile.genre(),
                                        tile.thumbnailUrl(), tile.seasonNumber(), tile.channel(), tile.channelName, origin));
                    } else {
                        intentDispatcher
                                .setAnimation(ActivityAnimation.SLIDE_UP_FROM_BOTTOM)
                                .startIntent(NewShowActivity.createIntent(fragment.getActivity(), new ShowPayload(tile), origin));
                    }
                    break;
            }
        } else {
            Timber.e("Null activity for fragment!!!");
        }
    }

    /**
     * External playback needs both a non-null channelType and the feature flag to be enabled.
     * Otherwise the in-app player gets a PlaybackItem built from the tile. No animation was set on
     * this dispatcher, so that launch uses the default transition.
     */
    private static void playMedia(@NonNull TileItemUiModel tile, @NonNull BaseViewModel baseViewModel, @NonNull Fragment fragment,
                                  @NonNull ExternalPlayerManager externalPlayerManager, @NonNull IntentDispatcher intentDispatcher, String origin) {
        if (tile.channelType != null && baseViewModel.featureFlagDataSource.isExternalPlayerEnabled()) {
            externalPlayerManager.openChannel(
                    fragment.getActivity(),
                    tile.channelType,
                    tile.language(),
                    baseViewModel.getResourceProvider());
        } else {
            intentDispatcher
                    .startIntent(ExoPlayerActivity.createIntent(fragment.getActivity(),
                            PlaybackItem.fromTile(tile), origin));
        }
    }
}
