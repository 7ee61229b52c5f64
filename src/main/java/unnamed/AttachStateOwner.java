package unnamed;

/**
 * Something that a view's attach-state listener is created for (NoOpAttachStateListener).
 */
public interface AttachStateOwner {
}
