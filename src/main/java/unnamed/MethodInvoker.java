package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Invokes a public method, looked up by name and parameter types, on a target object.
 */
public class MethodInvoker<T> {

    /**
     * Creates an object capable of invoking the given method.
     *
     * @param returnType Method's return type, or null to use any return type.
     * @param name       The desired method.
     * @param paramTypes The array of the method types of the method.
     */
    public MethodInvoker(Class<?> returnType, String name, Class... paramTypes) {
        // The paramTypes array is stored as given, without a copy.
        this.returnType = returnType;
        this.name = name;
        this.parameterTypes = paramTypes;
    }

    // Method lookup
    public final String name;
    public final Class[] parameterTypes;
    public final Class<?> returnType;

    /**
     * Invoke the method on target, with the given parameters.
     *
     * @param target The object to invoke.
     * @param args   The arguments to supply to the method.
     * @return The result of the method.
     * @throws InvocationTargetException If the invocation made it to the target method and caused an exception.
     */
    public Object invoke(T target, Object... args) throws InvocationTargetException {
        // The method is looked up again on every call, so the target's runtime class decides which
        // method runs.
        Method method = findMethod(target.getClass());
        if (method == null) {
            // A missing, non-public or wrongly typed method is treated as a programming error, not
            // as a recoverable condition.
            throw new AssertionError("Method " + name + " not supported for object " + target);
        }
        try {
            // Anything the called method throws reaches the caller wrapped in an
            // InvocationTargetException.
            return method.invoke(target, args);
        } catch (IllegalAccessException ex) {
            // We already checked for this - so this must be a bug
            AssertionError assertionError = new AssertionError("Unexpectedly could not call: " + method);
            assertionError.initCause(ex);
            throw assertionError;
        }
    }

    /**
     * Attempts to invoke the method on target, with the given parameters and ignoring access errors.
     *
     * @param target The object to invoke.
     * @param args   The arguments to supply to the method.
     * @return The result of the method, or NULL if the method doesn't exist.
     */
    public Object invokeQuietly(T target, Object... args) {
        try {
            Method method = findMethod(target.getClass());
            if (method != null) {
                try {
                    // A lookup miss and an access failure both fall through to return null. A null
                    // result therefore cannot tell a missing method from one that returned null.
                    return method.invoke(target, args);
                } catch (IllegalAccessException e) {
                    // Ignore
                }
            }
        } catch (InvocationTargetException e) {
            // Runtime exceptions from the called method are rethrown unwrapped, and checked ones
            // are wrapped in an AssertionError.
            Throwable innerException = e.getTargetException();
            if (innerException instanceof RuntimeException) {
                throw (RuntimeException) innerException; // Let it through
            } else {
                AssertionError assertionError = new AssertionError("Unexpected exception");
                assertionError.initCause(innerException);
                throw assertionError;
            }
        }

        // We get here if the method wasn't found or couldn't be used
        return null;
    }

    /**
     * Invoke the method on target, with the given parameters, throwing any exception as a runtime exception.
     *
     * @param target The object to invoke.
     * @param args   The arguments to supply to the method.
     * @return The result of the method.
     */
    public Object invokeUnchecked(T target, Object... args) {
        try {
            // Same as invoke, except that a checked exception from the method becomes an
            // AssertionError instead of being declared.
            return invoke(target, args);
        } catch (InvocationTargetException e) {
            Throwable inner = e.getTargetException();
            if (inner instanceof RuntimeException) {
                throw (RuntimeException) inner; // Let it through
            } else {
                AssertionError assertionError = new AssertionError("Unexpected exception");
                assertionError.initCause(inner);
                throw assertionError;
            }
        }
    }

    /**
     * Find a method by looking through the target class.
     *
     * @return The appropriate method, or NULL if we can't fine it.
     */
    public final Method findMethod(Class<?> targetClass) {
        // A null name never matches, so every invoke fails and every invokeQuietly returns null.
        if (name != null) {
            try {
                // getMethod finds only public methods, inherited ones included, and needs an exact
                // parameter type match. A subclass listed in paramTypes does not match a method
                // declared with its supertype.
                Method method = targetClass.getMethod(name, parameterTypes);
                if ((method.getModifiers() & Modifier.PUBLIC) != 0) {
                    // A null returnType accepts any return type. Otherwise the declared return
                    // type must equal returnType or be a subtype of it. For example, Object
                    // accepts a String-returning method, but String rejects a method declared to
                    // return Object.
                    if (returnType == null || returnType.isAssignableFrom(method.getReturnType())) {
                        // Check for return type too
                        return method;
                    }
                }
            } catch (NoSuchMethodException e) {
                // Ignore
            }
        }

        // We get here if the method wasn't found, wasn't public or had the wrong return type
        return null;
    }

}
