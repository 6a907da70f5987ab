/*
 * Lists the states a rental can be in, from unredeemed to expired or lifetime.
 */
package com.welmeren.common.presentation.rentals

enum class RentalStatus {
    NOT_YET_REDEEMED,
    REDEEMED,
    EXPIRING,
    EXPIRED,
    LIFETIME_ACCESS
}
