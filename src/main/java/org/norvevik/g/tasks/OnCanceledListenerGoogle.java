package org.norvevik.g.tasks;

/**
 * Hands the calls of Google's OnCanceledListener on to the wrapped OnCanceledListener.
 */
public class OnCanceledListenerGoogle implements com.google.android.gms.tasks.OnCanceledListener {

	public final org.norvevik.g.tasks.OnCanceledListener listener;

	public OnCanceledListenerGoogle(org.norvevik.g.tasks.OnCanceledListener listener) {
		this.listener = listener;
	}

	@Override
	public void onCanceled() {
		listener.onCanceled();
	}
}
