/*
 * Lists the value string of each CalendarYear constant, in declaration order.
 */
package com.lorsalix.kannadapanchanga.Utills

class EnumLabels {
    companion object {
        fun getLabels(): List<String> {
            return CalendarYear.values().map { it.value }
        }
    }
}
