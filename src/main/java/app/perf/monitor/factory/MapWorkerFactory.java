/*
 * WorkManager factory backed by a map from worker class to creator. createWorker resolves the
 * class name, picks a creator by exact key or subtype key, and returns that creator's worker. It
 * returns null on every failure, which WorkManager treats as not handled so its default creation
 * can take over.
 */
package app.perf.monitor.factory;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import app.perf.monitor.factory.creator.AssistedWorkerCreator;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class MapWorkerFactory extends WorkerFactory {

    public final Map<Class<? extends ListenableWorker>, AssistedWorkerCreator<? extends ListenableWorker>> factories;

    public MapWorkerFactory(Map<Class<? extends ListenableWorker>, AssistedWorkerCreator<? extends ListenableWorker>> factories) {
        Intrinsics.checkNotNullParameter(factories, "factories");
        this.factories = factories;
    }

    @Override
    public ListenableWorker createWorker(
            Context appContext,
            String workerClassName,
            WorkerParameters workerParameters) {
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        Intrinsics.checkNotNullParameter(workerClassName, "workerClassName");
        Intrinsics.checkNotNullParameter(workerParameters, "workerParameters");

        Class<?> workerClass;
        try {
            workerClass = Class.forName(workerClassName);
        } catch (Exception ignored) {
            return null;
        }

        AssistedWorkerCreator<? extends ListenableWorker> factory = factories.get(workerClass);

        if (factory == null) {
            // Fallback scan: a key matches when it is the requested class or a subclass of it; a
            // request for A matches a key B where B extends A, and the first match in the map's
            // iteration order wins.
            for (Map.Entry<Class<? extends ListenableWorker>, AssistedWorkerCreator<? extends ListenableWorker>> entry : factories.entrySet()) {
                if (workerClass.isAssignableFrom(entry.getKey())) {
                    factory = entry.getValue();
                    break;
                }
            }
        }

        if (factory == null) {
            return null;
        }

        // Exceptions from the creator are swallowed, so a failing creator looks the same as no
        // creator at all.
        try {
            return factory.create(appContext, workerParameters);
        } catch (Exception e) {
            return null;
        }
    }

}
