package com.lanmevo.horoscope.models

/** One horoscope page each; the pager shows them in this order. */
enum class HoroscopeType { DAILY, WEEKELY, MONTHLY, YEARLY }
