/*
 * Adds nothing to BaseMuhurth; it serves as the element type of Muhurth's grih lists.
 */
package com.lorsalix.kannadapanchanga.models;

public class GrihPraveshMuhurth extends BaseMuhurth {
}
