/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.billing;

public class BillingPlaceholder {
}
