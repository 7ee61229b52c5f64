/*
 * Runs as a Runnable and checks whether the fragment's selectCinemaView ends above the bottom of
 * the screen, measuring the view's top on screen plus its height. If it does, the bottom tip view
 * and text are set GONE; otherwise showCinemaList is called.
 */
package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.sf.SFSelectCinemaFragment;

public class CinemaPanelUpdater  implements Runnable {
	    public final SFSelectCinemaFragment fragment;


	    public CinemaPanelUpdater(SFSelectCinemaFragment paramShootService) {
		this.fragment = paramShootService;
	    }

	    @Override
	    public void run() {
		int i = this.fragment.selectCinemaView.getHeight();
		this.fragment.selectCinemaView.getWidth();

		int[] k = new int[2];
		this.fragment.selectCinemaView.getLocationOnScreen(k);
		if(this.fragment.bottomTipView.getVisibility() == View.VISIBLE){
			if(k[1] + i < DensityUtils.getScreenHeight(fragment.getActivity())){
				 this.fragment.bottomTipView.setVisibility(View.GONE);
				 this.fragment.bottomTipText.setVisibility(View.GONE);
			}else{
				this.fragment.showCinemaList();
			}	
		}else{
			// When the tip is not visible, fragment.mode is added to the bottom edge before the
			// comparison. For example, with top 1500, height 300 and screen height 1920, the tip
			// stays gone only while mode is below 120; otherwise showCinemaList runs.
			if(k[1] + this.fragment.mode +i < DensityUtils.getScreenHeight(fragment.getActivity())){
				this.fragment.bottomTipView.setVisibility(View.GONE);
				this.fragment.bottomTipText.setVisibility(View.GONE);
			}else{
				this.fragment.showCinemaList();
			}	
		}
	    }
	}
