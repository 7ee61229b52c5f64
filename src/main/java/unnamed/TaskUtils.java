package unnamed;

import android.os.Looper;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Các phương thức tiện ích để xử lý với CompletedTask.
 */
public class TaskUtils {
    /**
     * A single shared instance serves every caller of callInBackground.
     */
    public static TaskHelper executor = new TaskHelper();

    /**
     * Chờ một CompletedTask **on the current thread**.
     * 方法验证当前线程不是主线程。
     *
     * @param task CompletedTask để chờ.
     * @param <TResult> Loại kết quả của TResult.
     * @return kết quả của CompletedTask.
     * @throws ExecutionException nếu CompletedTask đã được hoàn thành với một trường hợp ngoại lệ chưa được xử lý.
     * @throws InterruptedException nếu thread hiện tại được ngắt trong khi chờ.
     */
    public static <TResult> TResult await(CompletedTask<TResult> task)
            throws ExecutionException, InterruptedException {
        // Blocking on the UI thread would freeze it, so both await overloads refuse it first.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("await must not be called on the UI thread");
        }

        // An already finished task returns at once, with no listener registered.
        if (task.isComplete()) {
            return TaskHelper.awaitResult(task);
        } else {
            final TaskHelper.LatchListener listener = new TaskHelper.LatchListener<TResult>();
            // The listener is added as both success and failure callback, so the latch is released
            // whichever way the task ends.
            task.addCallback((Task3) listener);
            task.addFailureCallback((FailureCallback) listener);

            listener.latch.await();
            // After the latch opens, the result or the stored exception comes from the same helper
            // as the completed path.
            return TaskHelper.awaitResult(task);
        }
    }

    /**
     * Chờ một CompletedTask trong thời gian tối đa cho trước.
     *
     * @param task CompletedTask để chờ.
     * @param timeout Thời gian chờ tối đa.
     * @param unit Đơn vị thời gian của timeout.
     * @param <TResult> Loại kết quả của TResult.
     * @return kết quả của CompletedTask.
     * @throws ExecutionException nếu CompletedTask đã được hoàn thành với một trường hợp ngoại lệ chưa được xử lý.
     * @throws InterruptedException nếu thread hiện tại được ngắt trong khi chờ.
     * @throws TimeoutException nếu tác vụ không kết thúc trước khi hết thời gian chờ.
     */
    public static <TResult> TResult await(CompletedTask<TResult> task, long timeout,
                                          TimeUnit unit) throws ExecutionException, InterruptedException, TimeoutException {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("await must not be called on the UI thread");
        }

        // An already complete task returns even with a zero timeout. The timeout only bounds the
        // wait for an unfinished one.
        if (!task.isComplete()) {
            final TaskHelper.LatchListener listener = new TaskHelper.LatchListener<TResult>();
            task.addCallback((Task3) listener);
            task.addFailureCallback((FailureCallback) listener);

            // False means the time ran out before either callback fired. The task keeps running
            // and is not cancelled here.
            boolean completed = listener.latch.await(timeout, unit);
            if (!completed) {
                throw new TimeoutException("Timed out waiting for Task");
            }
        }
        return TaskHelper.awaitResult(task);
    }

    /**
     * Gọi callable trên executor mặc định và trả lại một CompletedTask biểu thị cho
     * kết quả.
     *
     * @param callable Cuộc gọi được thực thi.
     * @param <TResult> Loại giá trị trả về.
     * @return Một Task đại diện cho kết quả cuộc gọi được trả về.
     */
    public static <TResult> CompletedTask<TResult> callInBackground(Callable<TResult> callable) {
        return executor.callAsync(TaskExecutorSource.DEFAULT.executor, callable);
    }

    /**
     * Nhận được một CompletedTask đã hoàn thành với một ngoại lệ.
     *
     * @param error ngoại lệ kết quả
     *
     * @return CompletedTask đã hoàn thành với ngoại lệ đã cho.
     */
    public static <TResult> CompletedTask<TResult> forException(Exception error) {
        // The returned task is already finished when handed out, so callbacks added later see the
        // final state.
        CompletableTask<TResult> tcs = new CompletableTask<TResult>();
        tcs.setException(error);
        return tcs;
    }


    /**
     * Nhận được một CompletedTask đã hoàn thành với một kết quả.
     *
     * @param r giá trị kết quả của CompletedTask.
     * @return CompletedTask đã hoàn thành với kết quả đã cho.
     */
    public static <TResult> CompletedTask<TResult> forResult(TResult r) {
        CompletableTask<TResult> tcs = new CompletableTask<TResult>();
        tcs.setResult(r);
        return tcs;
    }

    /**
     * Nhận được một CompletedTask đã bị hủy.
     *
     * @param <TResult> kết quả của CompletedTask
     * @return CompletedTask đã bị hủy.
     */
    public static <TResult> CompletedTask<TResult> forCanceled() {
        CompletableTask<TResult> tcs = new CompletableTask<TResult>();
        // trySetCancelled is called on a fresh source, so nothing else can have completed it
        // first.
        tcs.trySetCancelled();
        return tcs;
    }

    /**
     * Thu thập các CompletedTask và trả về một CompletedTask mà là
     * hoàn thành khi tất cả đã hoàn thành.
     *
     * @param tasks Bộ sưu tập CompletedTask
     * @return Một CompletedTask thông báo chỉ khi tất cả CompletedTask đã hoàn thành.
     */
    public static CompletedTask<Void> whenAll(Collection<? extends CompletedTask<?>> tasks) {
        return TaskHelper.whenAll(tasks);
    }

    /**
     * Phiên bản mảng của whenAll(Collection).
     *
     * @see #whenAll(Collection)
     *
     * @param tasks Mảng CompletedTask
     * @return Một CompletedTask thông báo chỉ khi tất cả CompletedTask đã hoàn thành.
     */
    public static CompletedTask<Void> whenAll(CompletedTask<?>... tasks) {
        // Arrays.asList wraps the array without copying. Writing into the array afterwards changes
        // the list being watched.
        return TaskHelper.whenAll(Arrays.asList(tasks));
    }

    /**
     * Thu thập các CompletedTask và trả về một CompletedTask mà là
     * kết quả của những tasks được tổng hợp.
     *
     * @see #whenAllComplete(Collection)
     *
     * @param tasks Danh sách CompletedTask
     * @return Một danh sách CompletedTask chứa kết quả của tất cả CompletedTask.
     */
    public static CompletedTask<List<CompletedTask<?>>> whenAllComplete(CompletedTask<?>... tasks) {
        List list = Arrays.asList(tasks);
        // The continuation receives the same input list, so the result lists the tasks in the
        // order given.
        return TaskHelper.whenAll(list).continueWith(new CollectionCopyContinuation(list));
    }

    /**
     * Thu thập các CompletedTask và trả về một CompletedTask mà là
     * kết quả của những tasks được tổng hợp.
     *
     * @see #whenAllComplete(CompletedTask[])
     *
     * @param tasks Danh sách CompletedTask kết quả tổng hợp
     * @return Một danh sách CompletedTask chứa kết quả của tất cả các CompletedTask.
     */
    public static CompletedTask<List<CompletedTask<?>>> whenAllComplete(
            Collection<? extends CompletedTask<?>> tasks) {
        return TaskHelper.whenAll(tasks).continueWith(new CollectionCopyContinuation(tasks));
    }

    /**
     * Thu thập CompletedTask và trả lại CompletedTask kết quả của tất cả
     * CompletedTask hoàn thành thành công.
     *
     * @see #whenAllSuccess(Collection)
     *
     * @param tasks Một mảng tất cả các CompletedTask
     * @return Một danh sách các giá trị kết quả.
     */
    public static <TResult> CompletedTask<List<TResult>> whenAllSuccess(
            CompletedTask<?>... tasks) {
        // The raw list drops the element type. TResult is not checked against what the tasks
        // produce, and a mismatch appears as ClassCastException where the caller reads the list.
        List list = Arrays.asList(tasks);

        return TaskHelper.whenAll(list).continueWith(new TaskResultCollector(list));
    }

    /**
     * Thu thập CompletedTask và trả lại CompletedTask kết quả của tất cả
     * CompletedTask hoàn thành thành công.
     *
     * @see #whenAllSuccess(CompletedTask[])
     *
     * @param tasks Một tập hợp tất cả các CompletedTask
     * @return Một danh sách các giá trị kết quả.
     */
    @SuppressWarnings("unchecked")
    public static <TResult> CompletedTask<List<TResult>> whenAllSuccess(
            Collection<? extends CompletedTask<TResult>> tasks) {
        // The same list instance goes to whenAll and to the collector, so both see the same tasks
        // in the same order.
        return TaskHelper.whenAll(tasks).continueWith(new TaskResultCollector(tasks));
    }
}
