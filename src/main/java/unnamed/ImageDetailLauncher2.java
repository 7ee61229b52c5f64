/*
 * Runnable that opens SpaceImageDetailActivity for one image. It puts the default resource id,
 * both image URLs, the on-screen position and the view's size into the intent.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import asia.bluepay.client.business.module.major.SpaceImageDetailActivity;

public final class ImageDetailLauncher2 implements Runnable {
    public final View view;
    public final Activity activity;
    public final int defaultResId;
    public final String imageUrl;
    public final String imageBigUrl;
    public final int[] location;
    
    public ImageDetailLauncher2(final View view, final Activity activity, final int defaultResId, final String imageUrl, final String imageBigUrl, final int[] location) {
        this.view = view;
        this.activity = activity;
        this.defaultResId = defaultResId;
        this.imageUrl = imageUrl;
        this.imageBigUrl = imageBigUrl;
        this.location = location;
    }
    
    @Override
    public void run() {
        // Size is read when run executes, not at construction, so it reflects the view's current
        // layout. location must hold at least two entries, x then y, or an index error is thrown.
        final int width = this.view.getWidth();
        final int height = this.view.getHeight();
        final Intent intent = new Intent(this.activity, SpaceImageDetailActivity.class);
        intent.putExtra("defaultResId", this.defaultResId);
        intent.putExtra("imageUrl", this.imageUrl);
        intent.putExtra("imageBigUrl", this.imageBigUrl);
        intent.putExtra("locationX", this.location[0]);
        intent.putExtra("locationY", this.location[1]);
        intent.putExtra("width", width);
        intent.putExtra("height", height);
        this.activity.startActivity(intent);
        // Zero for both animation ids turns off the default window transition for the opened
        // screen.
        this.activity.overridePendingTransition(0, 0);
    }
}
