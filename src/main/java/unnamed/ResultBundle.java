package unnamed;

public class ResultBundle {
    public final xs2 header;
    public final is2[] items;

    /**
     * Keeps the given array itself, so later changes to it by the caller show here.
     */
    public ResultBundle(xs2 header, is2[] items){
        this.header = header;
        this.items = items;
    }
}
