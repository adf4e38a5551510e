/*
 * Adds nothing to BaseMuhurth; it serves as the element type of Muhurth's property lists.
 */
package com.lorsalix.kannadapanchanga.models;

public class PropertyPurchaseMuhurth extends BaseMuhurth {
}
