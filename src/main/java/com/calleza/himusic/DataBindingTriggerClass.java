/*
 * Declares an empty public class that has no fields or methods.
 */
package com.calleza.himusic;

public class DataBindingTriggerClass {}
