package app.model.merge;

import app.extensions.AppExtensions;
import androidx.lifecycle.LiveData;


import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function2;

/**
 * An observer that emits into the given {@link MediatorLiveData} the result of combining the current values of
 * two {@link LiveData} sources.
 */
public final class MediatorMergeObserver implements Observer {

    /**
     * Target that receives each merged value through updateValue.
     */
    public final MediatorLiveData mediator;
    public final Function2 transformation;
    public final LiveData thisMerge;
    public final LiveData liveData;

    /**
     * Observe the two given {@link LiveData} sources and emit the result of their merge through the
     * {@link MediatorLiveData}.
     *
     * @param thisMerge      the first source of the merge
     * @param liveData       the second source of the merge
     * @param mediator       the target {@link MediatorLiveData} that consumes the emission values
     * @param transformation the two-argument function combining the values of the two sources
     */
    public MediatorMergeObserver(MediatorLiveData mediator, Function2 transformation,
                                 LiveData thisMerge, LiveData liveData) {
        this.mediator = mediator;
        this.transformation = transformation;
        this.thisMerge = thisMerge;
        this.liveData = liveData;
    }

    /**
     * Either source changing triggers a recompute from both current values, so the emitted
     * argument is ignored.
     */
    @Override
    public final void onChanged(Object ignored) {
        // Values are read live; a source not yet set yields its current value, possibly null, to
        // the transformation.
        AppExtensions.updateValue(
                mediator,
                transformation.invoke(thisMerge.getValue(), liveData.getValue())
        );
    }
}
