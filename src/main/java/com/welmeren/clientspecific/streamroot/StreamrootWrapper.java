/*
 * Concrete subclass that adds nothing, so every call uses the base class's pass-through defaults.
 */
package com.welmeren.clientspecific.streamroot;

public class StreamrootWrapper extends BaseStreamrootWrapper {
}
