package com.lorsalix.kannadapanchanga.repository

/** The four festival lists of a year's festival file. */
enum class FestivalType { HINDU, CHRISTIAN, MUSLIM, GOVT }
