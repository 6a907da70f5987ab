/*
 * Marker interface with no methods, passed to view models through SSViewModelFactory.Injectable.
 */
package com.welmeren.common.di.component;

public interface SSActivityComponent {

}
