/*
 * Sealed, serializable base whose two Long fields start at 0 and whose note starts null.
 */
package com.lorsalix.kannadapanchanga.models

import java.io.Serializable

sealed class Reminder : Serializable {
    var timestamp: Long = 0
    var dayToRemember: Long = 0
    var note: String? = null
}
