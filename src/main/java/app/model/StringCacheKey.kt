package app.model

import b.d.a.m.g_2
import java.security.MessageDigest

class StringCacheKey(private val value: String?) : g_2 {
    /**
     * Kotlin's toByteArray encodes as UTF-8; a null value adds nothing to the digest.
     */
    override fun b(messageDigest: MessageDigest) {
        value?.let {
            messageDigest.update(it.toByteArray())
        }
    }
}
