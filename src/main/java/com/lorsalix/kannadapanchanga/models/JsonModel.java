/*
 * Declares no fields or methods, so it has only what Object and the implicit constructor provide.
 */
package com.lorsalix.kannadapanchanga.models;

public class JsonModel
{
}
