package org.norvevik.g.tasks;

/**
 * Hands the calls of Huawei's OnCanceledListener2 on to the wrapped OnCanceledListener.
 */
public class OnCanceledListenerHuawei implements unnamed.OnCanceledListener2 {

	public final org.norvevik.g.tasks.OnCanceledListener listener;

	public OnCanceledListenerHuawei(org.norvevik.g.tasks.OnCanceledListener listener) {
		this.listener = listener;
	}

	@Override
	public void onCanceled() {
		listener.onCanceled();
	}
}
