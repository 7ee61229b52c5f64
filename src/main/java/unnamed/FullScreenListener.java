package unnamed;

/** Asks the host screen to draw under the status bar (true) or below it (false). */
public interface FullScreenListener {
    void setImmersive(boolean isFullScreen);
}
