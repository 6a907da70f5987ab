/*
 * Adds inclusive before and after comparisons and calendar-day checks to Joda DateTime; the day
 * checks truncate both this value and the current time to midnight in UTC, so "today" follows the
 * UTC date rather than the device's zone.
 */
package com.welmeren.common.data.models.tvguide

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

fun DateTime.isAfterOrEquals(dateTime: DateTime) = isAfter(dateTime) || isEqual(dateTime)

fun DateTime.isBeforeOrEquals(dateTime: DateTime) = isBefore(dateTime) || isEqual(dateTime)

fun DateTime.isToday() = withZone(DateTimeZone.UTC).withTimeAtStartOfDay() ==
        DateTime.now().withZone(DateTimeZone.UTC).withTimeAtStartOfDay()

fun DateTime.isTomorrow() = withZone(DateTimeZone.UTC).withTimeAtStartOfDay() ==
        DateTime.now().withZone(DateTimeZone.UTC).withTimeAtStartOfDay().plusDays(1)

fun DateTime.isYesterday() = withZone(DateTimeZone.UTC).withTimeAtStartOfDay() ==
        DateTime.now().minusDays(1).withZone(DateTimeZone.UTC).withTimeAtStartOfDay()
