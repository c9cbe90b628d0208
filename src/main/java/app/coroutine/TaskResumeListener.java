/*
 * Connects a Play Core task to a suspended Kotlin coroutine by acting as the task's completion
 * listener. It turns success or failure into a resumeWith call.
 */
package app.coroutine;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.Result;

/* Resumes the continuation with the task's result or its failure once the task completes. */
public final class TaskResumeListener<ResultT> implements OnCompleteListener<ResultT> {


    public final Task<ResultT> task;
    public final Continuation<ResultT> continuation;

    public TaskResumeListener(Task<ResultT> task, Continuation<ResultT> continuation) {
        this.task = task;
        this.continuation = continuation;
    }

    @Override
    public final void onComplete(Task<ResultT> task) {

        // Reads the task given to the constructor, not the callback argument.
        Exception exception = this.task.getException();
        if (exception == null) {
            // The raw value counts as a successful Result, since Result is an inline class.
            continuation.resumeWith(this.task.getResult());
        } else {
            // A wrapped failure makes the coroutine throw this exception where it suspended.
            continuation.resumeWith(ResultKt.createFailure(exception));
        }
    }
}
