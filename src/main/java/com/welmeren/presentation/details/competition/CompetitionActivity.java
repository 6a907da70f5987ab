/*
 * Competition screen driven by the CompetitionUiModel extra. newIntent packs the model; onCreate
 * fills the name, intro texts and promo image and wires the enter button to pickMedia, which opens
 * the system content picker limited to the accepted types. onActivityResult passes a picked file's
 * URI, the competition id and the media types to CompetitionSubmissionActivity, and closes this
 * screen when a submission result comes back.
 */
package com.welmeren.presentation.details.competition;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.amcnetworks.cbscatchup.R;
import com.bumptech.glide.Glide;
import com.welmeren.common.SSApplication;
import com.welmeren.common.data.datasources.AccountDataSource;
import com.welmeren.common.presentation.models.CompetitionUiModel;
import com.welmeren.presentation.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * A competition's page (image, name and intro). Entering first picks a file of the kinds the
 * competition accepts (its media types, "image" and/or "video"), then opens the entry form with
 * it; a sent entry closes this page.
 */
public class CompetitionActivity extends BaseActivity {

    private static final String COMPETITION_KEY = "COMPETITION";
    /**
     * The two request codes let onActivityResult tell the picker's answer from the submission's.
     */
    private static final int PICK_MEDIA_REQUEST = 2029;
    private static final int SUBMISSION_REQUEST = 2030;

    AccountDataSource accountDataSource;

    private CompetitionUiModel competition;

    public static Intent newIntent(Context context, CompetitionUiModel competition) {
        return new Intent(context, CompetitionActivity.class).putExtra(COMPETITION_KEY, competition);
    }

    @Override
    public void initialize() {
        DaggerCompetitionActivityComponent.builder()
                .setAppComponent(SSApplication.getAppComponent(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_competition);
        // The extra is required, as every later line reads competition without a null check.
        competition = getIntent().getParcelableExtra(COMPETITION_KEY);
        if (getSupportActionBar() != null) {
            setupToolbar(competition.getName());
        }
        ((TextView) findViewById(R.id.competition_name)).setText(competition.getName());
        ((TextView) findViewById(R.id.competition_intro_header)).setText(competition.getIntroHeader());
        ((TextView) findViewById(R.id.competition_intro_body)).setText(competition.getIntroBody());
        ImageView image = findViewById(R.id.competition_image);
        // The promo image wins, the background image is the fallback, and with neither no image is
        // loaded.
        String imageUrl = competition.getCompetitionPagePromoImage() != null
                ? competition.getCompetitionPagePromoImage() : competition.getBackgroundImage();
        if (imageUrl != null) {
            Glide.with(image).load(imageUrl).into(image);
        }
        Button enter = findViewById(R.id.competition_enter_button);
        enter.setText(R.string.continueToSubmit);
        enter.setOnClickListener(v -> pickMedia());
    }

    private void pickMedia() {
        List<String> mimeTypes = new ArrayList<>();
        List<String> mediaTypes = competition.getMediaTypes();
        if (mediaTypes != null) {
            for (String mediaType : mediaTypes) {
                mimeTypes.add(mediaType + "/*");
            }
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(mimeTypes.size() == 1 ? mimeTypes.get(0) : "*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.toArray(new String[0]));
        startActivityForResult(intent, PICK_MEDIA_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results of either request are ignored.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // A picker result without a URI does nothing.
        if (requestCode == PICK_MEDIA_REQUEST && data != null && data.getData() != null) {
            Uri uri = data.getData();
            // A missing competition id is sent as an empty string, and the URI goes as text.
            CompetitionSubmissionActivity.Companion.start(this,
                    competition.getId() != null ? competition.getId() : "", uri.toString(),
                    competition.getMediaTypes());
        } else if (requestCode == SUBMISSION_REQUEST) {
            // Reached only with RESULT_OK, because the check above returns for anything else.
            finish();
        }
    }
}
