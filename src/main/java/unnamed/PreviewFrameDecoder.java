/*
 * Decodes one camera preview frame off the main thread. It reads the preview size, rotates the
 * first width*height bytes 90 degrees clockwise, and calls the callback's decode, retrying once
 * with the last argument true if the first attempt throws. Every path ends in postResult, which
 * runs on the main thread. There it removes this task from the view's decodeTasks and, while the
 * view is scanning, either reports a non-empty result and stops scanning or runs the view's retry
 * runnable. The callback must be a ScanCodeView.DecodeCallback, or the casts fail.
 */
package unnamed;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import asia.bluepay.codescan.core.ScanCodeView;

public class PreviewFrameDecoder implements Runnable {
	public Camera camera;
	public byte[] frameData;
	public ScanCallback callback;
	/**
	 * Checked before each decode attempt and again on the main thread. When set, the result is
	 * dropped and the task is only removed from the view's list.
	 */
	public boolean cancelled = false;
	/**
	 * Bound to the main looper, so postResult's body runs on the UI thread whichever thread runs
	 * this task.
	 */
	public Handler mainHandler = new Handler(Looper.getMainLooper());

	public PreviewFrameDecoder(Camera camera, byte[] frameData, ScanCallback callback) {
		this.camera = camera;
		this.frameData = frameData;
		this.callback = callback;
	}

	@Override
	public void run() {
		String result        = null;
		// A missing camera, frame or callback skips decoding and posts null.
		boolean hasCallback = camera != null && frameData != null && callback != null;
		if ( hasCallback ) {
			long start = System.currentTimeMillis();
			int width = 0;
			int height = 0;
			Camera.Size pSize = null;
			try {
				Camera.Parameters parameters = camera.getParameters();
				pSize = parameters.getPreviewSize();
			} catch (Exception e) {
				// If the preview size can't be read, null is posted and decoding is skipped.
				postResult(result);
				return;
			}
			width = pSize.width;
			height = pSize.height;
			byte[] rawResult = frameData;

			byte[] rotatedData = rawResult;

			// 将预览帧顺时针旋转90度
			if ( rawResult.length > 0 && rawResult.length >= width * height ) {
				rotatedData = new byte[rawResult.length];
				for ( int y = 0; y < height; y++ ) {
					for ( int z = 0; z < width; z++ ) {
						rotatedData[z * height + height - y - 1] = rawResult[y * width + z];
					}
				}
			} else {
				rotatedData = rawResult;
			}

			if ( cancelled ) {
				result = null;
				postResult(result);
				return;
			}
			try {
				// After rotation the image is height pixels wide, so height is passed before
				// width.
				result = ((ScanCodeView.DecodeCallback) callback).decode(rotatedData, height, width, false);
			} catch (Exception e) {
				// 第一次解码出错时再尝试一次
				if ( cancelled ) {
					result = null;
					postResult(result);
					return;
				}
				try {
					// If the retry also throws, the exception is ignored and null is posted.
					result = ((ScanCodeView.DecodeCallback) callback).decode(rotatedData, height, width, true);
				} catch (Exception e1) {
				}
			}
		} else {
			result = null;
		}
		postResult(result);
	}

	public final void postResult(final String result) {
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				if ( callback != null ) {
					ScanCodeView.DecodeCallback decodeCallback = (ScanCodeView.DecodeCallback) callback;
					if ( cancelled ) {
						if (decodeCallback.viewRef.get() != null) {
							decodeCallback.viewRef.get().decodeTasks.remove(PreviewFrameDecoder.this);
						}
					} else if (decodeCallback.viewRef.get() != null) {
						ScanCodeView view = decodeCallback.viewRef.get();
						view.decodeTasks.remove(PreviewFrameDecoder.this);
						// Results arriving after the view stopped scanning are discarded, apart
						// from removing the task.
						if (view.scanning) {
							if (view.delegate != null && !TextUtils.isEmpty(result)) {
								try {
									view.delegate.onScanSuccess(result);
								} catch (Exception e) {
								}
								try {
									// Failures while clearing the preview callback are ignored so
									// that stopScan still runs.
									view.camera.setOneShotPreviewCallback(null);
								} catch (Throwable e) {
								}
								view.stopScan();
							} else {
								// A null or empty result triggers the view's retry runnable.
								view.retryDecodeRunnable.run();
							}
						}
					}
				}
			}
		});
	}

	/**
	 * scan callback
	 */
	public interface ScanCallback {
	}

}
