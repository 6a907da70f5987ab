package com.welmeren.presentation.cast;

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

/**
 * Full-screen controls for the media being cast, opened by CastingHelper once the receiver starts
 * playing.
 */
public class ExpandedControlsActivity extends ExpandedControllerActivity {
}
