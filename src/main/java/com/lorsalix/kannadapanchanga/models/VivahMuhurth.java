/*
 * Adds no members; its fields and methods all come from BaseMuhurth.
 */
package com.lorsalix.kannadapanchanga.models;

public class VivahMuhurth extends BaseMuhurth {
}
