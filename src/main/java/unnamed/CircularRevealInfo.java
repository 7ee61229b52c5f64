/*
 * Mutable holder of a width, height, screen position and radius.
 */
package unnamed;

public class CircularRevealInfo {
    public int width;
    public int height;
    public int screenX;
    public int screenY;
    public int radius;
}
