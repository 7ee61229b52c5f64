package unnamed;

/**
 * The bill list adapter's item listener; a row click (BillsItemClickListener) goes through it.
 */
public interface BillsAdapterListener {
}
