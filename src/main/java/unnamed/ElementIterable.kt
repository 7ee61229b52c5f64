package unnamed

/**
 * Anything whose elements can be walked with a ChannelIterator.
 */
interface ElementIterable<out E> {
  /**
   * Returns an iterator over the elements.
   */
  public operator fun iterator(): ChannelIterator<E>
}
