/*
 * Recomputes a merged value whenever an observed source changes. It ignores the emitted value,
 * reads the current values of both sources, and passes them to transformation in that order. It
 * then pushes the result into mediator through AppExtensions.updateValue.
 */
package app.model.merge;

import app.extensions.AppExtensions;
import androidx.lifecycle.LiveData;


import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function2;

/**
 * An observer class used to establish a convenient merge between two {@link LiveData} sources.
 *
 * @see MediatorMergeObserver
 */
public final class MergeSourceObserver implements Observer {

    public final MediatorLiveData mediator;
    public final Function2 transformation;
    public final LiveData thisMerge;
    public final LiveData liveData;

    public MergeSourceObserver(MediatorLiveData mediator, Function2 transformation,
                               LiveData thisMerge, LiveData liveData) {
        this.mediator = mediator;
        this.transformation = transformation;
        this.thisMerge = thisMerge;
        this.liveData = liveData;
    }

    @Override
    public final void onChanged(Object ignored) {
        // Either value is null while its LiveData is unset, so transformation must accept nulls.
        AppExtensions.updateValue(
                mediator,
                transformation.invoke(thisMerge.getValue(), liveData.getValue())
        );
    }
}
