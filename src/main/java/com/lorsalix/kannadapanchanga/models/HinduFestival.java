/*
 * Adds nothing to BaseFestival; it serves as the element type of Festival's Hindu lists.
 */
package com.lorsalix.kannadapanchanga.models;

public class HinduFestival extends BaseFestival{



}
