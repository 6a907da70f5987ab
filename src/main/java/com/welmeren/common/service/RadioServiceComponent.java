/*
 * Injector contract with one method that fills a NewRadioService's dependencies.
 */
package com.welmeren.common.service;

public interface RadioServiceComponent {

    void inject(NewRadioService nrs);
}
