package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.voucher.bean.VoucherItemQualificationEntity;
import asia.bluepay.wallet.base.widget.flowlayout.FlowLayout;
import asia.bluepay.wallet.base.widget.flowlayout.TagFlowLayout;

import java.util.List;

/**
 * A tap on a filter tag hands its value and name to the dialog's select listener and closes the
 * dialog.
 */
public class TagItemClickListener implements TagFlowLayout.OnTagClickListener {

	public final CinemaPickerDialog owner;
	public final List items;

	public TagItemClickListener(CinemaPickerDialog owner, List items) {
		this.owner = owner;
		this.items = items;
	}

	@Override
	public boolean onTagClick(View view, int position, FlowLayout parent) {
		VoucherItemQualificationEntity entity = (VoucherItemQualificationEntity) items.get(position);
		if (owner.onSelectListener != null) {
			owner.onSelectListener.onSelect(entity.qualificatioVal, entity.qualificationName);
		}
		owner.dismiss();
		return true;
	}
}
