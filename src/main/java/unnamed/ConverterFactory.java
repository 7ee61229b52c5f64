package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

/**
 * Handles raw body, Void and UnitValue responses and RequestPayload requests. Every other type
 * gets null.
 */
public final class ConverterFactory extends ObjectConverter.Factory {
    /**
     * Cleared after a NoClassDefFoundError so UnitValue is not looked up again.
     */
    public boolean rxAvailable = true;

    @Nullable
    @Override
    public ObjectConverter<ErrorResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, RestClient retrofit) {
        // Exact type match only. A subtype or parameterized type falls through to the later
        // checks.
        if (type == ErrorResponseBody.class) {
            // 带有 RuntimeMethodMarker 注解时直接透传响应体，否则读取后关闭
            return PreconditionUtils.isAnnotationPresent(
                    annotations, RuntimeMethodMarker.class)
                    ? ResponseBodyPassthrough.INSTANCE
                    : ResponseBodyConverter.INSTANCE;
        }
        // Void responses are closed and mapped to null.
        if (type == Void.class) {
            return ResponseBodyToNull.INSTANCE;
        }
        //UnitValue 类可能不存在，出现 NoClassDefFoundError 后不再检查
        if (rxAvailable) {
            try {
                // Referencing UnitValue.class throws NoClassDefFoundError when the class is absent
                // at runtime. That is caught once and the flag cleared.
                if (type == UnitValue.class) {
                    return ResponseBodyToUnit.INSTANCE;
                }
            } catch (NoClassDefFoundError ignored) {
                rxAvailable = false;
            }
        }
        // Returning null lets callers try other factories for this type.
        return null;
    }

    @Nullable
    @Override
    public ObjectConverter<?, RequestPayload> requestBodyConverter(Type type,
                                                      Annotation[] parameterAnnotations,
                                                      Annotation[] methodAnnotations,
                                                      RestClient retrofit) {
        // Compares the raw type, so any RequestPayload subtype passes through unchanged, generic
        // arguments ignored.
        if (RequestPayload.class.isAssignableFrom(PreconditionUtils.getRawType(type))) {
            return RequestBodyPassthrough.INSTANCE;
        }
        return null;
    }


    //// BEGIN CONVERTER INSTANCES =================================================================

    /**
     * Converter from {@link RequestPayload} to {@link RequestPayload} which simply passes through the
     * original body.
     */
    public static final class RequestBodyPassthrough implements ObjectConverter<RequestPayload, RequestPayload> {
        public static final RequestBodyPassthrough INSTANCE = new RequestBodyPassthrough();

        @Override
        public RequestPayload convert(RequestPayload value) throws IOException {
            return value;
        }
    }

    /**
     * Converter from any object to the result of its {@code toString()}.
     */
    public static final class ToStringConverter implements ObjectConverter<Object, String> {
        public static final ToStringConverter INSTANCE = new ToStringConverter();

        @Override
        public String convert(Object value) throws IOException {
            // A null value throws NullPointerException.
            return value.toString();
        }
    }

    /**
     * Converter from {@link ErrorResponseBody} to {@link ErrorResponseBody} which simply passes through the original body.
     */
    public static final class ResponseBodyPassthrough implements ObjectConverter<ErrorResponseBody, ErrorResponseBody> {
        public static final ResponseBodyPassthrough INSTANCE = new ResponseBodyPassthrough();

        @Override
        public ErrorResponseBody convert(ErrorResponseBody value) throws IOException {
            return value;
        }
    }

    /**
     * Converter from {@link ErrorResponseBody} which reads the value with
     * {@link PreconditionUtils#readBody} and then closes the body.
     */
    public static final class ResponseBodyConverter implements ObjectConverter<ErrorResponseBody, Object> {
        public static final ResponseBodyConverter INSTANCE = new ResponseBodyConverter();

        @Override
        public Object convert(ErrorResponseBody value) throws IOException {
            // The body is closed even when reading throws.
            try {
                return PreconditionUtils.readBody(value);
            } finally {
                value.close();
            }
        }
    }

    /**
     * Converter from {@link ErrorResponseBody} to {@link UnitValue} which closes the
     * body and returns {@link UnitValue#INSTANCE}.
     */
    public static final class ResponseBodyToUnit implements ObjectConverter<ErrorResponseBody, UnitValue> {
        public static final ResponseBodyToUnit INSTANCE = new ResponseBodyToUnit();

        @Override
        public UnitValue convert(ErrorResponseBody value) throws IOException {
            // The body is closed without reading, so its content is discarded.
            value.close();
            return UnitValue.INSTANCE;
        }
    }

    /**
     * Converter from {@link ErrorResponseBody} to {@link Void} which closes the body and returns {@code null}.
     */
    public static final class ResponseBodyToNull implements ObjectConverter<ErrorResponseBody, Void> {
        public static final ResponseBodyToNull INSTANCE = new ResponseBodyToNull();

        @Override
        public Void convert(ErrorResponseBody value) throws IOException {
            // As in ResponseBodyToUnit, the content is dropped; only closing matters.
            value.close();
            return null;
        }
    }
}
