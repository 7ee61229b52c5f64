/*
 * Contract for running a WorkerTask and returning the value its execute produces.
 */
package unnamed;

import androidx.annotation.WorkerThread;

@WorkerThread
public interface ThreadRunner {

	<T> T runOnWorker(WorkerTask<T> task);

	interface WorkerTask<T> {

		T execute();

	}

}
