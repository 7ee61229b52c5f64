/*
 * Lets Google's services drive this package's DataBufferObserver: each of the five callbacks goes
 * straight to the wrapped listener with the same arguments, with nothing added or checked.
 */
package org.norvevik.g.common.data;

/**
 * Hands the calls of Google's DataBufferObserver on to the wrapped DataBufferObserver.
 */
public class DataBufferObserverGoogle implements com.google.android.gms.common.data.DataBufferObserver {

	/**
	 * Every callback dereferences this without a check, so a wrapper built with null throws on its
	 * first event.
	 */
	public final org.norvevik.g.common.data.DataBufferObserver listener;

	public DataBufferObserverGoogle(org.norvevik.g.common.data.DataBufferObserver listener) {
		this.listener = listener;
	}

	@Override
	public void onDataChanged() {
		listener.onDataChanged();
	}

	@Override
	public void onDataRangeChanged(int position, int count) {
		listener.onDataRangeChanged(position, count);
	}

	@Override
	public void onDataRangeInserted(int position, int count) {
		listener.onDataRangeInserted(position, count);
	}

	@Override
	public void onDataRangeMoved(int fromPosition, int toPosition, int count) {
		// Arguments keep their order, from, to, then count.
		listener.onDataRangeMoved(fromPosition, toPosition, count);
	}

	@Override
	public void onDataRangeRemoved(int position, int count) {
		listener.onDataRangeRemoved(position, count);
	}
}
