/*
 * Four outcomes a consent prompt can report, including not set.
 */
package com.welmeren.clientspecific

enum class CmpConsent {
    AGREE,
    PARTIAL,
    NOT_AGREE,
    NOT_SET,
}
