/*
 * Builds Lottie keyframes from JSON. A static keyframe holds only a parsed value. A dynamic one
 * reads the fields named in jsonNames: start frame, start and end values, easing control points, a
 * hold flag and path control points. It then picks an interpolator: linear for a hold keyframe or
 * when control points are missing, otherwise a path interpolator. Path interpolators are shared
 * through a static, lazily created cache of weak references, keyed by a hash of the clamped
 * control points. The cache lock is the class object.
 */
package unnamed;

import android.graphics.PointF;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;
import androidx.core.view.animation.PathInterpolatorCompat;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.lang.ref.WeakReference;
import com.airbnb.lottie.value.Keyframe;

public class KeyframeParser {

  /**
   * Bound for the y values of the easing control points; x is bounded by scale instead.
   */
  private static final float MAX_CP_VALUE = 100f;
  public static final Interpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
  /**
   * Created on first lookup. The weak references let unused interpolators be collected, so an
   * entry can exist while its referent is gone.
   */
  public static SparseArrayCompat<WeakReference<Interpolator>> interpolatorCache;

  @Nullable
  public static WeakReference<Interpolator> getCachedInterpolator(int hash) {
    synchronized (KeyframeParser.class) {
      if (interpolatorCache == null) {
        interpolatorCache = new SparseArrayCompat<>();
      }
      return interpolatorCache.get(hash);
    }
  }

  /**
   * Expects the cache to exist already. The dynamic parse always calls getCachedInterpolator
   * first, which creates it.
   */
  public static void cacheInterpolator(int hash, WeakReference<Interpolator> interpolator) {
    synchronized (KeyframeParser.class) {
      interpolatorCache.put(hash, interpolator);
    }
  }

  /**
   * Each name's index is the case number used in parseDynamicKeyframe's switch, so "t" is case 0
   * and "ti" is case 7.
   */
  public static JsonReader.a jsonNames = JsonReader.a.a("t", "s", "e", "o", "i", "h", "to", "ti");

  /**
   * isDynamic chooses the full keyframe object with frames and easing; otherwise only a value is
   * read and wrapped in a Keyframe.
   */
  public static <T> Keyframe<T> parse(JsonReader reader, LottieComposition composition, float scale,
                               ValueParser2<T> valueParser, boolean isDynamic) throws IOException {
    if (isDynamic) {
      return parseDynamicKeyframe(composition, reader, scale, valueParser);
    }

    return parseStaticKeyframe(reader, scale, valueParser);
  }

  private static <T> Keyframe<T> parseStaticKeyframe(JsonReader reader, float scale,
                                                     ValueParser2<T> valueParser) throws IOException {
    return new Keyframe<>(valueParser.parse(reader, scale));
  }

  private static <T> Keyframe<T> parseDynamicKeyframe(LottieComposition composition,
                                                      JsonReader reader, float scale, ValueParser2<T> valueParser) throws IOException {
    PointF cp1 = null;
    PointF cp2 = null;
    float startFrame = 0f;

    T startValue = null;
    T endValue = null;

    boolean hold = false;

    Interpolator interpolator = null;
    PointF pathCp1 = null;
    PointF pathCp2 = null;

    reader.d();
    while (reader.g()) {
      // Names not in jsonNames fall to the default branch. The hold flag is set only when the "h"
      // field's value equals 1.
      switch (reader.a(jsonNames)) {
        case 0:
          startFrame = (float) reader.i();
          break;
        case 1:
          startValue = valueParser.parse(reader, scale);
          break;
        case 2:
          endValue = valueParser.parse(reader, scale);
          break;
        case 3:
          cp1 = JsonUtils.jsonToPoint(reader, scale);
          break;
        case 4:
          cp2 = JsonUtils.jsonToPoint(reader, scale);
          break;
        case 5:
          hold = reader.j() == 1;
          break;
        case 6:
          pathCp1 = JsonUtils.jsonToPoint(reader, scale);
          break;
        case 7:
          pathCp2 = JsonUtils.jsonToPoint(reader, scale);
          break;
        default:
          reader.n();
      }
    }
    reader.f();

    if (hold) {
      interpolator = LINEAR_INTERPOLATOR;
      // A hold keyframe keeps its start value.
      endValue = startValue;
    } else if (cp1 != null && cp2 != null) {
      // Clamping comes before hashing, so points that clamp to the same values share one cache
      // entry. For example, with scale 2, cp1 (3, 150) becomes (2, 100).
      cp1.x = MathUtils.clampFloat(cp1.x, -scale, scale);
      cp1.y = MathUtils.clampFloat(cp1.y, -MAX_CP_VALUE, MAX_CP_VALUE);
      cp2.x = MathUtils.clampFloat(cp2.x, -scale, scale);
      cp2.y = MathUtils.clampFloat(cp2.y, -MAX_CP_VALUE, MAX_CP_VALUE);

      int hash = HashUtils.hashFor(cp1.x, cp1.y, cp2.x, cp2.y);
      WeakReference<Interpolator> interpolatorRef = getCachedInterpolator(hash);
      if (interpolatorRef != null) {
        interpolator = interpolatorRef.get();
      }
      // An interpolator is rebuilt both when the hash has no entry and when the entry's referent
      // has been collected.
      if (interpolatorRef == null || interpolator == null) {
        // Divides by scale to bring the points to the unit range the path interpolator expects;
        // with scale 2, x = 2 becomes 1.
        cp1.x /= scale;
        cp1.y /= scale;
        cp2.x /= scale;
        cp2.y /= scale;
        try {
          interpolator = PathInterpolatorCompat.create(cp1.x, cp1.y, cp2.x, cp2.y);
        } catch (IllegalArgumentException e) {
          // On the loop-back error, retries with cp1.x capped at 1 and cp2.x raised to at least 0.
          // Any other IllegalArgumentException falls back to a new linear interpolator.
          if (e.getMessage().equals("The Path cannot loop back on itself.")) {
            interpolator = PathInterpolatorCompat.create(Math.min(cp1.x, 1), cp1.y,
                Math.max(cp2.x, 0), cp2.y);
          } else {
            interpolator = new LinearInterpolator();
          }
        }
        try {
          // A failure to store the entry does not affect the returned keyframe; only the cache
          // entry is lost.
          cacheInterpolator(hash, new WeakReference<>(interpolator));
        } catch (ArrayIndexOutOfBoundsException e) {
          // The interpolator is simply left uncached.
        }
      }
    } else {
      // Keyframes without both easing control points interpolate linearly.
      interpolator = LINEAR_INTERPOLATOR;
    }

    Keyframe<T> keyframe = new Keyframe<>(composition, startValue, endValue, interpolator,
            startFrame, null);
    // Path control points are attached as parsed; they are neither clamped nor divided by scale
    // here.
    keyframe.pathCp1 = pathCp1;
    keyframe.pathCp2 = pathCp2;
    return keyframe;
  }
}
