/*
 * Declares no members; all its state and behaviour come from BaseMuhurth.
 */
package com.lorsalix.kannadapanchanga.models;

public class VehiclePurchaseMuhurth extends BaseMuhurth {
}
