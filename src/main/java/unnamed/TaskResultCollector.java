/*
 * Continuation that ignores the task it is attached to and returns the results of every task in
 * the given collection, in iteration order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public final class TaskResultCollector implements Continuation {
    public final Collection tasks;

    public TaskResultCollector(Collection collection) {
        this.tasks = collection;
    }

    @Override
    public final Object then(Task completedTask) throws Exception {
        // An empty collection yields an empty list.
        ArrayList arrayList = new ArrayList();
        for (Task task : (Collection<Task>) tasks) {
            arrayList.add(task.getResult());
        }
        return arrayList;
    }
}
