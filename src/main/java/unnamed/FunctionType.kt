/*
 * Member-less marker interface, covariant in R, which the FunctionOf and FunctionWithArity
 * interfaces extend.
 */
package unnamed

interface FunctionType<out R>
