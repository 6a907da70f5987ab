/*
 * Full-screen activity shown when an update is required: it reads a ForceUpdateUiModel from its
 * launch intent, fills the image, title, subtitle, version, country line and button text from it,
 * and opens the Play Store when the button is tapped. Views come from ButterKnife, and strings
 * come from the resource provider of a PrefsViewModel built on the settings component.
 */
package com.welmeren.presentation.force_upgrade;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amcnetworks.cbscatchup.R;
import com.welmeren.common.SSApplication;
import com.welmeren.common.di.SSViewModelUtils;
import com.welmeren.common.presentation.models.ForceUpdateUiModel;
import com.welmeren.common.utils.ResourceProvider;
import com.welmeren.common.utils.Utils;
import com.welmeren.common.utils.glide.GlideApp;
import com.welmeren.presentation.settings.DaggerSettingsActivityComponent;
import com.welmeren.presentation.settings.PrefsViewModel;

public class ForceUpgradeActivity extends AppCompatActivity {

    @BindView(R.id.img) ImageView img;
    @BindView(R.id.tv_title) TextView title;
    @BindView(R.id.tv_subtitle) TextView subtitle;
    @BindView(R.id.tv_version) TextView version;
    @BindView(R.id.tv_geo_block) TextView geoBlock;
    @BindView(R.id.btn_update) Button button;

    private ForceUpdateUiModel updateModel;

    private PrefsViewModel prefsViewModel;
    private ResourceProvider resourceProvider;


    public static void start(Context context, ForceUpdateUiModel updateUiModel) {

        Intent intent = new Intent(context, ForceUpgradeActivity.class);
        // The key must match the one read in onCreate; the model travels as a Serializable extra.
        intent.putExtra("MODEL_EXTRA", updateUiModel);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Orientation is requested before super.onCreate and the layout: landscape on tablets,
        // portrait otherwise.
        setRequestedOrientation(getResources().getBoolean(R.bool.is_tablet) ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_app_layout);
        // Binding must follow setContentView, since it looks up the views of that layout.
        ButterKnife.bind(this);

        prefsViewModel = SSViewModelUtils.getViewModelForActivity(PrefsViewModel.class,
                DaggerSettingsActivityComponent.newBuilder().appComponent(SSApplication.getAppComponent(this)).build(),
                this);

        resourceProvider = prefsViewModel.getResourceProvider();

        // Without this extra the model is null and the getters below throw.
        updateModel = (ForceUpdateUiModel) getIntent().getSerializableExtra("MODEL_EXTRA");

        GlideApp.withActivity(this)
                .load(updateModel.getImageUrl())
                .into(img);

        title.setText(updateModel.getTitle());
        subtitle.setText(updateModel.getSubtitle());

        version.setText(Utils.getVersionInfo(this, resourceProvider));
        // The geo_location string is a format pattern that receives the model's country.
        geoBlock.setText(String.format(resourceProvider.getString(R.string.geo_location), updateModel.getCountry()));

        button.setText(updateModel.getButtonText());
        button.setOnClickListener(this::onUpdateClicked);
    }

    private void onUpdateClicked(View view) {
        Utils.openPlayStore(this);
    }
}
