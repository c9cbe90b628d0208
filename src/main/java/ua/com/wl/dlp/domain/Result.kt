/*
 * Result holds either a success value or the throwable of a failure, with helpers that chain
 * transforms and side effects. Transforms run only on a Success, and a Failure passes through
 * unchanged. When a callback or transform throws an Exception, the helpers return a Failure
 * holding it, so a failing side effect replaces even a Success.
 */
package ua.com.wl.dlp.domain

sealed class Result<out T> {
    data class Success<out T>(val value: T) : Result<T>()
    data class Failure(val throwable: Throwable) : Result<Nothing>()

    /**
     * On a Failure this rethrows the stored throwable itself, not a wrapper.
     */
    fun getOrThrow(): T = when (this) {
        is Result.Success -> this.value
        is Result.Failure -> throw this.throwable
    }

    fun getOrNull(): T? = when (this) {
        is Result.Success -> this.value
        is Result.Failure -> null
    }

    inline fun <R> map(transform: (T) -> R): Result<R> = when (this) {
        is Result.Success -> try {
            Result.Success(transform(value))
        } catch (e: Exception) {
            Result.Failure(e)
        }
        is Result.Failure -> this
    }

    /**
     * The action gets true for a Success and false for a Failure; if it throws, the original
     * result is dropped and that exception is returned as a Failure.
     */
    inline fun onState(action: ((Boolean) -> Unit)): Result<T> = try {
        action.invoke(this is Result.Success)

        this
    } catch (e: Exception) {
        Result.Failure(e)
    }

    inline fun onFailure(action: ((Throwable) -> Unit)): Result<T> = try {
        if (this is Result.Failure) action.invoke(throwable)

        this
    } catch (e: Exception) {
        Result.Failure(e)
    }

    inline fun onSuccess(action: ((T) -> Unit)): Result<T> = try {
        if (this is Result.Success) action.invoke(value)

        this
    } catch (e: Exception) {
        Result.Failure(e)
    }

    /**
     * This is the suspending form of onState, with the same true or false argument and the same
     * catch.
     */
    suspend inline fun sOnEach(crossinline action: (suspend (Boolean) -> Unit)): Result<T> = try {
        action.invoke(this is Result.Success)

        this
    } catch (e: Exception) {
        Result.Failure(e)
    }

    suspend inline fun sOnFailure(crossinline action: (suspend (Throwable) -> Unit)): Result<T> = try {
        if (this is Result.Failure) action.invoke(throwable)

        this
    } catch (e: Exception) {
        Result.Failure(e)
    }

    suspend inline fun sOnSuccess(crossinline action: (suspend (T) -> Unit)): Result<T> = try {
        if (this is Result.Success) action.invoke(value)

        this
    } catch (e: Exception) {
        Result.Failure(e)
    }

    /**
     * A Failure returned by transform is passed back as it is, while an exception thrown by
     * transform is wrapped in a new Failure.
     */
    suspend inline fun <R> sFlatMap(transform: suspend (T) -> Result<R>): Result<R> = when (this) {
        is Result.Success -> try {
            transform(value)
        } catch (e: Exception) {
            Result.Failure(e)
        }
        is Result.Failure -> this
    }

    suspend inline fun <R> sMap(transform: suspend (T) -> R): Result<R> = when (this) {
        is Result.Success -> try {
            Result.Success(transform(value))
        } catch (e: Exception) {
            Result.Failure(e)
        }
        is Result.Failure -> this
    }

    // Combines both successful values; the first failure is passed through
    suspend inline fun <S, R> sZipWith(other: Result<S>, transform: suspend (T, S) -> R): Result<R> = when (this) {
        is Result.Success -> when (other) {
            is Result.Success -> try {
                // For example, Success(2) zipped with Success(3) using addition gives Success(5).
                Result.Success(transform(value, other.value))
            } catch (e: Exception) {
                Result.Failure(e)
            }
            is Result.Failure -> other
        }
        is Result.Failure -> this
    }
}

/** Turns a failed result into a successful one with the value produced by [block]. */
suspend inline fun <R, T : R> Result<T>.sRecoverOnFailure(block: suspend (Result<T>) -> R): Result<R> {
    // A Success is rebuilt with the same value, and block receives the Failure itself; unlike the
    // member helpers, an exception from block is not caught here.
    return when (this) {
        is Result.Success -> Result.Success(getOrThrow())
        is Result.Failure -> Result.Success(block(this))
    }
}
