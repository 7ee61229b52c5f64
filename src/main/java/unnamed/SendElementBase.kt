/*
 * Base for channel list nodes whose offerResult always returns OFFER_SUCCESS.
 */
package unnamed

internal abstract class SendElementBase<in E> : ListNode(), ChannelSignal<E> {
  override fun offerResult(): Any = ChannelTokens.OFFER_SUCCESS
}
