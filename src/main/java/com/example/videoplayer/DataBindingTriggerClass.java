/*
 * Declares an empty public class; it has no fields or methods.
 */
package com.example.videoplayer;

public class DataBindingTriggerClass {}
