/*
 * Exposes a static initialize method whose body is empty, so calling it does nothing.
 */
package com.welmeren.clientspecific;

public class PushWooshInitializer {

    public static void initialize() {
    }
}
