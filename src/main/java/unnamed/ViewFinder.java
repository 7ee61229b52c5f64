package unnamed;

public final class ViewFinder {
}
