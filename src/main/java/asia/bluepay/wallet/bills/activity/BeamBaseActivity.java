/*
 * Subclasses BeamAppViewTreeActivity without adding members, and passes its presenter type through
 * unchanged.
 */
package asia.bluepay.wallet.bills.activity;

import asia.bluepay.wallet.baseactivity.beam.bijection.BeamAppViewTreeActivity;

import unnamed.BasePresenter;

public class BeamBaseActivity<T extends BasePresenter> extends BeamAppViewTreeActivity<T> {

}
