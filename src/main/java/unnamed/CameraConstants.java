package unnamed;

import com.google.android.cameraview.AspectRatio;

public interface CameraConstants {

    /**
     * The FACING and FLASH constants reuse the same numbers, so a value only has meaning within
     * its own group.
     */
    int FACING_BACK = 0;
    int FACING_FRONT = 1;

    int FLASH_OFF = 0;
    int FLASH_ON = 1;
    int FLASH_TORCH = 2;
    int FLASH_AUTO = 3;
    int FLASH_RED_EYE = 4;

    // Landscape orientation constants for display rotation values.
    int LANDSCAPE_90 = 90;
    int LANDSCAPE_270 = 270;

    // Default aspect ratio.
    AspectRatio DEFAULT_ASPECT_RATIO = AspectRatio.of(4, 3);
}
