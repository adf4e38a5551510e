/*
 * Serializable, mutable entry holding text, a position, an accessed flag and a type code that
 * defaults to NONE.
 */
package com.lorsalix.kannadapanchanga.models

import java.io.Serializable

class TempararyModel(var type: Int = IType.NONE, var isAccessed: Boolean = false, var text: String, var position: Int) : Serializable {
    /**
     * Supplies the allowed type codes: FESTIVAL 0, FASTING 1 and NONE -1.
     */
    interface IType {
        companion object {
            const val FESTIVAL = 0
            const val FASTING = 1
            const val NONE = -1
        }

    }
}
