/*
 * A scan point that also stores a float weight and an integer priority.
 */
package unnamed;

public final class WeightedPoint extends ScanPoint {
    public final float weight;
    public final int priority;

    public WeightedPoint(float x, float y, float valueIn) {
        super(x, y);
        this.weight = valueIn;
        // The three-argument constructor sets the priority to 1 by default.
        this.priority = 1;
    }

    public WeightedPoint(float x, float y, float valueIn, int priorityIn) {
        super(x, y);
        this.weight = valueIn;
        this.priority = priorityIn;
    }
}
