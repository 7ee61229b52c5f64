/*
 * Builds LifecycleTransformer instances from a lifecycle event stream, and picks an initializer by
 * integer type. bindUntilEvent keeps only emissions equal to one event;
 * bindUntilCorrespondingEvent maps the first lifecycle emission to a target event and combines it
 * with each later emission.
 */
package unnamed;

import io.reactivex.internal.operators.observable.ObservableCombineLatest;
import io.reactivex.internal.operators.observable.ObservablePublishAlt;
import io.reactivex.internal.operators.observable.ObservableRefCount;

import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nonnull;

public class LifecycleTransformers {

    /**
     * Only 0, 1 and 2 are accepted; 5, for instance, throws RuntimeException "InitializationType 5
     * is not supported".
     */
    public static BaseInitializer createInitializer(int initializationType) {
        switch (initializationType) {
            case 0:
                return new ApplicationDelegate();
            case 1:
                return new AppStartupTask();
            case 2:
                return new MainAppInitializer();
            default:
                String message = "InitializationType ".concat(String.valueOf(initializationType)).concat(" is not supported");
                throw new RuntimeException(message);
        }
    }
    /**
     * Both arguments are null-checked, then the lifecycle is filtered with EqualsPredicate so only
     * the given event passes.
     */
    @CheckReturnValue
    @Nonnull
    public static <T, R> LifecycleTransformer<T> bindUntilEvent(@Nonnull Observable2<R> lifecycle, @Nonnull R event) {
        LifecyclePreconditions.checkNotNull(lifecycle, "lifecycle == null");
        LifecyclePreconditions.checkNotNull(event, "event == null");
        return new LifecycleTransformer<>(Observable2.wrap(lifecycle.filter(new EqualsPredicate<>(event))));
    }

    @CheckReturnValue
    @Nonnull
    public static <T, R> LifecycleTransformer<T> bindUntilCorrespondingEvent(
            @Nonnull Observable2<R> lifecycle,
            @Nonnull ThrowingFunction<R, R> correspondingEvents) {
        LifecyclePreconditions.checkNotNull(lifecycle, "lifecycle == null");
        LifecyclePreconditions.checkNotNull(correspondingEvents, "correspondingEvents == null");
        AtomicReference<R> reference = new AtomicReference<>();
        // Publish plus ref-count lets the take and skip branches below share one subscription to
        // lifecycle.
        ObservableRefCount<R> atomicLifecycle = new ObservableRefCount<>(new ObservablePublishAlt<>(lifecycle));

        // The first lifecycle value is mapped through correspondingEvents to give the target
        // event; laterEvents drops that same value.
        final Observable2 firstEvent = Observable2.wrap(new ObservableTake<>(Observable2.wrap(atomicLifecycle), 1).map(correspondingEvents));

        final Observable2 laterEvents = new ObservableSkip<>(Observable2.wrap(atomicLifecycle), 1);

        LifecycleEventCombiner combiner = new LifecycleEventCombiner();
        ObjectChecks.requireNonNull(firstEvent, "source1 is null");
        ObjectChecks.requireNonNull(laterEvents, "source2 is null");
        ThrowingFunction combineFunction = Functions.toFunction(combiner);
        int bufferSize = BufferConfig.bufferSize;
        io.reactivex.ObservableSource[] sources = {firstEvent, laterEvents};
        ObjectChecks.requireNonNull(sources, "sources is null");
        ObjectChecks.requireNonNull(combineFunction, "combiner is null");
        ObjectChecks.verifyPositive(bufferSize, "bufferSize");
        // Pairs the target with each later event through the combiner, buffering twice
        // BufferConfig.bufferSize, without delaying errors.
        ObservableCombineLatest combined = new ObservableCombineLatest<>(sources, null, combineFunction, bufferSize << 1, false);
        ThrowingFunction resumeFunction = LifecycleFunctions.outsideLifecycleToTrue;
        ObjectChecks.requireNonNull(resumeFunction, "valueSupplier is null");
        // Errors are replaced through outsideLifecycleToTrue, and nonNullPredicate filters what
        // finally reaches the transformer.
        Observable2 completed = Observable2.wrap(new ErrorReturnObservable<>(combined, resumeFunction).filter(LifecycleFunctions.nonNullPredicate));
        return new LifecycleTransformer<>(completed);
    }
}
