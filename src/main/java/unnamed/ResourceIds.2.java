package unnamed;

import asia.bluepay.client.R;

/**
 * Re-exports string resource ids so code in this package can use them without R.
 */
public final class ResourceIds {

  public static final int search = R.string.search;

  public static final int app_name = R.string.app_name;
  public static final int status_bar_notification_info_overflow =
      R.string.status_bar_notification_info_overflow;
  public static final int countries_code = R.string.countries_code;
}
