/*
 * Builds one worker from the app context and WorkManager parameters; MapWorkerFactory treats any
 * exception from it as no worker.
 */
package app.perf.monitor.factory.creator;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface AssistedWorkerCreator<T extends ListenableWorker> {
    T create(
            Context appContext,
            WorkerParameters workerParameters
    );
}
