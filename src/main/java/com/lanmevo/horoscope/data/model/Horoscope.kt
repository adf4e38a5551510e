/*
 * Holds each zodiac sign's text, optionally with a nested English copy, and flattens one of them
 * into a list. withArrayList picks the source by language and passes a fresh list to
 * loadHoroscopeList, so index 0 is Aries and index 11 is Pisces.
 */
package com.lanmevo.horoscope.data.model

/**
 * Every field has a default, so partial data still builds; Date falls back to "NILL" rather than
 * null.
 */
data class Horoscope(
        val ARIES: String? = null,
        val TAURUS: String? = null,
        val GEMINI: String? = null,
        val CANCER: String? = null,
        val LEO: String? = null,
        val VIRGO: String? = null,
        val LIBRA: String? = null,
        val SCORPIO: String? = null,
        val SAGITTARIUS: String? = null,
        val CAPRICORN: String? = null,
        val AQUARIUS: String? = null,
        val PISCES: String? = null,
        val EN: Horoscope? = null,
        val Date: String = "NILL"
) {

        // "EN" reads the nested English horoscope, any other language reads this one
        fun withArrayList(language: String): ArrayList<String?> {
                val horoscopeList = arrayListOf<String?>()
                // The match is case-sensitive, so "en" takes the else branch and returns this
                // object's own signs.
                if (language.equals("EN"))
                        // A null EN yields twelve nulls, not an empty list.
                        loadHoroscopeList(EN, horoscopeList)
                else
                        loadHoroscopeList(this, horoscopeList)
                return horoscopeList
        }


        // Appends the twelve signs in zodiac order; null entries when horoscope is null
        fun loadHoroscopeList(horoscope: Horoscope?, list: ArrayList<String?>): ArrayList<String?> = list.apply {
                // Entries are appended without clearing, so a list already holding 3 items ends
                // with 15.
                this.add(horoscope?.ARIES)
                this.add(horoscope?.TAURUS)
                this.add(horoscope?.GEMINI)
                this.add(horoscope?.CANCER)
                this.add(horoscope?.LEO)
                this.add(horoscope?.VIRGO)
                this.add(horoscope?.LIBRA)
                this.add(horoscope?.SCORPIO)
                this.add(horoscope?.SAGITTARIUS)
                this.add(horoscope?.CAPRICORN)
                this.add(horoscope?.AQUARIUS)
                this.add(horoscope?.PISCES)
        }


}
