/*
 * Unchecked Error subclass that carries only a message; catch (Exception) blocks will not catch
 * it.
 */
package com.welmeren.common.utils;

@SuppressWarnings("WeakerAccess")
public class ErrorMessageInResponseException extends Error {
    public ErrorMessageInResponseException(String message) {
        super(message);
    }
}
