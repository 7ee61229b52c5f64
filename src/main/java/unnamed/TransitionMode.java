/*
 * Fixed set of five transition modes, each holding an ordinal and two flags, front and scale.
 */
package unnamed;

public class TransitionMode {
    public final int ordinal;

    public final boolean front;
    public final boolean scale;

    /**
     * 平移模式
     */
    public final static TransitionMode Translate = new TransitionMode(0, true, false);

    /**
     * 缩放模式
     */
    @Deprecated
    public final static TransitionMode Scale = new TransitionMode(1, true, true);

    /**
     * 后方固定
     */
    public final static TransitionMode FixedBehind = new TransitionMode(2, false, false);

    /**
     * 前景模式
     */
    public final static TransitionMode FixedFront = new TransitionMode(3, true, false);

    /**
     * Translate, FixedFront and MatchLayout carry identical flags, so only the ordinal or the
     * reference tells them apart; FixedBehind is the only mode with front false, and Scale is the
     * only one with scale true.
     */
    public final static TransitionMode MatchLayout = new TransitionMode(4, true, false);

    /**
     * Listed in ordinal order, so values[m.ordinal] returns m for each of the five; equals is not
     * overridden, so modes compare by reference.
     */
    public static final TransitionMode[] values = {Translate, Scale, FixedBehind, FixedFront, MatchLayout};

    public TransitionMode(int ordinal, boolean front, boolean scale) {
        this.ordinal = ordinal;
        this.front = front;
        this.scale = scale;
    }
}
