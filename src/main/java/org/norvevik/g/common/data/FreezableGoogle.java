package org.norvevik.g.common.data;

/**
 * Hands the calls of Google's Freezable on to the wrapped one.
 */
public class FreezableGoogle<T> implements com.google.android.gms.common.data.Freezable<T> {

	public final Freezable<T> freezable;

	public FreezableGoogle(Freezable<T> freezable) {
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
