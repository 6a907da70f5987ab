/*
 * Unchecked exception whose only state is the message passed to its constructor.
 */
package com.welmeren.common.data.exceptions;

public class RegistrationException extends RuntimeException {
    public RegistrationException(String message) {
        super(message);
    }
}
