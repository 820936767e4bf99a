package com.example.videoplayer.ext

import java.util.Locale
import kotlin.math.ln
import kotlin.math.pow

object Extension {
    fun formatLength(length: Long, kilo: Boolean = false): String {
        val base = if (kilo) { 1000 }
        else {
            1024
        }
        if (length < base) {
            return "$length B"
        }
        // Picks the unit by power. For example, 1536 with base 1024 gives exp 1, then "1.5 KiB".
        // 1500 with kilo gives "1.5 kB".
        val exp = (ln(length.toDouble()) / ln(base.toDouble())).toInt()
        val pre = (if (kilo) { "kMGTPE" }
        else { "KMGTPE" })[exp - 1] + (if (kilo) { "" }
        else { "i" })
        return String.format(
            Locale.getDefault(),
            "%.1f %sB",
            length / base.toDouble().pow(exp.toDouble()),
            pre
        )
    }

    fun formatDuration(duration: Long): String {
        // duration is in milliseconds. For example, 3725000 becomes "01:02:05" and 125000 becomes
        // "02:05".
        var seconds = duration
        seconds /= 1000
        val hours = seconds / (60 * 60)
        seconds -= (60 * 60) * hours
        val minutes = seconds / 60
        seconds -= minutes * 60
        return if (hours == 0L) {
            String.format("%02d:%02d", minutes, seconds)
        } else {
            String.format("%02d:%02d:%02d", hours, minutes, seconds)
        }
    }
}
