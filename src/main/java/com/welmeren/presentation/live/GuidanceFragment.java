/*
 * Shows a title and a description as a full-screen dialog over a translucent window background.
 * The static helper passes both texts as fragment arguments. onCreate reads them back, ButterKnife
 * fills the view fields once the layout is inflated, and onViewCreated puts the texts on screen.
 * Tapping OK, tapping anywhere on the root view, or cancelling the dialog dismisses it.
 */
package com.welmeren.presentation.live;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amcnetworks.cbscatchup.R;

public class GuidanceFragment extends DialogFragment {
    private static final String TAG = GuidanceFragment.class.getSimpleName();
    private static final String GUIDANCE_TITLE_TAG = "guidance_title";
    private static final String GUIDANCE_DESC_TAG = "guidance_desc";
    @BindView(R.id.textViewOK)
    TextView textViewOK;
    @BindView(R.id.textView)
    TextView titleView;
    @BindView(R.id.textViewDescription)
    TextView textViewDescription;
    private String title;
    private String description;

    /**
     * setAlpha takes 0 to 255, so 200 leaves the window colour about 200/255 ≈ 78% opaque and lets
     * the screen behind show faintly.
     */
    private ColorDrawable createBackgroundDrawable() {
        ColorDrawable drawable = new ColorDrawable(getResources().getColor(
                R.color.windowBackground));
        drawable.setAlpha(200);
        return drawable;
    }

    private void onOkClicked(View view) {
        dismiss();
    }

    private void onBackgroundClicked(View view) {
        dismiss();
    }

    /**
     * The texts go into the arguments Bundle rather than fields, so they come back when the system
     * recreates the fragment. A null title or description is stored as null and shown as empty
     * text.
     */
    public static GuidanceFragment newInstance(String title, String desc) {
        Bundle args = new Bundle();
        args.putString(GUIDANCE_TITLE_TAG, title);
        args.putString(GUIDANCE_DESC_TAG, desc);

        GuidanceFragment fragment = new GuidanceFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * The fragment is added under the class's simple name as its tag.
     */
    public static void showGuidance(FragmentManager fragmentManager, String title, String desc) {
        GuidanceFragment guidanceFragment = GuidanceFragment.newInstance(title, desc);
        guidanceFragment.show(fragmentManager, GuidanceFragment.TAG);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run here, before the dialog is created, for the full-screen style to
        // take effect.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle);

        // With no arguments, title and description stay null and the text views end up empty.
        if (getArguments() != null) {
            title = getArguments().getString(GUIDANCE_TITLE_TAG);
            description = getArguments().getString(GUIDANCE_DESC_TAG);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_guidance, container, false);
        // Binding here fills the @BindView fields before onViewCreated uses them. A missing view
        // id makes this call throw.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();

        // getDialog() returns null when the fragment is not shown as a dialog. The window changes
        // are skipped in that case.
        if (dialog != null) {
            dialog.getWindow()
                    .setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                    );
            dialog.getWindow().setBackgroundDrawable(createBackgroundDrawable());
            dialog.setCancelable(true);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        textViewOK.setOnClickListener(this::onOkClicked);
        // The root view fills the whole dialog, so a tap outside the OK text reaches this listener
        // and closes the guidance.
        view.setOnClickListener(this::onBackgroundClicked);
        titleView.setText(title);
        textViewDescription.setText(description);
        setCancelable(true);
    }
}
