/*
 * Gives use cases shared wrappers that run database and network calls and turn their outcomes into
 * Result values or domain exceptions. The query and API wrappers catch failures and return
 * Result.Failure. The delete, update, upsert, exists and select helpers throw DbQueryException or
 * DbRecordException instead. Only the error mapper is kept between calls.
 */
package ua.com.wl.dlp.domain

import android.database.SQLException
import androidx.room.RoomDatabase
import androidx.room.withTransaction
import app.api.error.ApiErrorMapper
import retrofit2.HttpException
import retrofit2.Response
import ua.com.wl.dlp.domain.exceptions.api.ApiException
import ua.com.wl.dlp.domain.exceptions.db.DatabaseException
import ua.com.wl.dlp.domain.exceptions.db.DbQueryException
import ua.com.wl.dlp.domain.exceptions.db.DbRecordException
import ua.com.wl.dlp.domain.exceptions.db.SqLiteQueryException

/**
 * Open for subclassing; errorsMapper is used only by callApi, and only when the caller passes its
 * own error mapping.
 */
open class UseCase(private val errorsMapper: ApiErrorMapper) {

    suspend fun <T> callQuery(database: RoomDatabase?, call: suspend () -> T): Result<T> {
        // Runs the call and wraps its outcome, turning any failure into a DatabaseException
        suspend fun queryInvocation(run: suspend () -> T = call): Result<T> {
            return try {
                val result: T = run()

                Result.Success(result)
            } catch (ex: Exception) {
                Result.Failure(
                    DatabaseException(ex)
                )
            }
        }

        // With a database, the call runs inside a Room transaction, so a failure rolls back its
        // writes and is still returned as a DatabaseException.
        return if (database == null) queryInvocation()
        else queryInvocation { database.withTransaction { call() } }
    }

    suspend fun <T> callApi(call: suspend () -> Response<T>): Result<T?> = callApi(call, null)

    suspend fun <T> callApi(
        call: suspend () -> Response<T>, errorMapping: ((String?, Throwable?) -> ApiException)?
    ): Result<T?> {

        return try {
            val response = call()

            if (response.isSuccessful) {
                // A successful response may carry no body, which is why the result type is T?.
                Result.Success(value = response.body())
            } else {
                // With an errorMapping, the mapper builds the error from the response; without
                // one, the response is wrapped in HttpException under an ApiException with a null
                // message.
                val error: Throwable = errorMapping?.let {
                    errorsMapper.mapError(response, errorMapping)
                } ?: ApiException(null, HttpException(response))

                Result.Failure(throwable = error)
            }
        } catch (ex: Exception) {
            // Exceptions thrown by call itself, such as network failures, land here rather than in
            // the non-success branch.
            Result.Failure(
                throwable = ApiException(null, ex)
            )
        }
    }

    suspend fun callDelete(strict: Boolean, call: suspend () -> Int) {
        val result = call()

        // A zero count is a failure only when strict is true; a negative result always fails.
        if (result < 0) throw DbQueryException("DELETE_QUERY_ERROR")
        else if (strict && result == 0)
            throw DbRecordException("ENTITY_IS_NOT_EXISTS_ANYMORE")
    }

    suspend fun <T> callExists(check: suspend () -> Boolean, query: suspend () -> T): T {
        if (!check()) throw DbRecordException("ENTITY_IS_NOT_EXISTS")

        return query()
    }

    suspend fun <T> callExists(
        check1: suspend () -> Boolean,
        check2: suspend () -> Boolean,
        query: suspend () -> T
    ): T {
        if (!check1() || !check2()) throw DbRecordException("ENTITY_IS_NOT_EXISTS")

        return query()
    }

    /**
     * The block runs only when the check passes; otherwise the result is null, not a failure.
     */
    suspend fun <T> runIf(check: suspend () -> Boolean, block: suspend () -> T): T? =
        if (check()) block() else null

    suspend fun <T : Any> callUnsafeSelect(query: suspend () -> T?): T {
        return query() ?: throw DbQueryException("SELECT_QUERY_ERROR")
    }

    suspend fun callUpdate(strict: Boolean = false, call: suspend () -> Int) {
        val result = call()

        // A zero count fails only when strict is set; with strict false, a call returning 0
        // completes normally.
        if (result == 0 && strict) throw DbQueryException("UPDATE_QUERY_ERROR")
    }

    suspend fun callUpsert(call: suspend () -> Long) {
        val result = call()

        // Only a returned 0 fails; any other value, including a negative one, is accepted.
        if (result == 0L) throw DbQueryException("UPSERT_QUERY_ERROR")
    }

    suspend fun <T> trySql(call: suspend () -> T) = try {
        call()
    } catch (ex: Exception) {
        // Only SQLException is replaced, by a SqLiteQueryException built with no arguments; every
        // other exception is rethrown unchanged.
        throw if (ex is SQLException) SqLiteQueryException() else ex
    }
}
