/*
 * FunctionType variant that also reports its arity as an Int.
 */
package unnamed

interface FunctionWithArity<out R> : FunctionType<R> {
    val arity: Int
}
