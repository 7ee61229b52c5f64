/*
 * Opens DragPhotoActivity when the picture area of a food comment is tapped. It passes the
 * constructor's image list and picLayout's on-screen left, top, width and height as intent extras.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import asia.bluepay.client.business.common.view.DragPhotoActivity;
import asia.bluepay.client.business.module.food.adapter.FoodDetailCommentAdapter;

import java.util.ArrayList;
import java.util.List;

public class FoodVoucherImageClickListener implements View.OnClickListener
{
  public final FoodDetailCommentAdapter adapter;
  public final FoodDetailCommentAdapter.FoodVoucherViewHolder holder;
  public final List imageList;
  
  public FoodVoucherImageClickListener(FoodDetailCommentAdapter adapter, FoodDetailCommentAdapter.FoodVoucherViewHolder holder, List imageList)
  {
    this.adapter = adapter;
    this.holder = holder;
    this.imageList = imageList;
  }
  
  @Override
  public void onClick(View view)
  {
    Activity context = adapter.activity;
    // These are picLayout's bounds on the screen, as the viewer expects. They are read at click
    // time, so they reflect the current layout.
    int[] location = new int[2];
    holder.picLayout.getLocationOnScreen(location);
    int left = location[0];
    int top = location[1];
    int width = holder.picLayout.getWidth();
    int height = holder.picLayout.getHeight();
    // The cast throws ClassCastException unless the constructor was given an ArrayList. That is
    // also why the list goes through the Serializable overload of putExtra.
    ArrayList imgLst = (ArrayList) imageList;
    
    Intent i = new Intent(context, DragPhotoActivity.class);
    i.putExtra("ImageList", imgLst);
    i.putExtra("left", left);
    i.putExtra("top", top);
    i.putExtra("height", height);
    i.putExtra("width", width);
    context.startActivity(i);
    // Passing 0 for both animations switches off the default transition.
    context.overridePendingTransition(0, 0);
  }
}
