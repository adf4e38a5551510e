package com.lorsalix.kannadapanchanga.repository

/** Kind of data file a DataLoader reads. */
enum class CalendarSection { MONTH, FESTIVE, RAHUKALAM, FASTING, SHUBH_MUHURTH }
