/*
 * Wraps the list of LiveEventsReminderPair entries under reminderTimestamps.
 */
package com.welmeren.common.data.models.api.models.livevents

data class LiveEventsReminders(
    val reminderTimestamps: List<LiveEventsReminderPair>
)
