/*
 * Static helpers for permission checks and short toasts, called through the companion object
 * without an instance.
 */
package com.lorsalix.kannadapanchanga.Utills

import android.content.Context
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.core.content.ContextCompat

class AndroidUtils {
    companion object {
        fun hasPermissions(context: Context, permissions: Array<String>): Boolean {
            var hasAllPermissions = true // default
            // Stops at the first permission not granted; an empty array leaves the default and
            // returns true.
            for (perm in permissions) {
                if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                    hasAllPermissions = false
                    break
                }
            }
            return hasAllPermissions
        }

        fun showToast(context: Context, message: String) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }
}
