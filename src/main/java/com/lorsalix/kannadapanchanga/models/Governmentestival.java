/*
 * Adds nothing to BaseFestival; it serves as the element type of Festival's Government lists.
 */
package com.lorsalix.kannadapanchanga.models;

public class Governmentestival extends BaseFestival {

}
