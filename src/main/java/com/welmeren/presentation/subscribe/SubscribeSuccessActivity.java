/*
 * Shows a single message screen whose image, three text blocks and button label are all read from
 * the launching intent's string extras, keyed IMAGE, TITLE, SUBTITLE, DESCRIPTION and BUTTON;
 * pressing the button closes the screen.
 */
package com.welmeren.presentation.subscribe;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amcnetworks.cbscatchup.R;
import com.welmeren.common.utils.glide.GlideApp;
import com.welmeren.presentation.base.BaseActivity;

public class SubscribeSuccessActivity extends BaseActivity {

    @BindView(R.id.img)
    ImageView img;

    @BindView(R.id.tv_migration_title)
    TextView title;

    @BindView(R.id.tv_migration_subtitle)
    TextView subtitle;

    @BindView(R.id.tv_migration_description)
    TextView description;

    @BindView(R.id.btn_migrate)
    Button button;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscribe_success);
        // Binding must come after setContentView, because the annotated fields are looked up in
        // the inflated layout and stay null until this call.
        ButterKnife.bind(this);

        GlideApp.withActivity(this).load(getIntent().getStringExtra("IMAGE")).centerCrop().into(img);
        title.setText(getIntent().getStringExtra("TITLE"));
        subtitle.setText(getIntent().getStringExtra("SUBTITLE"));
        description.setText(getIntent().getStringExtra("DESCRIPTION"));
        button.setText(getIntent().getStringExtra("BUTTON"));

    }

    @OnClick(R.id.btn_migrate)
    public void onBtnClick () {
        // Only closes this activity; no result is set for the caller.
        this.finish();
    }

    @Override
    public void initialize() {

    }
}
