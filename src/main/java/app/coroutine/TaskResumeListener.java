package app.coroutine;

import b.g.a.e.a.j.a;
import b.g.a.e.a.j.d_2;

import com.google.firebase.perf.util.URLWhitelist;

import h.p.c_2;

import kotlin.Result;

/* Resumes the continuation with the task's result or its failure once the task completes. */
public final class TaskResumeListener<ResultT> implements a {


    /**
     * The task that is read when completion fires; the argument passed to the callback is ignored.
     */
    public final d_2 task;
    public final c_2 continuation;

    public TaskResumeListener(d_2 task, c_2 continuation) {
        this.task = task;
        this.continuation = continuation;
    }

    @Override
    public final void a(d_2 task) {

        // A non-null exception decides failure, so a successful task is resumed with its result
        // even when that result is null.
        Exception exception = this.task.f();
        if (exception == null) {
            continuation.resumeWith(Result.constructor_impl(this.task.g()));
        } else {
            // The failure is wrapped before resuming, so the continuation receives it as a failed
            // Result.
            continuation.resumeWith(Result.constructor_impl(URLWhitelist.r0(exception)));
        }
    }
}
