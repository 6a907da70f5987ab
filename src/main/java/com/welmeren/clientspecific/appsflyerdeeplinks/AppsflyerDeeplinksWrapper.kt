/*
 * Exposes the base deep-link wrapper's defaults through a companion object named instance.
 */
package com.welmeren.clientspecific.appsflyerdeeplinks

class AppsflyerDeeplinksWrapper {
    companion object instance : BaseAppsflyerDeeplinksWrapper()
}
