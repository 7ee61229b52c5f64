/*
 * One shared instance holding a dragging flag and the start and end coordinates.
 */
package unnamed;

public class TouchState {
    public boolean dragging;
    public static TouchState instance = new TouchState();
    public int startX;
    public int startY;
    public int endY;
    public int endX;
}
