/*
 * Converter factory that supports Optional response types. For an Optional type it asks the client
 * for a converter of the inner type and wraps it, so a null result becomes an empty Optional. It
 * returns null for any other type so that other factories can handle it.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Optional;

import javax.annotation.Nullable;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

@IgnoreJRERequirement
public final class OptionalConverterFactory extends ObjectConverter.Factory {
  /**
   * One shared instance; the factory keeps no state.
   */
  public static final ObjectConverter.Factory DEFAULT_FACTORY = new OptionalConverterFactory();

  @Override
  @Nullable
  public ObjectConverter<ErrorResponseBody, ?> createConverter(
      Type type, Annotation[] annotations, ApiClient retrofit) {
    if (PreconditionUtils.rawTypeOf(type) != Optional.class) {
      // Returning null here declines the type, leaving it to other factories.
      return null;
    }

    // The Optional type is expected to carry its type argument; for example Optional<User> gives
    // User as the inner type.
    Type innerType = PreconditionUtils.typeArgument(0, (ParameterizedType) type);
    ObjectConverter delegate =
        retrofit.responseConverter(innerType, annotations);
    return new OptionalResponseConverter<>(delegate);
  }

  @IgnoreJRERequirement
  public static final class OptionalResponseConverter<T>
      implements ObjectConverter<ErrorResponseBody, Optional<T>> {
    public final ObjectConverter<ErrorResponseBody, T> delegate;

    public OptionalResponseConverter(ObjectConverter<ErrorResponseBody, T> delegate) {
      this.delegate = delegate;
    }

    @Override
    public Optional<T> convert(ErrorResponseBody value) throws IOException {
      // A null result from the delegate gives Optional.empty(), and any other value is wrapped.
      return Optional.ofNullable(delegate.convert(value));
    }
  }
}
