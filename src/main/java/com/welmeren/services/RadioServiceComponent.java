/*
 * Declares the single injection call that RadioService.onCreate makes to fill its fields.
 */
package com.welmeren.services;

public interface RadioServiceComponent {
    void inject(RadioService radioService);
}
