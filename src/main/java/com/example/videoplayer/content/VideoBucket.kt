package com.example.videoplayer.content

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Represents a folder in which videos are stored.
 */
@Parcelize
data class VideoBucket(
        val id: Long, // Unique identifier for the bucket.
        val name: String, // Display name of the bucket.
        val dateModified: Long,
        val thumbnailUri: Uri, // URI of the thumbnail shown for the bucket.
        var size: Int = 0
        // Number of videos within this bucket. Defaults to 0.
        // Marked as 'var' to allow updates after the bucket is created.
): Parcelable {

    /**
     * Compares two [VideoBucket] instances for equality.
     *
     * This implementation checks:
     * 1. Identity: If both are the same instance in memory.
     * 2. Type: If the other object is indeed a [VideoBucket].
     * 3. Field values: If all fields ([id], [name], [dateModified], [thumbnailUri], and [size]) have the same values.
     *
     * @param other The object to compare with this [VideoBucket].
     * @return `true` if the objects are equal, `false` otherwise.
     */
    override fun equals(other: Any?): Boolean {
        // 1. Identity check
        if (this === other) return true

        // 2. Type check
        if (other !is VideoBucket) return false

        // 3. Field checks
        if (id != other.id) return false
        if (name != other.name) return false
        if (dateModified != other.dateModified) return false
        if (thumbnailUri != other.thumbnailUri) return false // Uri has its own equals implementation
        // Size is a var and is compared, so a bucket whose count changes stops equaling its
        // earlier copy.
        if (size != other.size) return false

        return true
    }

    /**
     * Generates a hash code for this [VideoBucket] instance.
     *
     * The hash code is computed from:
     * - [id]: The unique identifier of the bucket.
     * - [name]: The display name of the bucket.
     * - [dateModified]: The last modification timestamp.
     * - [thumbnailUri]: The URI of the thumbnail image for this bucket.
     * - [size]: The number of video items in this bucket.
     *
     * This aligns with the fields used by the `equals()` method.
     *
     * @return The hash code for this object.
     */
    override fun hashCode(): Int {
        // Each step multiplies the running result by 31 before adding the next field; with id 1,
        // result starts at 1 and becomes 31 plus the name hash.
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + dateModified.hashCode()
        result = 31 * result + thumbnailUri.hashCode()
        // Int size is its own hash, so updating it on a bucket stored in a HashSet leaves the
        // bucket under its old hash.
        result = 31 * result + size
        return result
    }
}
