/*
 * Holds a scene's width and height in a nested Dimensions object.
 */
package unnamed;

import java.util.WeakHashMap;

public class SceneState {


    public Dimensions dimensions = new Dimensions();


    public SceneState(int viewportZoom) {
        new WeakHashMap<>();
    }


    public static class Dimensions {
        public int width;
        public int height;
    }
}
