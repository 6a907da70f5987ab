/*
 * Base for opening a channel in another app through a deep link. Subclasses supply the scheme, the
 * deep-link prefix, a display name, the store package and the URI construction. launchInPlayer
 * joins scheme, prefix and channel slug, then asks the package manager whether any activity
 * resolves the VIEW intent. If one does, it starts that activity; otherwise it shows a
 * non-cancelable dialog offering the player's store listing.
 */
package com.welmeren.common.presentation.player

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.welmeren.common.R
import com.welmeren.common.data.mappers.enums.ChannelType
import com.welmeren.common.utils.ResourceProvider
import com.welmeren.common.utils.Utils

abstract class ExternalPlayer {
    abstract val baseDeepLink: String
    abstract val baseScheme: String
    abstract val name: String
    abstract val packageName: String
    abstract fun buildUri(url: String, context: Context): Uri

    fun launchInPlayer(
        context: Activity,
        channelType: ChannelType,
        channelName: String?,
        resourceProvider: ResourceProvider
    ) {

        // Plain concatenation with no separators, so the scheme and prefix must already contain
        // any "://" or "/" needed before the slug.
        val url = baseScheme + baseDeepLink + channelType.slug

        val intent = Intent(Intent.ACTION_VIEW, buildUri(url, context))

        val packageManager = context.packageManager

        val list =
            packageManager.queryIntentActivities(intent, 0)

        // An empty list means no installed app resolves the link; starting it anyway would throw
        // ActivityNotFoundException. The dialog's confirm button opens the store page for this
        // player's packageName, not the calling app's.
        if (list.size > 0) {
            context.startActivity(intent)
        } else {
            // No installed app can handle the deep link
            AlertDialog.Builder(context)
                .setMessage(
                    resourceProvider.getFormattedString(
                        R.string.external_player_not_installed,
                        channelName,
                        name
                    )
                )
                .setCancelable(false)
                .setPositiveButton(resourceProvider.getString(R.string.external_player_dialog_confirm)) { _, _ ->
                    Utils.openStoreListing(context, packageName)
                }
                .setNegativeButton(resourceProvider.getString(R.string.external_player_dialog_cancel)) { dialog, _ ->
                    dialog?.dismiss()
                }
                .create()
                .show()
        }
    }

    companion object
}
