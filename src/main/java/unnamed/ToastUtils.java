package unnamed;

public final class ToastUtils {
}
