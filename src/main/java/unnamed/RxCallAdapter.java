/*
 * Adapts an HttpCall into the reactive type that the flags request. The call is first wrapped as
 * an async or sync observable, then optionally as a Result or body stream, and then subscribed on
 * the given scheduler when one is set. Finally the first set flag among flowable, single, maybe
 * and completable picks the returned wrapper; when none of them is set, the observable itself is
 * returned.
 */
package unnamed;

import io.reactivex.BackpressureStrategy;

import java.lang.reflect.Type;

import javax.annotation.Nullable;

/**
 * A call adapter that converts the response type into a instance of Observable.
 *
 */
public final class RxCallAdapter<R> implements ResponseAdapter<R, Object> {
  public final Type responseType;
  public final @Nullable AbstractScheduler scheduler;
  public final boolean isAsync;
  public final boolean isResult;
  public final boolean isBody;
  public final boolean isFlowable;
  public final boolean isSingle;
  public final boolean isMaybe;
  public final boolean isCompletable;

  public RxCallAdapter(Type responseType, @Nullable AbstractScheduler scheduler,
                boolean isAsync, boolean isResult, boolean isBody, boolean isFlowable,
                boolean isSingle, boolean isMaybe, boolean isCompletable) {
    this.responseType = responseType;
    this.scheduler = scheduler;
    this.isAsync = isAsync;
    this.isResult = isResult;
    this.isBody = isBody;
    this.isFlowable = isFlowable;
    this.isSingle = isSingle;
    this.isMaybe = isMaybe;
    this.isCompletable = isCompletable;
  }

  @Override 
  public Type getResponseType() {
    return responseType;
  }

  @Override 
  public Object adapt(HttpCall<R> call) {
    ApiCall apiCall = isAsync
        ? new ResponseObservable<>(call)
        : new SyncCallObservable<>(call);
    // isResult takes precedence over isBody. When neither is set, the raw response stream is kept.
    if (isResult) {
      apiCall = new ResultWrapperObservable<>(apiCall);
    } else if (isBody) {
      apiCall = new BodyWrapperObservable<>(apiCall);
    }

    AbstractScheduler scheduler = this.scheduler;
    if (scheduler != null) {
      apiCall = apiCall.subscribeOn(scheduler);
    }

    // The checks run in this order, so if several flags are set, the earlier one wins.
    if (isFlowable) {
      BackpressureStrategy strategy = BackpressureStrategy.LATEST;
      ObservableFlowableAdapter flowable = new ObservableFlowableAdapter<>(apiCall);
      // The Flowable keeps only the latest item when the downstream lags.
      return new LatestBackpressureFlowable<>(flowable);
    }
    if (isSingle) {
      return new SingleOrErrorAdapter<>(apiCall, null);
    }
    if (isMaybe) {
      return new MaybeAdapter<>(apiCall);
    }
    if (isCompletable) {
      return new IgnoreElementsAdapter<>(apiCall);
    }
    return apiCall;
  }
}
