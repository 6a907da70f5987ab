/*
 * Unchecked exception that carries only a message string and adds no other state.
 */
package com.welmeren.common.data.exceptions;

public class GeoBlockException extends RuntimeException {
    public GeoBlockException(String message) {
        super(message);
    }
}
