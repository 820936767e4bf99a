// Stand-in for DensityUtils of the com.telvinix.common utilities library, which is not served:
// the display's real size in pixels, system bars included.
package com.telvinix.common.utils

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager

object DensityUtils {

    @JvmStatic
    fun getRealScreenWidth(context: Context): Int = realMetrics(context).widthPixels

    @JvmStatic
    fun getRealScreenHeight(context: Context): Int = realMetrics(context).heightPixels

    @Suppress("DEPRECATION")
    private fun realMetrics(context: Context): DisplayMetrics {
        val metrics = DisplayMetrics()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
            .getRealMetrics(metrics)
        return metrics
    }
}
