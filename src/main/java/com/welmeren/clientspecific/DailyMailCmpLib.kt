/*
 * Concrete consent library that keeps every default from its wrapper.
 */
package com.welmeren.clientspecific

class DailyMailCmpLib : DailyMainCmpLibWrapper()
