package unnamed;

import android.content.Context;

/**
 * Template of a start-up stage (see LifecycleTransformers.createInitializer): init takes the
 * context, then runs the set-up steps, then the service steps. Each stage overrides the steps it
 * has; the others do nothing.
 */
public abstract class BaseInitializer {
    public Context context;

    public void init(Context context) {
        initContext(context);
        initApplication(context);
        initComponents(context);
        onInitStorage(context);
        registerLifecycle(context);
        onInitTracking(context);
        initServices(context);
        initUser(context);
        onInitServices(context);
    }

    public void initialize(Context context) {
        init(context);
    }

    public void initContext(Context context) {
        this.context = context;
    }

    public void initApplication(Context context) {
    }

    public void initComponents(Context context) {
    }

    public void onInitStorage(Context context) {
    }

    public void registerLifecycle(Context context) {
    }

    public void onInitTracking(Context context) {
    }

    public void initServices(Context context) {
    }

    public void initUser(Context context) {
    }

    public void onInitServices(Context context) {
    }

    public void onAppStop(Context context) {
    }
}
