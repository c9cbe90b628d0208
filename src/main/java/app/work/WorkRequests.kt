@file:JvmName("WorkRequests")

package app.work

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.Operation
import androidx.work.WorkInfo
import androidx.work.WorkManager
import java.util.UUID

/**
 * Enqueues the request as the only work of that name; one still queued or running is replaced, so
 * the caller can follow the request it just made by its id.
 */
fun enqueueUniqueWork(context: Context, name: String, request: OneTimeWorkRequest): Operation =
    WorkManager.getInstance(context).enqueueUniqueWork(name, ExistingWorkPolicy.REPLACE, request)

/** The state of one work request, as LiveData. */
fun getWorkInfoLiveData(context: Context, id: UUID): LiveData<WorkInfo> =
    WorkManager.getInstance(context).getWorkInfoByIdLiveData(id)
