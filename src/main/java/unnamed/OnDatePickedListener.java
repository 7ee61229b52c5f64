package unnamed;

/**
 * Told which delivery date (index into the offered dates) the user picked.
 */
public interface OnDatePickedListener {

    void onDatePicked(int index);
}
