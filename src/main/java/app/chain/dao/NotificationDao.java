/*
 * Declares suspending insert and delete-all calls for Notification2 rows, each completing with
 * Unit through its Continuation.
 */
package app.chain.dao;

import app.notification2.Notification2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Write-only DAO for Notification2 rows.
 */
public interface NotificationDao {
    Object insert(Notification2 profile, Continuation<? super Unit> check);

    Object deleteAll(Continuation<? super Unit> check);
}
