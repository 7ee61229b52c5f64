package unnamed;

import asia.bluepay.wallet.base.widget.wheelview.lib.WheelView;

public class WheelChangeListener implements ResourceIds5
{
  public final ResourceIds2 owner;

  public WheelChangeListener(ResourceIds2 owner)
  {
    this.owner = owner;
  }

  @Override public void onSelected(WheelView wheelView, int selectedIndex)
  {
    // selectedText is one-based: index 0 stores "1".
    owner.selectedText = (selectedIndex + 1) + "";
    // selectedIndex must be within owner.items, or get throws.
    owner.selectedItem = owner.items.get(selectedIndex);
  }
}
