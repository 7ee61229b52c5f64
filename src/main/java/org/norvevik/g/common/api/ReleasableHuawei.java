package org.norvevik.g.common.api;

/**
 * Hands the calls of Huawei's Releasable on to the wrapped Releasable.
 */
public class ReleasableHuawei implements com.huawei.hms.common.api.Releasable {

	public final org.norvevik.g.common.api.Releasable listener;

	public ReleasableHuawei(org.norvevik.g.common.api.Releasable listener) {
		this.listener = listener;
	}

	@Override
	public void release() {
		listener.release();
	}
}
