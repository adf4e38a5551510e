/*
 * Marker interface typed by T; it declares no members.
 */
package com.lorsalix.kannadapanchanga.loader

interface DataSource<T>
