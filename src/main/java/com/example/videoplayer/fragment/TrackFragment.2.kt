package com.example.videoplayer.fragment

/**
 * Return a formatted video time string, as HH:MM:SS or MM:SS when under an hour.
 */
fun formatDuration(duration: Long): String {
    val sec = duration / 1000
    val hours = sec / (60 * 60)
    val minutes = sec % (60 * 60) / 60
    val seconds = sec % 60

    // Example: 3725000 ms gives 01:02:05, and 125000 ms gives 02:05.
    return if (hours != 0L) {
        String.format("%02d:%02d:%02d", hours, minutes, seconds)
    } else {
        String.format("%02d:%02d", minutes, seconds)
    }
}
