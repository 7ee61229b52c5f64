/*
 * Adapts HTTP call methods whose declared return type is CompletableFuture. get reads the return
 * type and returns null for any other type. For CompletableFuture<HttpResponseWrapper<X>> it
 * builds a ResponseCallAdapter that yields the whole wrapper, and for CompletableFuture<X> it
 * builds a BodyCallAdapter that yields the body. Each adapter's adapt creates a future tied to the
 * call, enqueues the call with a callback that completes that future, and returns the future at
 * once.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.CompletableFuture;

import javax.annotation.Nullable;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

@IgnoreJRERequirement
public final class CompletableFutureCallAdapterFactory extends ResponseAdapter.Factory {
    /**
     * The factory has no fields, so this one shared instance can serve every lookup.
     */
    public static final ResponseAdapter.Factory instance = new CompletableFutureCallAdapterFactory();

    @Override
    @Nullable
    public ResponseAdapter<?, ?> get(Type pretoken, Annotation[] annotations, ApiClient client) {
    {
        ResponseAdapter<?, ?> adapter = null;

        // The raw type drops generic arguments, so CompletableFuture<String> yields
        // CompletableFuture.class for the comparison below.
        Type type = PreconditionUtils.getRawType(pretoken);
        if (type != CompletableFuture.class) {
            return null;
        }
        // A bare CompletableFuture names no result type, so it fails here with an exception
        // instead of returning null.
        if (!(pretoken instanceof ParameterizedType)) {
            throw new IllegalStateException(
                    "CompletableFuture return type must be parameterized"
                            + " as CompletableFuture<Foo> or CompletableFuture<? extends Foo>");
        }
        Type innerType = PreconditionUtils.getParameterUpperBound(0, (ParameterizedType) pretoken);

        // For example, CompletableFuture<User> takes this branch with User, while
        // CompletableFuture<HttpResponseWrapper<User>> goes to the else branch.
        if (PreconditionUtils.getRawType(innerType) != HttpResponseWrapper.class) {
            adapter = new BodyCallAdapter<>(innerType);
        } else {

            if (!(innerType instanceof ParameterizedType)) {
                throw new IllegalStateException(
                        "Response must be parameterized"
                                + " as Response<Foo> or Response<? extends Foo>");
            }
            // The adapter reports the wrapper's argument, User in the example above, as its
            // response type, not the wrapper itself.
            Type responseType = PreconditionUtils.getParameterUpperBound(0, (ParameterizedType) innerType);
            adapter = new ResponseCallAdapter<>(responseType);

        }

        return adapter;
    }
    }

    @IgnoreJRERequirement
    public static final class ResponseCallAdapter<R> implements ResponseAdapter<R, CompletableFuture<HttpResponseWrapper<R>>> {
        public ResponseCallAdapter(Type responseType) {
            this.responseType = responseType;
        }

        @Override
        public Type getResponseType() {
            return responseType;
        }

        @Override
        public CompletableFuture<HttpResponseWrapper<R>> adapt(HttpCall<R> call) {

        {
            // The future exists before the call is enqueued, so the callback always has a future
            // to complete.
            CompletableFuture<HttpResponseWrapper<R>> future = new CompletableFutureCallback<R>(this, call);
            call.enqueue(new ResponseFutureCallback(this, future));
            return future;
        }

        }


        /**
         * The type returned by getResponseType, set once in the constructor.
         */
        public final Type responseType;
    }

    @IgnoreJRERequirement
    public static final class BodyCallAdapter<R> implements ResponseAdapter<R, CompletableFuture<R>> {
        public BodyCallAdapter(Type responseType) {
            this.responseType = responseType;
        }

        @Override
        public Type getResponseType() {
            return responseType;
        }

        @Override
        public CompletableFuture<R> adapt(HttpCall<R> call) {


        {
            // Same order as the response adapter: create the future, then enqueue the callback
            // that completes it.
            CompletableFuture<R> future = new CancellableFuture<>(this, call);
            call.enqueue(new FutureCallback<R>(this, future));
            return future;
        }


        }


        public final Type responseType;
    }


}
