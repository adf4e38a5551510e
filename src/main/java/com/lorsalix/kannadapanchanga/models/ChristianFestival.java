/*
 * Festival entry type that adds nothing to BaseFestival's fields or accessors.
 */
package com.lorsalix.kannadapanchanga.models;

public class ChristianFestival extends BaseFestival {
}
