/*
 * Drives the phone player's controls and casting on top of the shared player fragment. On attach
 * it injects its fields from the activity's component, and it builds its view model from that same
 * component. onViewCreated decides once whether casting is available and wires the cast button.
 * Each onPlaybackItemChanged creates the casting helper if none exists and passes the item's
 * layout to the controls. onStreamReady hands the resolved stream to the helper, and stopPlayer
 * releases it. Every control update goes through getControls and is skipped when the custom
 * control bar isn't there.
 */
package com.welmeren.presentation.player;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Player;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.welmeren.common.data.datasources.FeatureFlagDataSource;
import com.welmeren.common.data.mappers.enums.TileType;
import com.welmeren.common.data.models.api.PlayerStream;
import com.welmeren.common.data.repositories.StreamRepository;
import com.welmeren.common.data.repositories.YouboraRepository;
import com.welmeren.common.di.DaggerUtils;
import com.welmeren.common.di.SSViewModelUtils;
import com.welmeren.common.presentation.player.BaseExoPlayerFragment;
import com.welmeren.common.presentation.player.BaseExoPlayerFragmentViewModel;
import com.welmeren.common.presentation.player.ExternalPlayerManager;
import com.welmeren.common.presentation.player.model.PlaybackItem;
import com.welmeren.common.utils.ResourceProvider;
import com.welmeren.common.utils.SystemServiceProvider;
import com.welmeren.presentation.cast.CastingHelper;

/**
 * Phone player: the base fragment plays the stream; this one fills the control bar (title, live or
 * VOD layout, overlay ad, cast button) of the player view's SsPlayerControls, and hands the item
 * to a CastingHelper when a receiver id is set and the cast framework can start.
 */
public class ExoPlayerFragment extends BaseExoPlayerFragment {

    /**
     * Package-private so that ExoPlayerFragment_MembersInjector can set them; they are filled in
     * onAttach.
     */
    FeatureFlagDataSource featureFlagDataSource;
    ResourceProvider resourceProvider;
    ExternalPlayerManager externalPlayerManager;
    StreamRepository streamRepository;
    SystemServiceProvider systemServiceProvider;
    YouboraRepository youboraRepository;

    private CastContext castContext;
    /**
     * Created lazily in onPlaybackItemChanged and reset to null in stopPlayer, so the first item
     * after a stop builds a new helper for the new player.
     */
    private CastingHelper castingHelper;

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection runs before super.onAttach so the fields are already set when the base
        // fragment's attach logic runs.
        DaggerUtils.fromActivity(requireActivity(), ExoPlayerActivityComponent.class).injectFragment(this);
        super.onAttach(context);
    }

    @Override
    protected BaseExoPlayerFragmentViewModel createViewModel() {
        // The view model's inject receives this same component and casts it back to
        // ExoPlayerActivityComponent.
        return SSViewModelUtils.getViewModel(ExoPlayerFragmentViewModel.class,
                DaggerUtils.fromActivity(requireActivity(), ExoPlayerActivityComponent.class), this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        castContext = getCastContext();
        SsPlayerControls controls = getControls();
        // Without a cast context or the custom controls, the cast button is left unwired.
        if (castContext != null && controls != null) {
            CastButtonFactory.setUpMediaRouteButton(requireContext().getApplicationContext(), controls.showChromeCastButton());
        }
    }

    /**
     * Null without a receiver id in the settings, or where the cast framework can't start (no
     * Google Play services): the player then offers no cast button and plays on the phone.
     */
    @Nullable
    private CastContext getCastContext() {
        // TextUtils.isEmpty treats a null id the same as an empty one.
        if (TextUtils.isEmpty(accountDataSource.getChromeCastSettings().getChromecastId())) {
            return null;
        }
        try {
            return CastContext.getSharedInstance(requireContext());
        } catch (RuntimeException e) {
            return null;
        }
    }

    @Override
    protected void onPlaybackItemChanged(PlaybackItem item, Player contentPlayer) {
        // One helper a player, for the item it plays; stopPlayer releases it with the player.
        if (castContext != null && castingHelper == null) {
            // The helper is bound to the first item and player it sees; later streams reach it
            // through onStreamReady instead of a new helper.
            castingHelper = new CastingHelper(item, contentPlayer, requireActivity(), castContext,
                    streamRepository, resourceProvider, systemServiceProvider, youboraRepository);
        }
        SsPlayerControls controls = getControls();
        // This return comes after the helper is made, so casting is still set up when the controls
        // or the item are missing.
        if (controls == null || item == null) {
            return;
        }
        controls.applyLocalizedText(resourceProvider);
        controls.resetTimeBar();
        // Live and programme tiles get the live layout, along with whether the player can seek in
        // the current media item. For example, a LIVE tile on a non-seekable stream gets
        // setLiveContent(item, false). Every other tile type gets the VOD layout.
        if (item.getTileType() == TileType.LIVE || item.getTileType() == TileType.PROGRAMME) {
            controls.setLiveContent(item, contentPlayer.isCurrentMediaItemSeekable());
        } else {
            controls.setVod(item);
        }
        // Closing finishes the activity, which tears down this fragment and its player with it.
        controls.setOnCloseClickListener(v -> requireActivity().finish());
    }

    @Override
    protected void onStreamReady(PlayerStream stream, Player contentPlayer) {
        // The screen is kept awake from the moment a stream is ready.
        playerView.setKeepScreenOn(true);
        if (castingHelper != null) {
            castingHelper.setPlaybackItem(stream);
        }
    }

    @Override
    protected void stopPlayer() {
        // The base player stops first; then the helper is released and cleared so that a later
        // item builds a fresh one.
        super.stopPlayer();
        if (castingHelper != null) {
            castingHelper.release();
            castingHelper = null;
        }
    }

    @Override
    protected void onTrackIndicesChanged(int audioIndex, int textIndex) {
        // This player has no track picker, so the audio and subtitles button stays hidden.
        SsPlayerControls controls = getControls();
        if (controls != null) {
            controls.setCaptionsClickListener(false, null);
        }
    }

    @Override
    protected boolean isTv() {
        return false;
    }

    @Override
    protected void loadOverlayAds(String url) {
        SsPlayerControls controls = getControls();
        if (controls != null) {
            // When the control bar is absent the ad URL is simply dropped.
            controls.loadOverlayAd(url);
        }
    }

    private SsPlayerControls getControls() {
        // The custom controls are the view at ExoPlayer's exo_controller id. This returns null
        // before the player view exists or when that view is of another class.
        View controller = playerView == null ? null : playerView.findViewById(com.google.android.exoplayer2.ui.R.id.exo_controller);
        return controller instanceof SsPlayerControls ? (SsPlayerControls) controller : null;
    }
}
