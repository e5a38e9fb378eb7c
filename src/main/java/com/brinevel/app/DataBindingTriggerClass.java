/*
 * Declares an empty public class; it has no fields or methods.
 */
package com.brinevel.app;

public class DataBindingTriggerClass {
}
