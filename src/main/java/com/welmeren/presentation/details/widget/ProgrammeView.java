/*
 * Shows one programme tile, where setData pushes a TileItemUiModel into a Glide-loaded image, two
 * text labels and two views that are visible only for live items.
 */
package com.welmeren.presentation.details.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amcnetworks.cbscatchup.R;
import com.welmeren.common.presentation.models.TileItemUiModel;
import com.welmeren.common.utils.Utils;
import com.welmeren.common.utils.glide.GlideApp;

/**
 * Programme tile whose five child views are filled in by ProgrammeView_ViewBinding once it is
 * inflated, before setData runs.
 */
public class ProgrammeView extends ConstraintLayout {

    @BindView(R.id.iv_thumbnail)
    ImageView thumbnailIv;

    @BindView(R.id.tv_show_title)
    TextView titleTv;

    @BindView(R.id.tv_show_time)
    TextView timeTv;

    @BindView(R.id.overlay)
    View overlayView;

    @BindView(R.id.content_not_available_tv)
    TextView contentNotAvailableTv;

    public ProgrammeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding here, once the layout is inflated, guarantees the child views exist; calling
        // setData before inflation finishes would find the bound fields still null.
        ButterKnife.bind(this);
    }

    public void setData(TileItemUiModel showUiModel) {

        GlideApp.withContext(getContext()).load(showUiModel.summary()).into(thumbnailIv);

        titleTv.setText(showUiModel.thumbnailUrl());
        timeTv.setText(Utils.formatTimeRange(showUiModel.start(), showUiModel.publishDate()));
        // The overlay and the content-not-available label are both shown exactly when isLive() is
        // true, and both are hidden otherwise.
        overlayView.setVisibility(showUiModel.isLive() ? VISIBLE : GONE );
        contentNotAvailableTv.setVisibility(!showUiModel.isLive() ? GONE : VISIBLE );
    }
}
