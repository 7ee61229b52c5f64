package org.norvevik.g.common.api;

/**
 * Hands the calls of Google's Releasable on to the wrapped Releasable.
 */
public class ReleasableGoogle implements com.google.android.gms.common.api.Releasable {

	public final org.norvevik.g.common.api.Releasable listener;

	public ReleasableGoogle(org.norvevik.g.common.api.Releasable listener) {
		this.listener = listener;
	}

	@Override
	public void release() {
		listener.release();
	}
}
