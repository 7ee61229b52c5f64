/*
 * Holds a named marker as an immutable start frame and a length in frames. The constructor takes
 * start before duration, which is the reverse of the field order.
 */
package unnamed;

public class Marker2 {
  public final String name;
  public final float durationFrames;
  public final float startFrame;

  public Marker2(String name, float startFrame, float durationFrames) {
    this.name = name;
    this.durationFrames = durationFrames;
    this.startFrame = startFrame;
  }
}
