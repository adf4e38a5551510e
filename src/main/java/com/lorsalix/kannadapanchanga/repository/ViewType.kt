package com.lorsalix.kannadapanchanga.repository

/** Which screen a shared adapter or view holder is drawing for. */
enum class ViewType { DAY, MONTH, NOTES }
