package com.lorsalix.kannadapanchanga.activities

import androidx.appcompat.app.AppCompatActivity

/**
 * Base activity that can be extended by all activities in this application.
 */
open class BaseActivity : AppCompatActivity() {
}
