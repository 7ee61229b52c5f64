/*
 * Ties a presenter to a view object. The presenter class comes from the view's ModuleRoute
 * annotation, and each new presenter gets a unique tag and is stored in the shared ItemRegistry
 * under it. restorePresenter reuses the presenter named by a saved bundle when the registry still
 * holds it, and creates one otherwise. destroyPresenter calls onDestroy, unregisters the presenter
 * and drops the view.
 */
package unnamed;

import android.os.Bundle;

import asia.bluepay.wallet.baseactivity.beam.bijection.BeamAppCompatFragment;

public class PresenterHolder<PresenterType extends BasePresenter> {
    public static final String PRESENTER_ID = "presenter_id";
    /**
     * Records that creation produced a presenter, so hasPresenter can tell a presenter lost later
     * from a view that never had one.
     */
    public boolean presenterAttached;
    public PresenterType presenter;
    public Object view;

    public PresenterHolder(Object view) {
        this.view = view;
    }

    public final void createPresenter(Bundle savedInstanceState) {
        ItemRegistry registry = ItemRegistry.instance;
        BasePresenter created = null;
        ModuleRoute annotation = this.view.getClass().getAnnotation(ModuleRoute.class);
        if (annotation != null) {
            Class<? extends BasePresenter> presenterClass = annotation.value();
            try {
                created = presenterClass.newInstance();
            } catch (InstantiationException e) {
                throw new RuntimeException(e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        if (created != null) {
            // unique id: counter / time / random
            String id = registry.version++ + "/" + System.nanoTime() + "/" + (int) (Math.random() * Integer.MAX_VALUE);
            created.tag = id;
            registry.entries.put(id, created);
        }
        this.presenter = (PresenterType) created;
        // A view without the annotation ends up with a null presenter and presenterAttached false.
        this.presenterAttached = this.presenter != null;
        if (this.presenterAttached) {
            Object currentView = this.view;
            this.presenter.keepView(currentView);
            this.presenter.onViewCreated(currentView, savedInstanceState);
        }
    }

    public void restorePresenter(Bundle savedInstanceState) {

        if (savedInstanceState != null) {

            String id = savedInstanceState.getString("presenter_id");
            if (id != null) {
                // A presenter found here is reused as it is, without keepView or onViewCreated
                // being called again.
                this.presenter = (PresenterType) ItemRegistry.instance.entries.get(id);
                if (this.presenter == null) {
                    this.createPresenter(savedInstanceState);
                }

                return;
            }
        }

        this.createPresenter(savedInstanceState);
    }

    public void destroyPresenter() {
        if (this.hasPresenter()) {
            this.presenter.onDestroy();
            ItemRegistry.instance.entries.remove(this.presenter.tag);
        }
        this.view = null;
    }

    public boolean hasPresenter() {

        if (this.presenter == null) {

            if (this.presenterAttached) {
                Object activityView = this.view;
                // If a presenter was attached but is now null and the view is a
                // BeamAppCompatFragment, the host activity is recreated; the method still returns
                // false.
                if (!(activityView instanceof PresenterActivity)) {
                    if (activityView instanceof BeamAppCompatFragment) {
                        ((BeamAppCompatFragment) activityView).getActivity().recreate();
                    }
                }
            }
        }

        return this.presenter != null;
    }
}
