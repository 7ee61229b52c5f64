package unnamed;

/**
 * The name some screens use for a {@link TabIndicator}.
 */
public interface IndicatorView extends TabIndicator {
}
