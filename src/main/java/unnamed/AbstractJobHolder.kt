/*
 * Abstract base that hands a job of an ActiveTask subtype straight to the ue3 constructor.
 */
package unnamed

abstract class AbstractJobHolder<J: ActiveTask>(job: J) : ue3<J>(job)
