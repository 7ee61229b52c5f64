/*
 * Splits a list of card operation items into pages of six, each shown as a GridView inside a
 * ViewPager. The page count is the item count divided by six, rounded up. The grid adapter built
 * for each page is cached at its page index and reused when the page is created again. Removing a
 * page drops only its view, and every page's grid shares one item click listener.
 */
package asia.bluepay.client.business.module.bankcard.bankcardmanager.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.viewpager.widget.PagerAdapter;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.bankcard.bankcardmanager.beans.BankVirtualCardOperationItem;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppHelper;
import unnamed.OperationGridAdapter;

/***
 * 虚拟卡操作项分页 PagerAdapter,每页显示 OPERATION_PAGER_NUM 项
 */
public class VirtualCardPagerAdapter extends PagerAdapter {

	/**
	 * Items per page; the page count and each page's slice both derive from it.
	 */
	public static final int OPERATION_PAGER_NUM = 6;
	/**
	 * Created on the first page build; unbuilt pages are padded with null entries.
	 */
	public ArrayList<OperationGridAdapter> gridAdapters;
	public Context context;
	public final AdapterView.OnItemClickListener itemClickListener;
	public List<BankVirtualCardOperationItem> operationItems;


	public VirtualCardPagerAdapter( Context context, AdapterView.OnItemClickListener itemClickListener, ArrayList<BankVirtualCardOperationItem> operationItems ) {
		this.context = context;
		this.itemClickListener = itemClickListener;
		this.operationItems = operationItems;
	}

	@Override
	public void destroyItem( ViewGroup container, int position, Object object ) {
		// Only the view is removed, and the cached adapter stays in gridAdapters for when the page
		// is rebuilt.
		container.removeView( (View) object );
	}

	@Override
	public int getCount() {
		// A null item list gives zero pages.
		if ( null == operationItems ) {
			return 0;
		}
		int pageNum = 0;
		// Rounds the page count up: 13 items gives 13 / 6 + 1 = 3 pages, 12 gives 2 pages, and 0
		// gives 0.
		if ( operationItems.size() % OPERATION_PAGER_NUM != 0 ) {
			pageNum = operationItems.size() / OPERATION_PAGER_NUM + 1;
		} else {
			pageNum = operationItems.size() / OPERATION_PAGER_NUM;
		}
		return pageNum;
	}

	@Override
	public boolean isViewFromObject( View view, Object object ) {
		// Each page's key object is its inflated view itself.
		return view == object;
	}

	@Override
	public Object instantiateItem( ViewGroup container, int position ) {
		View view = View.inflate( context, R.layout.item_home_operation_pager, null );
		GridView mPagerGridView = (GridView) view.findViewById( R.id.gridview_operation );
		// A cached adapter is used when one exists at this index. New adapters are stored at
		// their page index, so the index equals the page in whatever order pages are built.
		if ( !AppHelper.isEmptyCollection( gridAdapters ) && gridAdapters.size() - 1 >= position && null != gridAdapters.get( position ) ) {
			mPagerGridView.setAdapter( gridAdapters.get( position ) );
		} else {
			if ( AppHelper.isEmptyCollection( gridAdapters ) ) {
				gridAdapters = new ArrayList<>();
			}
			//截取每一页要显示的内容
			int curPageEnd = ( position + 1 ) * OPERATION_PAGER_NUM;
			if ( curPageEnd >= operationItems.size() ) {
				curPageEnd = operationItems.size();
			}
			// The sublist view is copied into a new list, so the adapter keeps its own items.
			ArrayList curPageItems = new ArrayList<>( operationItems.subList( position * OPERATION_PAGER_NUM, curPageEnd ) );
			OperationGridAdapter febrisAdapter = new OperationGridAdapter( context, curPageItems );
			mPagerGridView.setAdapter( febrisAdapter );
			// Pads with nulls so set is in range; building page 2 first on an empty cache adds
			// three nulls and then sets index 2.
			while ( gridAdapters.size() <= position ) {
				gridAdapters.add( null );
			}
			gridAdapters.set( position, febrisAdapter );
		}
		// The listener gets positions relative to this page's grid, not to the full item list.
		mPagerGridView.setOnItemClickListener( itemClickListener );
		container.addView( view );
		return view;
	}
}
