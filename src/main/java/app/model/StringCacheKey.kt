/*
 * Glide cache key identified by a string. The string's UTF-8 bytes feed the disk-cache digest and
 * also decide equality and hashing. A null value adds no bytes.
 */
package app.model

import com.bumptech.glide.load.Key
import java.security.MessageDigest

class StringCacheKey(private val value: String?) : Key {
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        value?.let {
            messageDigest.update(it.toByteArray())
        }
    }

    override fun equals(other: Any?): Boolean = other is StringCacheKey && other.value == value

    override fun hashCode(): Int = value?.hashCode() ?: 0
}
