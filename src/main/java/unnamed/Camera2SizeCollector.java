package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Size;

/**
 * This class is to collect Camera2 available sizes.
 */
@TargetApi(23)
public class Camera2SizeCollector extends Camera2SizeCollectorBase {

	public Camera2SizeCollector(CameraImpl.Callback collector, SurfaceHolderBase surfaceHolder, Context context) {
		super(collector, surfaceHolder, context);
	}

	@Override
	public void addHighResolutionSizes(SizeCollection collector, StreamConfigurationMap streamMap) {
		// The result can be null, so it is checked before looping.
		if (streamMap.getHighResolutionOutputSizes(ImageFormat.JPEG) != null) {
			for (Size size : streamMap.getHighResolutionOutputSizes(ImageFormat.JPEG)) {
				collector.add(new CameraSize(size.getWidth(), size.getHeight()));
			}
		}
		// The test is on the collector's total contents, so if it already held sizes, the base
		// fallback is skipped.
		if (collector.sizes.isEmpty()) {
			// fall back to the base collection when there are no high-resolution sizes
			super.addHighResolutionSizes(collector, streamMap);
		}
	}
}
