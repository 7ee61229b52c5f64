/*
 * Resolves the main dispatcher once, when the object initializes. It loads every
 * MainDispatcherFactory through ServiceLoader, picks the one with the highest priority and asks it
 * to create the dispatcher. Any Throwable, or finding no factory, produces a MissingMainDispatcher
 * instead of propagating.
 */
package unnamed

import kotlinx.coroutines.internal.MainDispatcherFactory
import java.util.ServiceLoader

internal object MainDispatcherHolder {
    private const val FAST_SERVICE_LOADER_PROPERTY_NAME = "kotlinx.coroutines.fast.service.loader"
    private val FAST_SERVICE_LOADER_ENABLED = ErrorReporter.systemProp(
        FAST_SERVICE_LOADER_PROPERTY_NAME, true
    )

    val dispatcher: MainDispatcher = try {
        val factories = ServiceLoader.load(
            MainDispatcherFactory::class.java,
            MainDispatcherFactory::class.java.classLoader
        ).iterator().asSequence().toList()
        // The factory with the highest priority wins; on a tie the first one is kept
        val factory = factories.maxByOrNull { it.loadPriority }
        factory?.let {
            try {
                it.createDispatcher(factories)
            } catch (e: Throwable) {
                // When creation fails, the cause is kept together with the factory's
                // hintOnError().
                MissingMainDispatcher(e, it.hintOnError())
            }
        } ?: MissingMainDispatcher(null)
    } catch (e: Throwable) {
        MissingMainDispatcher(e)
    }
}
