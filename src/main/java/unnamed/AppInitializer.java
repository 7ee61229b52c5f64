package unnamed;

/**
 * One start-up stage per type (0 process start, 1 first activity, 2 main screen), made by
 * LifecycleTransformers.createInitializer and kept for the process.
 */
public final class AppInitializer {
    private static final BaseInitializer[] STAGES = new BaseInitializer[3];

    private AppInitializer() {
    }

    public static synchronized BaseInitializer getInstance(int type) {
        if (type < 0 || type >= STAGES.length) {
            return LifecycleTransformers.createInitializer(type);
        }
        if (STAGES[type] == null) {
            STAGES[type] = LifecycleTransformers.createInitializer(type);
        }
        return STAGES[type];
    }
}
