/*
 * prepare registers the load listener and zeroes the counters. After that, each successful load
 * queues its sound id. Once loadedCount reaches soundTotal, every such load submits one playTask
 * to a single-thread executor, which plays one queued sound and records its stream id. With
 * soundTotal 3, the first two loads only queue; the third plays the first sound and leaves two
 * queued. With soundTotal at its default of 0, each load plays at once.
 */
package unnamed;

import android.media.AudioManager;
import android.media.SoundPool;

import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Plays loaded sounds one after another using a single SoundPool.
 */
public class SoundPoolPlayer {

    public ThreadPoolExecutor executor;

    /**
     * Stream ids of started playbacks
     */
    public Queue<Integer> streamIds;

    /**
     * Ids of loaded sounds waiting to be played
     */
    public Queue<Integer> loadedSoundIds;

    /**
     * Sound pool
     */
    public SoundPool soundPool;

    /**
     * Queues each loaded sound and starts playback once enough sounds are loaded
     */
    public SoundPool.OnLoadCompleteListener loadListener = new SoundPool.OnLoadCompleteListener() {

        @Override
        public void onLoadComplete(SoundPool sp, int soundId, int status) {
            // A nonzero status means the load failed; such sounds are neither queued nor counted.
            if (status != 0) {
                return;
            }

            addLoadedSound(soundId);
            setLoadedCount(loadedCount + 1);

            if (loadedCount >= soundTotal) {
                if (executor == null) {
                    // One thread with an unbounded queue, so plays run one at a time in submission
                    // order; the core thread may end after 60 idle seconds.
                    executor = new ThreadPoolExecutor(1, 1, 60, TimeUnit.SECONDS,
                            new LinkedBlockingQueue<Runnable>());
                    executor.allowCoreThreadTimeOut(true);
                }
                executor.execute(playTask);
            }
        }
    };

    /**
     * number of sounds played
     */
    public int playedCount;

    /**
     * number of sounds loaded
     */
    public int loadedCount;

    /**
     * number of sounds to load before playback starts
     */
    public int soundTotal = 0;

    /**
     * Task to play
     */
    public final Runnable playTask = new Runnable() {

        @Override
        public void run() {

            int soundId = pollLoadedSound();
            // Full volume on both channels, priority 1, no looping, normal rate; the pool is
            // created with room for one stream.
            int streamId = getSoundPool().play(soundId, 1f, 1f, 1, 0, 1);
            setPlayedCount(playedCount + 1);
            getStreamIds().offer(streamId);
        }
    };

    /**
     * Synchronized, like pollLoadedSound and the counter setters, because both the load callback
     * and the executor thread reach the queue and the counters.
     */
    public final synchronized void addLoadedSound(int soundId) {
        try {
            if (loadedSoundIds == null) {
                loadedSoundIds = new LinkedList<Integer>();
            }
            loadedSoundIds.offer(soundId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final synchronized int pollLoadedSound() {
        if (loadedSoundIds == null) {
            loadedSoundIds = new LinkedList<Integer>();
        }
        Integer i = loadedSoundIds.poll();
        return i == null ? -1 : i;

    }

    public final SoundPool getSoundPool() {
        if (null == soundPool) {
            soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        }
        return soundPool;
    }


    public final synchronized void setPlayedCount(int playedCount) {
        this.playedCount = playedCount;
    }

    public final synchronized void setLoadedCount(int loadedCount) {
        this.loadedCount = loadedCount;
    }

    /**
     * Returns false for a null array and changes nothing; the queues are not cleared here.
     */
    public final synchronized boolean prepare(int[] morse) {

        if (null == morse) {
            return false;
        }

        getSoundPool().setOnLoadCompleteListener(loadListener);

        setLoadedCount(0);
        setPlayedCount(0);
        return true;
    }

    public final Queue<Integer> getStreamIds() {
        if (null == streamIds) {
            streamIds = new LinkedList<>();
        }
        return streamIds;
    }
}
