/*
 * Adds nothing to BaseFestival; it serves as the element type of Festival's Islamic lists.
 */
package com.lorsalix.kannadapanchanga.models;

public class IslamicFetival extends BaseFestival{

    
    
}
