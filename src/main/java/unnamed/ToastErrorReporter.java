package unnamed;

public final class ToastErrorReporter implements ErrorReporter.ErrorCallback {
    public static final ToastErrorReporter INSTANCE = new ToastErrorReporter();

    private ToastErrorReporter() {
    }

    @Override
    public final void onError(String str, String str2) {
        ToastUtils.show(str2, 0);
    }
}
