/*
 * Declares storage operations on Booking records keyed by an int id: suspend calls (each taking a
 * Continuation) to check, fetch, insert, update and clear, a Flow that observes one record, and a
 * PagingSource for paged reads.
 */
package app.chain.dao;

import app.booking.Booking;

import androidx.paging.PagingSource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

public interface BookingDao {
    Flow<Booking> observePage(int id);

    Object exists(int id, Continuation<? super Boolean> $completion);

    Object insert(Booking booking, Continuation<? super Unit> $completion);

    Object update(Booking booking, Continuation<? super Unit> $completion);

    PagingSource<Integer, Booking> pagingSource();

    Object getById(int id, Continuation<? super Booking> $completion);

    Object getAll(Continuation<? super List<Booking>> $completion);

    Object clear(Continuation<? super Unit> $completion);
}
