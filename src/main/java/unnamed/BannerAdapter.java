/*
 * Supplies pages and indicator items to a recycling indicator pager. getRealCount sizes the pager
 * from imageUrls, getPageView binds one Glide-loaded image to each position, and getItemView
 * inflates the indicator view. Tapping a page opens DragPhotoActivity with the whole URL list and
 * the tapped image's on-screen bounds, then passes that page's URL to the optional clickListener.
 */
package unnamed;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.view.DragPhotoActivity;
import asia.bluepay.wallet.baseactivity.BaseWalletActivity;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class BannerAdapter extends IndicatorViewPagerBinder.RecyclingIndicatorAdapter {

	/**
	 * The caller sets this before the pager asks for pages, and null reports zero pages. The click
	 * handler casts it to ArrayList, so it must be one.
	 */
	public List<String> imageUrls;
	public BaseWalletActivity activity;
	public LayoutInflater inflater;
	
	public
	BannerClickListener clickListener;
	
	public BannerAdapter(BaseWalletActivity activity) {
		this.activity = activity;
		inflater = LayoutInflater.from(this.activity.getApplicationContext());
	}
	
	@Override
	public int getRealCount() {
		return imageUrls == null ? 0 : imageUrls.size();
	}

	@Override
	public View getPageView(int position, View convertView, ViewGroup container) {
		final String url = imageUrls.get(position);
		final ImageView imageView;
		// A recycled view is reused as it is; only a new view needs MATCH_PARENT layout params to
		// fill the page.
		if (convertView == null) {
			imageView = new ImageView(activity.getApplicationContext());
			ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			imageView.setLayoutParams(lp);
		} else {
			imageView = (ImageView) convertView;
		}
		// 设置ImageView的属性
		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		Glide.with(activity.getApplicationContext()).load(url).placeholder(R.drawable.food_detail_banner_default).skipMemoryCache(true).into(imageView);
		// The listener is replaced on every bind so that it captures this position's url, not the
		// one a recycled view showed last.
		imageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// open the full-screen photo viewer starting from the banner's bounds
				int[] location = new int[2];
				imageView.getLocationOnScreen(location);
				int left = location[0];
				int top = location[1];
				int width = imageView.getWidth();
				int height = imageView.getHeight();
				Intent intent = new Intent(activity, DragPhotoActivity.class);
				intent.putExtra("ImageList", (ArrayList<String>) imageUrls);
				// left and top are the view's position on the screen.
				intent.putExtra("left", left);
				intent.putExtra("top", top);
				intent.putExtra("height", height);
				intent.putExtra("width", width);
				activity.startActivity(intent);
				// Passing 0, 0 turns off the default window transition when the viewer opens.
				activity.overridePendingTransition(0, 0);
				// The optional listener runs only after the viewer has been started.
				if(clickListener != null){
					clickListener.onItemClick(url);
				}
			}
		});
		return imageView;
	}

	@Override
	public View getItemView(int position, View convertView, ViewGroup parent) {
		// An indicator item is inflated once and then returned unchanged for every position that
		// reuses it.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.view_sf_movie_bannel_tab_guide, parent, false);
		}
		return convertView;
	}

	public interface BannerClickListener{
		void onItemClick(String url);
	}
}
