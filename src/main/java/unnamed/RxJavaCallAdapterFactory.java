/*
 * get first asks the standard RxJava 2 factory. Only when that declines does it build a fallback
 * adapter. The fallback reuses the standard adapter for Observable<body> and converts each adapted
 * result through wrap. Instances come only from create.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Retrofit's RxJava 2 call adapter, extended to the app's own observable return types
 * (Observable2, f63, ApiCall...): the call is adapted to an io.reactivex.Observable of the body,
 * which is returned as is when the declared type accepts it, else wrapped by Observable2.wrap when
 * an Observable2 fits the declared type, else handed to the declared type's public constructor or
 * static factory that takes an ObservableSource.
 */
public final class RxJavaCallAdapterFactory extends CallAdapter.Factory {
    public final RxJava2CallAdapterFactory delegate;

    private RxJavaCallAdapterFactory(RxJava2CallAdapterFactory delegate) {
        this.delegate = delegate;
    }

    public static RxJavaCallAdapterFactory create() {
        return new RxJavaCallAdapterFactory(RxJava2CallAdapterFactory.create());
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Return types the standard factory already supports keep its adapter unchanged.
        CallAdapter<?, ?> adapter = delegate.get(returnType, annotations, retrofit);
        if (adapter != null) {
            return adapter;
        }
        final Class<?> rawType = getRawType(returnType);
        // Returning null for a bare Call lets Retrofit try its next factory.
        if (rawType == Call.class) {
            return null;
        }
        // The body type is the first type argument, with wildcards reduced to their upper bound.
        // For example, Observable2<SFMovieScoreEntity> gives SFMovieScoreEntity, and a raw type
        // gives Object.
        Type bodyType = returnType instanceof ParameterizedType
                ? getParameterUpperBound(0, (ParameterizedType) returnType) : Object.class;
        // Asking the delegate for the synthetic type Observable<body> yields its adapter. Its
        // responseType then tells Retrofit to convert the reply to the body type.
        @SuppressWarnings("unchecked")
        final CallAdapter<Object, Object> observableAdapter = (CallAdapter<Object, Object>) delegate.get(
                TypeToken.getParameterized(Observable.class, bodyType).getType(), annotations, retrofit);
        return new CallAdapter<Object, Object>() {
            @Override
            public Type responseType() {
                return observableAdapter.responseType();
            }

            @Override
            public Object adapt(Call<Object> call) {
                // wrap runs on every call, so a type that cannot be built fails when the method is
                // called, not when the adapter is created.
                return wrap(rawType, observableAdapter.adapt(call));
            }
        };
    }

    /**
     * The checks run in a fixed order: direct instance, Observable2, public constructor, then
     * public static factory. The first match wins, and getMethods also returns inherited public
     * static methods.
     */
    static Object wrap(Class<?> rawType, Object observable) {
        if (rawType.isInstance(observable)) {
            return observable;
        }
        if (rawType.isAssignableFrom(Observable2.class)) {
            return Observable2.wrap((ObservableSource<?>) observable);
        }
        try {
            for (Constructor<?> constructor : rawType.getConstructors()) {
                Class<?>[] parameters = constructor.getParameterTypes();
                // isInstance skips a constructor whose ObservableSource subtype the adapted
                // observable does not implement.
                if (parameters.length == 1 && ObservableSource.class.isAssignableFrom(parameters[0]) && parameters[0].isInstance(observable)) {
                    return constructor.newInstance(observable);
                }
            }
            for (Method method : rawType.getMethods()) {
                Class<?>[] parameters = method.getParameterTypes();
                if (Modifier.isStatic(method.getModifiers()) && parameters.length == 1 && ObservableSource.class.isAssignableFrom(parameters[0])
                        && parameters[0].isInstance(observable) && rawType.isAssignableFrom(method.getReturnType())) {
                    return method.invoke(null, observable);
                }
            }
        } catch (ReflectiveOperationException e) {
            // Reflection failures, such as an abstract class or a throwing constructor, become an
            // IllegalStateException that keeps the cause.
            throw new IllegalStateException("Cannot adapt a call to " + rawType.getName(), e);
        }
        throw new IllegalStateException("No constructor or factory of " + rawType.getName() + " takes an ObservableSource");
    }
}
