package unnamed;

import asia.bluepay.wallet.base.widget.wheelview.lib.WheelView;

public class WheelChangeListener implements WheelSelectListener
{
  public final DateChooserPopup owner;

  public WheelChangeListener(DateChooserPopup owner)
  {
    this.owner = owner;
  }

  @Override public void onSelected(WheelView wheelView, int selectedIndex)
  {
    // selectedDay is one-based: index 0 stores "1".
    owner.selectedDay = (selectedIndex + 1) + "";
    // selectedIndex must be within owner.dateList, or get throws.
    owner.selectedDateText = owner.dateList.get(selectedIndex);
  }
}
