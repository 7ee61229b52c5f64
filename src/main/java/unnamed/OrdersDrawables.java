package unnamed;

/**
 * The drawable ids that its callers read, each equal to the R field of the same name.
 */
public final class OrdersDrawables {
    public static final int orders_icon_vm_circle = R.drawable.orders_icon_vm_circle;
}
