/*
 * Runnable that opens SpaceImageDetailActivity with the image URLs, a default resource id, and the
 * view's screen position and size as extras, with the activity transition animation turned off.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import asia.bluepay.client.business.module.sf.SpaceImageDetailActivity;

/***
 *
 *         图片详情跳转逻辑
 *
 */
public final class ImageDetailLauncher implements Runnable {

    public final View view;
    public final Activity activity;
    public final int defaultResId;
    public final String imageUrl;
    public final String imageBigUrl;
    public final int[] location;

    public ImageDetailLauncher(View view, Activity activity, int defaultResId, String imageUrl, String imageBigUrl, int[] location) {

      this.view = view;
      this.activity = activity;
      this.defaultResId = defaultResId;
      this.imageUrl = imageUrl;
      this.imageBigUrl = imageBigUrl;
      this.location = location;
    }

    @Override
    public void run() {
        // Size is read when run() executes, not at construction, so posting this after layout
        // gives measured sizes; before layout both are 0.
        int width = view.getWidth();
        int height = view.getHeight();

        Intent intent = new Intent(activity, SpaceImageDetailActivity.class);
        intent.putExtra("defaultResId", defaultResId);
        intent.putExtra("imageUrl", imageUrl);
        intent.putExtra("imageBigUrl", imageBigUrl);
        // location must hold at least two elements, x then y; a shorter array throws
        // ArrayIndexOutOfBoundsException.
        intent.putExtra("locationX", location[0]);
        intent.putExtra("locationY", location[1]);
        intent.putExtra("width", width);
        intent.putExtra("height", height);

        activity.startActivity(intent);
        // Passing 0 for both animations turns off the default enter and exit transition.
        activity.overridePendingTransition(0, 0);

    }

}
