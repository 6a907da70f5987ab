/*
 * Keeps one lazily created, process-wide Injector using double-checked locking on a volatile
 * field, and holds an AppComponent that callers set after they obtain that instance.
 */
package com.welmeren.di;

import com.welmeren.common.di.component.AppComponent;

public class Injector {

    private static volatile Injector injector;

    private AppComponent component;

    public Injector() {
    }

    public static Injector getInstance() {
        if (injector == null) {
            synchronized (Injector.class) {
                if (injector == null) {
                    injector = new Injector();
                }
            }
        }
        return injector;
    }

    public void setComponent(AppComponent component) {
        this.component = component;
    }
}
