package app.lib.android.ext.play.tasks

import app.coroutine.TaskResumeListener
import com.google.android.play.core.tasks.Task
import kotlin.coroutines.suspendCoroutine

/** Suspends until the Play task completes: returns its result, or throws its exception. */
suspend fun <T> Task<T>.await(): T = suspendCoroutine { addOnCompleteListener(TaskResumeListener(this, it)) }
