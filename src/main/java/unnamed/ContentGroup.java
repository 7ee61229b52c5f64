package unnamed;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a list of {@link PathContent} and applies them to a path, last one first.
 */
public class ContentGroup {
    public List<PathContent> contents;

    public ContentGroup() {
        contents = new ArrayList<>();
    }

    /**
     * Iterates from the end, so the last added content is applied first.
     */
    public void applyTo(Path currentPath) {
        for (int i = contents.size() - 1; i >= 0; i--) {
            PathUtils.applyContent(currentPath, contents.get(i));
        }
    }
}
