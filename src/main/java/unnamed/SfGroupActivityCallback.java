package unnamed;

import asia.bluepay.client.business.module.sf.SFGroupActivityPresenter;

/**
 * Group callback tied to one presenter, which the constructor stores in a public final field set
 * once.
 */
public class SfGroupActivityCallback implements SFGroupActivityPresenter.GroupCallback
{

  public final SFGroupActivityPresenter presenter;

  public SfGroupActivityCallback(SFGroupActivityPresenter presenter)
  {
    this.presenter = presenter;
  }

}
