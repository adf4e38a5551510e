/*
 * Holds one weekday's name, background color and three period timings as mutable fields, with the
 * timings as nullable strings; the get/set methods read and write the same public properties, so
 * either access path sees the same value.
 */
package com.lorsalix.kannadapanchanga.models

import java.io.Serializable

/**
 * Serializable lets a WeekModel be put into an Intent or Bundle, so any field added later must
 * also be serializable.
 */
class WeekModel : Serializable {

    var weekName: String? = null
    var mBackgroundColor: Int = 0
    var mRahukalTiming: String? = null
    var mYamagandakalaTiming: String? = null
    var mGulikakalTiming: String? = null

    fun getmBackgroundColor(): Int {
        return mBackgroundColor
    }

    fun setmBackgroundColor(mBackgroundColor: Int) {
        this.mBackgroundColor = mBackgroundColor
    }

    fun getmRahukalTiming(): String? {
        return mRahukalTiming
    }

    fun setmRahukalTiming(mRahukalTiming: String?) {
        this.mRahukalTiming = mRahukalTiming
    }

    fun getmYamagandakalaTiming(): String? {
        return mYamagandakalaTiming
    }

    fun setmYamagandakalaTiming(mYamagandakalaTiming: String?) {
        this.mYamagandakalaTiming = mYamagandakalaTiming
    }

    fun getmGulikakalTiming(): String? {
        return mGulikakalTiming
    }

    fun setmGulikakalTiming(mGulikakalTiming: String?) {
        this.mGulikakalTiming = mGulikakalTiming
    }


}
