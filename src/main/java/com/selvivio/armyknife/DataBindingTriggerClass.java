/*
 * Declares an empty public class with no fields or methods.
 */
package com.selvivio.armyknife;

public class DataBindingTriggerClass {}
