/*
 * Checks at runtime that an object is a function of an expected arity, and returns it unchanged or
 * throws ClassCastException. The object must implement Function. Its arity comes from getArity
 * when it implements FunctionWithArity. Otherwise the arity comes from the first of Function0 to
 * Function22 that it implements, and is -1 when none match, so it can never equal a non-negative
 * arity.
 */
package unnamed;

public class FunctionTypeCasts {
    // Null passes through; anything else must be a function of the given arity.
    public static Object castToFunction(Object instance, int arity) {
        // Null skips the check entirely. The interface tests run in order, so an object
        // implementing both Function1 and Function2 counts as arity 1, and a check for 2 fails. A
        // FunctionWithArity uses its getArity value even if it also implements one of the numbered
        // interfaces.
        if (instance != null && !(instance instanceof Function &&
                (instance instanceof FunctionWithArity
                        ? ((FunctionWithArity) instance).getArity()
                        : instance instanceof Function0
                        ? 0
                        : instance instanceof Function1
                        ? 1
                        : instance instanceof Function2
                        ? 2
                        : instance instanceof Function3
                        ? 3
                        : instance instanceof Function4
                        ? 4
                        : instance instanceof Function5
                        ? 5
                        : instance instanceof Function6
                        ? 6
                        : instance instanceof Function7
                        ? 7
                        : instance instanceof Function8
                        ? 8
                        : instance instanceof Function9
                        ? 9
                        : instance instanceof Function10
                        ? 10
                        : instance instanceof Function11
                        ? 11
                        : instance instanceof Function12
                        ? 12
                        : instance instanceof Function13
                        ? 13
                        : instance instanceof Function14
                        ? 14
                        : instance instanceof Function15
                        ? 15
                        : instance instanceof Function16
                        ? 16
                        : instance instanceof Function17
                        ? 17
                        : instance instanceof Function18
                        ? 18
                        : instance instanceof Function19
                        ? 19
                        : instance instanceof Function20
                        ? 20
                        : instance instanceof Function21
                        ? 21
                        : instance instanceof Function22
                        ? 22
                        : -1) == arity)) {
            // The message names the expected type from the requested arity, so arity 2 gives
            // kotlin.jvm.functions.Function2, followed by the object's runtime class name.
            String expectedType = "kotlin.jvm.functions.Function" + arity;
            String actualType = instance.getClass().getName();
            ClassCastException exception = new ClassCastException(actualType + " cannot be cast to " + expectedType);
            ThrowableHelper.sanitizeStackTrace(exception, FunctionTypeCasts.class.getName());
            throw exception;
        }
        return instance;
    }
}
