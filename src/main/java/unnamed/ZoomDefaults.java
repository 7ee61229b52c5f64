/*
 * Shared zoom defaults: scale limits from 1.0 to 3.0 with a middle step of 1.75, and a zoom
 * duration of 200.
 */
package unnamed;

public interface ZoomDefaults {
    float DEFAULT_MAX_SCALE = 3.0f;
    float DEFAULT_MID_SCALE = 1.75f;
    float DEFAULT_MIN_SCALE = 1.0f;
    int DEFAULT_ZOOM_DURATION = 200;
}
