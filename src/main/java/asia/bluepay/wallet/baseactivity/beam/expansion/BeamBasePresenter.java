package asia.bluepay.wallet.baseactivity.beam.expansion;

import unnamed.BasePresenter;

/**
 * Presenter base for the Beam screens (BeamBaseActivity, BeamFragment) that @ModuleRoute binds.
 */
public class BeamBasePresenter<ViewType> extends BasePresenter<ViewType> {
}
