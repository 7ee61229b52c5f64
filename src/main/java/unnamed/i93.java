package unnamed;

/**
 * The Rx Schedulers under their short names: b is the computation scheduler, a_4 the I/O one.
 */
public final class i93 {
    public static final l63 b = new l63(io.reactivex.schedulers.Schedulers.computation());
    public static final l63 a_4 = new l63(io.reactivex.schedulers.Schedulers.io());

    private i93() {
    }
}
