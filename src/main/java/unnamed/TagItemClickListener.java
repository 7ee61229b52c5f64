package unnamed;

import asia.bluepay.wallet.base.widget.flowlayout.TagFlowLayout;

import java.util.List;

/**
 * Holds the dialog and its tag items; no click handling is defined here.
 */
public class TagItemClickListener implements TagFlowLayout.OnTagClickListener {

	public final CinemaPickerDialog owner;
	public final List items;

	public TagItemClickListener(CinemaPickerDialog owner, List items) {
		this.owner = owner;
		this.items = items;
	}
}
