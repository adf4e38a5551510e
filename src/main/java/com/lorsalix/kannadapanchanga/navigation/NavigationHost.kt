package com.lorsalix.kannadapanchanga.navigation

/** Marks an activity that hosts a navigating fragment such as NewRahukalFragment. */
interface NavigationHost
