/*
 * Stand-in for real media files: writers of the smallest files the media scanner stand-in reads
 * as Android's does. An MP4 of ftyp, moov (mvhd with the duration, one trak whose tkhd has the
 * frame size) and a free box padding it to the size asked for; a WAV of 8 kHz 8-bit mono silence
 * whose length is the duration asked for.
 */
package com.example.videoplayer.host

import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

object MediaFiles {

    private val UNITY_MATRIX = intArrayOf(0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000)

    /** Writes an MP4 of durationMs and frame width x height, padded to size bytes (at least 248). */
    fun writeMp4(file: File, durationMs: Long, size: Long = 4096, width: Int = 640, height: Int = 360): File {
        val head = ByteBuffer.allocate(240)
        head.putInt(24).put("ftyp".toByteArray()).put("isom".toByteArray()).putInt(0x200)
            .put("isom".toByteArray()).put("mp41".toByteArray())
        head.putInt(216).put("moov".toByteArray())
        // mvhd, version 0: times, timescale 1000, duration, rate, volume, matrix, next track id
        head.putInt(108).put("mvhd".toByteArray()).putInt(0).putInt(0).putInt(0)
            .putInt(1000).putInt(durationMs.toInt()).putInt(0x10000).putShort(0x100)
            .put(ByteArray(10))
        UNITY_MATRIX.forEach { head.putInt(it) }
        head.put(ByteArray(24)).putInt(2)
        head.putInt(100).put("trak".toByteArray())
        // tkhd, version 0, enabled and in the movie: times, track id, duration, matrix, size
        head.putInt(92).put("tkhd".toByteArray()).putInt(3).putInt(0).putInt(0).putInt(1)
            .putInt(0).putInt(durationMs.toInt()).put(ByteArray(8)).putShort(0).putShort(0)
            .putShort(0).putShort(0)
        UNITY_MATRIX.forEach { head.putInt(it) }
        head.putInt(width shl 16).putInt(height shl 16)
        file.parentFile?.mkdirs()
        file.outputStream().use { out ->
            out.write(head.array())
            val free = (size - 240).coerceAtLeast(8)
            out.write(ByteBuffer.allocate(8).putInt(free.toInt()).put("free".toByteArray()).array())
            out.write(ByteArray((free - 8).toInt()))
        }
        return file
    }

    /** Writes a WAV of durationMs: 8000 Hz, 8-bit, mono silence. */
    fun writeWav(file: File, durationMs: Long): File {
        val sampleRate = 8000
        val dataSize = (durationMs * sampleRate / 1000).toInt()
        val head = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
        head.put("RIFF".toByteArray()).putInt(36 + dataSize).put("WAVE".toByteArray())
        // fmt: PCM, 1 channel, sample rate, byte rate, block align 1, 8 bits
        head.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(sampleRate)
            .putInt(sampleRate).putShort(1).putShort(8)
        head.put("data".toByteArray()).putInt(dataSize)
        file.parentFile?.mkdirs()
        file.outputStream().use { out ->
            out.write(head.array())
            out.write(ByteArray(dataSize) { 0x80.toByte() })
        }
        return file
    }
}
