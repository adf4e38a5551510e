/*
 * Serializable, mutable holder of a name, a resource id and a rashi id, compared by reference.
 */
package com.lorsalix.kannadapanchanga.models

import java.io.Serializable

class RashiModel(var mRashName: String, var mResourceId: Int, var rashiId: Int) : Serializable {
}
