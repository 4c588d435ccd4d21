/*
 * Declares an empty public class with no fields or methods.
 */
package com.bravoza.photoeditor.removebg.eraser.project;

@SuppressWarnings("unused")
public class DataBindingTriggerClass {

}
