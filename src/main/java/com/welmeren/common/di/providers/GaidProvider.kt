/*
 * Supplies the advertising identifier as a string via the javax.inject Provider contract, reading
 * it afresh on each get(). The id is returned only when the tracking_enabled resource is true and
 * ad tracking is not limited. A null id, a disabled or limited state, or an I/O or Play Services
 * error yields an empty string.
 */
package com.welmeren.common.di.providers

import android.content.ContentResolver
import android.content.Context
import android.provider.Settings

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.welmeren.common.R

import java.io.IOException

import javax.inject.Provider

class GaidProvider(
        private val context: Context,
        private val contentResolver: ContentResolver
) : Provider<String> {

    override fun get(): String {
        val trackingEnabled = context.resources.getBoolean(R.bool.tracking_enabled)
        try {
            // Store flavour check: on Amazon the advertising id is read from the secure settings
            if ("google".equals("amazon", ignoreCase = true)) {
                val isLimitAdTrackingEnabled = (Settings.Secure.getInt(contentResolver, "limit_ad_tracking") != 0)

                if (!isLimitAdTrackingEnabled && trackingEnabled) {
                    return Settings.Secure.getString(contentResolver, "advertising_id")
                            ?: return ""
                }

            } else {
                val isLimitAdTrackingEnabled = AdvertisingIdClient.getAdvertisingIdInfo(context).isLimitAdTrackingEnabled
                if (!isLimitAdTrackingEnabled && trackingEnabled) {
                    // Queries the client a second time for the id; this blocking call, like the
                    // one above, must not run on the main thread.
                    return AdvertisingIdClient.getAdvertisingIdInfo(context).id ?: return ""
                }
            }

        } catch (e: IOException) {
            e.printStackTrace()
            return ""
        } catch (e: GooglePlayServicesNotAvailableException) {
            e.printStackTrace()
            return ""
        } catch (e: GooglePlayServicesRepairableException) {
            e.printStackTrace()
            return ""
        }
        // Reached when tracking is disabled or limited.
        return ""
    }

}
