// Stand-in for SystemBarUtils of the com.telvinix.common utilities library, which is not served:
// the status bar height, read from the framework's status_bar_height dimension.
package com.telvinix.common.utils

import android.content.Context

object SystemBarUtils {

    @JvmStatic
    fun getStatusHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
