package org.norvevik.g.common.data;

/**
 * Hands the calls of Huawei's Freezable on to the wrapped one.
 */
public class FreezableHuawei<T> implements com.huawei.hms.common.data.Freezable<T> {

	public final Freezable<T> freezable;

	public FreezableHuawei(Freezable<T> freezable) {
		this.freezable = freezable;
	}

	@Override
	public T freeze() {
		return freezable.freeze();
	}

	@Override
	public boolean isDataValid() {
		return freezable.isDataValid();
	}
}
