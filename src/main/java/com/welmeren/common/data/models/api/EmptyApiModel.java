/*
 * Declares no fields, so any JSON object maps to an empty instance.
 */
package com.welmeren.common.data.models.api;

public class EmptyApiModel {
}
