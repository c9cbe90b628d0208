package ua.com.wl.dlp.domain

/** Turns a failed result into a successful one with the value produced by [block]. */
suspend inline fun <R, T : R> Result<T>.sRecoverOnFailure(block: suspend (Result<T>) -> R): Result<R> {
    // Both branches yield Success; block receives the Failure itself, and a throw from block
    // propagates.
    return when (this) {
        is Result.Success -> Result.Success(getOrThrow())
        is Result.Failure -> Result.Success(block(this))
    }
}
