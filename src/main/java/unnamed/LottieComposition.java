/*
 * Holds a parsed animation: its layers, precompositions, assets, fonts, characters, markers,
 * bounds and frame timing, plus the warnings gathered while loading. Layers are looked up by id
 * through layerMap and markers by name. Duration comes from the start frame, end frame and frame
 * rate, which must be set before it is asked for.
 */
package unnamed;

import android.graphics.Rect;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.collection.LongSparseArray;
import androidx.collection.SparseArrayCompat;

import com.airbnb.lottie.model.layer.Layer;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Composition model: layers, assets, markers and timing of an animation.
 */
public class LottieComposition {
  public final AnimationState performanceTracker = new AnimationState();
  /**
   * A set, so a repeated warning is stored once even though addWarning logs it every time.
   */
  public final HashSet<String> warnings = new HashSet<>();
  public Map<String, List<Layer>> precomps;
  public Map<String, ImageAsset> images;
  public Map<String, TripleStringKey> fonts;
  public List<Layer> layers;
  public List<Marker2> markers;
  public SparseArrayCompat<FontCharacter> characters;
  public LongSparseArray<Layer> layerMap;
  public Rect bounds;
  public float startFrame;
  public float endFrame;
  public float frameRate;
  public boolean hasDashPattern;
  public int renderCount = 0;

  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public void addWarning(String warning) {
    Logger2.warning(warning);
    warnings.add(warning);
  }

  /**
   * Finds a marker by name, ignoring case; a name with a trailing carriage return also matches.
   */
  @Nullable public Marker2 getMarker(String markerName) {
    int size = markers.size();
    // Returns the first match in list order, or null when none matches; a marker named "Intro\r"
    // is found by "intro".
    for (int i = 0; i < size; i++) {
      Marker2 marker = markers.get(i);
      boolean matches = marker.name.equalsIgnoreCase(markerName);
      if (!matches && marker.name.endsWith("\r")) {
        String name = marker.name;
        matches = name.substring(0, name.length() - 1).equalsIgnoreCase(markerName);
      }
      if (matches) {
        return marker;
      }
    }
    return null;
  }

  @Override public String toString() {
    StringBuilder sb = new StringBuilder("LottieComposition:\n");
    for (Layer layer : layers) {
      sb.append(layer.toString("\t"));
    }
    return sb.toString();
  }

  @RestrictTo(RestrictTo.Scope.LIBRARY) public Layer getLayer(long id) {
    return layerMap.get(id);
  }

  /**
   * Get the duration in milliseconds, truncated to a whole number.
   */
  public float getDuration() {
    // Frames 0 to 90 at 30 fps give 90 / 30 * 1000 = 3000 ms. A zero frame rate yields Infinity,
    // or NaN when the duration is also zero, which the long cast turns into Long.MAX_VALUE or 0.
    return (long) (getDurationFrames() / frameRate * 1000);
  }

  /**
   * Get the duration in frames.
   */
  public float getDurationFrames() {
    return (float) (endFrame - startFrame);
  }
}
