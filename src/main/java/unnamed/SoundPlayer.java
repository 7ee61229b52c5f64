/*
 * Loads a sound resource into a SoundPool and plays it as soon as loading succeeds. load2 resets
 * the counters and installs the load listener before starting the asynchronous load; the listener
 * queues each loaded sample id and hands playback to a one-thread executor, whose task plays the
 * next queued sample and records its stream id. release2 stops those streams and frees the pool
 * and executor, after which the next use creates them again.
 */
package unnamed;

import android.media.AudioManager;
import android.media.SoundPool;

import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class SoundPlayer {


    public SoundPool soundPool;
    /**
     * 已播放的streamId队列
     */
    public Queue<Integer> pendingStreams;
    /**
     * 已经加载OK的资源队列
     */
    public Queue<Integer> loadedStreams;
    /**
     * 资源加载成功的监听
     */
    public SoundPool.OnLoadCompleteListener loadListener = new SoundPool.OnLoadCompleteListener() {
        @Override
        public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
            // SoundPool reports success as status 0; failed loads are neither queued nor counted.
            if (status != 0) {
                return;
            }
            addLoadedStream(sampleId);
            setLoadedCount(loadedCount + 1);
            // totalToLoad stays 0 in the shown code, so every successful load reaches this branch.
            if (loadedCount >= totalToLoad) {
                if (loadExecutor == null) {
                    // The single worker plays samples one at a time in load order.
                    loadExecutor = new ThreadPoolExecutor(1, 1, 60, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
                }
                loadExecutor.execute(playTask);
            }
        }
    };
    public ThreadPoolExecutor loadExecutor;
    public final Runnable playTask = new Runnable() {
        @Override
        public void run() {
            synchronized (SoundPlayer.this) {
                // An empty queue yields -1 here.
                int sampleId = pollLoadedStream();
                // 而后播放，并将播放成功后的streamId记录
                int streamId = getSoundPool().play(sampleId, 1, 1, 1, 0, 1);
                setPlayedCount(playedCount + 1);
                getPendingQueue().offer(streamId);
            }
        }
    };
    public int totalToLoad = 0;
    public int playedCount = 0;
    public int loadedCount = 0;

    public final synchronized void setLoadedCount(int loadedCount) {
        this.loadedCount = loadedCount;
    }

    public final synchronized void addLoadedStream(int sampleId) {
        try {
            if (loadedStreams == null) {
                loadedStreams = new LinkedList<>();
            }
            loadedStreams.offer(sampleId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public final synchronized int pollLoadedStream() {
        if (loadedStreams == null) {
            loadedStreams = new LinkedList<>();
        }
        Integer poll = loadedStreams.poll();
        return poll == null ? -1 : poll;
    }

    /**
     * Returns false only for a null array; the array's contents are not used.
     */
    public final synchronized boolean startLoading(int[] resources) {
        if (resources == null) {
            return false;
        }
        // Setting the listener before load is called keeps the first completion from being missed.
        getSoundPool().setOnLoadCompleteListener(loadListener);
        //init loaded and play flag counters
        setLoadedCount(0);
        setPlayedCount(0);
        return true;
    }

    public final SoundPool getSoundPool() {
        if (soundPool == null) {
            // At most one stream, on the music stream, created lazily so a pool exists again after
            // release2.
            soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        }
        return soundPool;
    }

    public final synchronized void setPlayedCount(int playedCount) {
        this.playedCount = playedCount;
    }

    public final Queue<Integer> getPendingQueue() {
        if (pendingStreams == null) {
            pendingStreams = new LinkedList<>();
        }
        return pendingStreams;
    }

    /**
     * 加载要播放的资源
     *
     * @param resId 要播放的资源ID
     */
    public void load2(int resId) {
        if (!startLoading(new int[]{resId})) {
            return;
        }
        getSoundPool().load(AppContext.getAppContext(), resId, 1);
    }

    public synchronized void release2() {
        if (loadExecutor != null) {
            // shutdownNow drops any play task still waiting, so nothing queued plays after
            // release.
            loadExecutor.shutdownNow();
            loadExecutor = null;
        }
        Integer streamId;
        while ((streamId = getPendingQueue().poll()) != null) {
            getSoundPool().stop(streamId);
        }
        getPendingQueue().clear();
        if (soundPool != null) {
            getSoundPool().setOnLoadCompleteListener(null);
            getSoundPool().release();
        }
        // Nulling the pool lets getSoundPool build a fresh one for the next load.
        soundPool = null;
        if (pendingStreams != null) {
            getPendingQueue().clear();
        }
        pendingStreams = null;
    }
}
