package unnamed

import java.io.Closeable

/**
 * Base class for closeable resources.
 */
internal abstract class CloseableResource : BaseResource(), Closeable
