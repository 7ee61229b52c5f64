package unnamed;

/**
 * The items of a WheelView.
 */
public interface WheelAdapter {
    int getItemsCount();

    Object getItem(int index);

    int indexOf(Object item);
}
