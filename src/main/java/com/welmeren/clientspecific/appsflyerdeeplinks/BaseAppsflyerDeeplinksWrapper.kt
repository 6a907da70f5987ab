/*
 * Open deep-link registration hook; the base body ignores the callback, whose interface is empty.
 */
package com.welmeren.clientspecific.appsflyerdeeplinks

abstract class BaseAppsflyerDeeplinksWrapper {
    open fun registerCallback(callback: DeeplinkCallback) {
        // to implement
    }

    interface DeeplinkCallback {
    }
}
