package com.welmeren.utils;

import android.app.Notification;
import android.content.Context;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.core.app.NotificationCompat;
import androidx.media.session.MediaButtonReceiver;

import com.amcnetworks.cbscatchup.R;

/**
 * Builds the media-style notification used by RadioService from the session's current metadata.
 */
public class MediaStyleHelper {

    /**
     * Build notification
     *
     * @param context               The context
     * @param notificationChannelID The id of the notification channel
     * @param isPlaying             Whether the player is playing a stream
     * @param mediaSession          The media session
     * @return The builder to use to notify the notification
     */
    public static NotificationCompat.Builder createNotification(Context context,
                                                                String notificationChannelID,
                                                                boolean isPlaying,
                                                                MediaSessionCompat mediaSession) {
        MediaControllerCompat controller = mediaSession.getController();
        // The session controller must already have metadata set; this reads it with no null check.
        MediaDescriptionCompat mediaDescription = controller.getMetadata().getDescription();

        // Use a NotificationCompat.Builder to build the notification
        return new NotificationCompat.Builder(context, notificationChannelID)
                // Add the metadata for the currently playing track
                .setContentTitle(mediaDescription.getTitle())
                .setContentText(mediaDescription.getSubtitle())
                .setSubText(mediaDescription.getDescription())
                .setOnlyAlertOnce(true)


                //Pending intent that is fired when user clicks on notification. Opens the session activity
                .setContentIntent(controller.getSessionActivity())

                .setStyle(new androidx.media.app.NotificationCompat.MediaStyle()
                        // Show buttons on compact view
                        .setShowActionsInCompactView(0)
                        .setMediaSession(mediaSession.getSessionToken()))

                //Add a play/pause button
                .addAction(new NotificationCompat.Action(
                        isPlaying ? R.drawable.ic_pause_white : R.drawable.ic_play_white,
                        context.getString(isPlaying ? R.string.pause : R.string.play),
                        MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_PLAY_PAUSE)))

                //Set the intent that will fire when the user swipes the notification
                .setDeleteIntent(MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_STOP))

                //Show the notification content on the lock screen
                .setVisibility(Notification.VISIBILITY_PUBLIC);


    }

}
