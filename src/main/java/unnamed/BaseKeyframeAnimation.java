/*
 * Maps an overall progress in 0..1 onto the keyframe that covers it and produces a value of type A
 * through the subclass hook getValueInternal. The constructor picks a wrapper by keyframe count,
 * and every keyframe lookup goes through that wrapper. setProgress clamps its input to the
 * wrapper's start and end progress, updates the wrapper and, when the wrapper reports a change,
 * calls every AnimationListener. getValue turns progress into a position inside the current
 * keyframe, eases it with that keyframe's interpolator, and returns the previous value when the
 * wrapper reports a cache hit and no value callback is set.
 */
package unnamed;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * 属性动画基类.<br/>
 *     其中Key代表当前属性动画触发的关键帧K数值<br/>
 *         Value代表属性动画所需关键帧的值V
 */
public abstract class BaseKeyframeAnimation<K, A> {

    //监听器
    public final List<AnimationListener> listeners = new ArrayList<>(1);

    //关键帧封装器
    public final KeyframesWrapper<K> keyframesWrapper;

    //是否静态动画
    public boolean isStatic = false;

    /**
     * Zero keyframes gives EmptyKeyframeWrapper, exactly one gives SingleKeyframeWrapper, and two
     * or more give MultiKeyframeWrapper; the list itself must not be null.
     */
    public BaseKeyframeAnimation(List<? extends Keyframe<K>> keyFrames) {
        if (keyFrames.isEmpty()) {
            //空的关键帧
            keyframesWrapper = new EmptyKeyframeWrapper<>();
        } else if (keyFrames.size() == 1){
            //当前关键帧只有一个
            keyframesWrapper = new SingleKeyframeWrapper<>(keyFrames);
        } else {
            keyframesWrapper = new MultiKeyframeWrapper<>(keyFrames);
        }
    }

    /**
     * Holds the last clamped progress that was accepted. It starts at 0, so a first setProgress
     * whose clamped value is 0 returns early without notifying.
     */
    public float progress = 0f;

    /**
     * 设置动画播放进度
     */
    public void setProgress(@FloatRange(from = 0f, to = 1f) float progress) {
        /**
         * 没有关键帧则直接返回
         */
        if (keyframesWrapper.isEmpty()) {
            return;
        }
        /**
         * 首次使用时取起始进度
         */
        if (startDelayProgress == -1f) {
            // -1 marks "not read yet", so the wrapper's start progress is read once and then
            // cached. For example, with a start of 0.2, setProgress(0.1) is raised to 0.2.
            startDelayProgress = keyframesWrapper.getStartProgress();
        }
        /**
         * 进度小于起始进度则取起始进度
         */
        if (progress < startDelayProgress) {
            if (startDelayProgress == -1f) {
                startDelayProgress = keyframesWrapper.getStartProgress();
            }
            progress = startDelayProgress;
        } else if (progress > getEndProgress()) {//进度超过关键帧默认到尾帧
            progress = getEndProgress();
        }

        // Repeating the same clamped progress does nothing, so listeners fire only when progress
        // actually moves.
        if (progress == this.progress) {
            return;
        }
        this.progress = progress;
        // The wrapper decides whether this counts as a change; listeners are notified only when it
        // returns true.
        if (keyframesWrapper.updateForProgress(progress)) {
            notifyListeners();
        }
    }

    @FloatRange(from = 0f,to = 1f)
    public float startDelayProgress = -1f;
    @FloatRange(from = 0f,to = 1f)
    public float endProgress = -1f;

    /**
     * 得到尾帧进度
     */
    @FloatRange(from = 0f,to = 1f)
    public float getEndProgress() {
        // Same -1 sentinel as startDelayProgress: the end progress is read from the wrapper once
        // and reused on every later call.
        if (endProgress == -1f) {
            endProgress = keyframesWrapper.getEndProgress();
        }
        return endProgress;
    }

    /**
     * 得到当前关键帧的插值进度
     */
    public float getInterpolatedCurrentKeyframeProgress() {
        Keyframe<K> currentKeyframe = getCurrentKeyframe();
        // With an empty wrapper, getCurrentKeyframe throws IllegalStateException, so values can
        // only be read when there is at least one keyframe.
        if (currentKeyframe.c()) return 0f;
        return currentKeyframe.interpolator.getInterpolation(getLinearCurrentKeyframeProgress());
    }

    /**
     * 当前关键帧进度
     */
    public float getLinearCurrentKeyframeProgress() {
        if (isStatic) {
            return 0f;
        }
        Keyframe<K> keyframe = getCurrentKeyframe();
        //静态关键帧
        if (keyframe.c()) {
            return 0f;
        }
        //进度 = (当前进度 - 起始进度) / (结束进度 - 起始进度)
        float p = (progress - keyframe.b()) / (keyframe.a() - keyframe.b());
        return p;
    }

    public A value = null;

    /**
     * 获取当前值
     */
    public A getValue() {
        //插值进度
        float interpolatedKeyframeProgress = getInterpolatedCurrentKeyframeProgress();
        // isValueCached also records the progress it is given, so it has to be called exactly once
        // per getValue. A set valueCallback skips this check, and the value is recomputed on every
        // call.
        if (valueCallback == null && keyframesWrapper.isValueCached(interpolatedKeyframeProgress)) {
            return value;
        }
        Keyframe<K> keyframe = getCurrentKeyframe();
        value = getValueInternal(keyframe, interpolatedKeyframeProgress);
        return value;
    }

    public abstract A getValueInternal(Keyframe<K> keyframe, float keyframeProgress);

    public void notifyListeners() {
        // Listeners are called in the order they were added to the list.
        for (int i = 0; i < listeners.size(); i++) {
            //监听关键帧变换
            listeners.get(i).onValueChanged();
        }
    }

    public Keyframe<K> getCurrentKeyframe() {
        Keyframe<K> keyframe = keyframesWrapper.getCurrentKeyframe();
        LottieLog.beginSection("BaseKeyframeAnimation#getCurrentKeyframe");
        return keyframe;
    }

    /**
     * While this is non-null, getValue never returns the cached value.
     */
    @Nullable public ck2<A> valueCallback;

    public void setValueCallback(@Nullable ck2<A> valueCallback) {
        this.valueCallback = valueCallback;
    }

    public interface AnimationListener {
        /**
         * 监听关键帧变化的回调
         */
        void onValueChanged();
    }

    /**
     * Holds the strategy chosen in the constructor: keyframe lookup, the bounds used for clamping,
     * value-cache bookkeeping, and whether a new progress counts as a change.
     */
    public interface KeyframesWrapper<T> {

        boolean isEmpty();

        Keyframe<T> getCurrentKeyframe();
        @FloatRange(from = 0,to = 1)
        float getStartProgress();
        @FloatRange(from = 0,to = 1)
        float getEndProgress();
        boolean isValueCached(float progress);
        boolean updateForProgress(@FloatRange(from = 0,to = 1) float progress);
    }

    /**
     * Used when there are no keyframes. Its bounds are 0 and 1 and its updates never report a
     * change; asking it for a keyframe or for cache state throws.
     */
    public static final class EmptyKeyframeWrapper<T> implements KeyframesWrapper<T> {
        public boolean isEmpty() {
            return true;
        }

        @Override
        public Keyframe<T> getCurrentKeyframe() {
            throw new IllegalStateException("not implemented");
        }

        public float getStartProgress() {
            return 0f;
        }

        public float getEndProgress() {
            return 1f;
        }

        public boolean isValueCached(float progress) {
            throw new IllegalStateException("not implemented");
        }

        public boolean updateForProgress(float progress) {
            return false;
        }
    }

    public static final class SingleKeyframeWrapper<T> implements KeyframesWrapper<T> {

        public final @NonNull Keyframe<T> keyframe;
        /**
         * The -1 sentinel makes the first isValueCached call a miss for any progress in 0..1.
         */
        public float cachedProgress = -1f;

        public SingleKeyframeWrapper(List<? extends Keyframe<T>> keyframes) {
            this.keyframe = keyframes.get(0);
        }

        public boolean isEmpty() {
            return false;
        }

        public Keyframe<T> getCurrentKeyframe() {
            return keyframe;
        }

        public float getStartProgress() {
            return keyframe.b();
        }

        public float getEndProgress() {
            return keyframe.a();
        }

        /**
         * The cache depends on progress alone; a miss stores the new progress, so a second call
         * with the same value hits.
         */
        public boolean isValueCached(float progress) {
            if (cachedProgress == progress) {
                return true;
            }
            cachedProgress = progress;
            return false;
        }

        public boolean updateForProgress(float progress) {
            // For the single keyframe, whether an update counts as a change depends only on c()
            // and never on the progress value.
            return !keyframe.c();
        }
    }

    public static final class MultiKeyframeWrapper<T> implements KeyframesWrapper<T> {

        // 所使用的关键帧
        public final List<? extends Keyframe<T>> keyframes;

        public Keyframe<T> previousKeyframe = null;
        /**
         * Always set, first by findKeyframe(0f) in the constructor and afterwards only by
         * updateForProgress.
         */
        public @NonNull Keyframe<T> currentKeyframe;

        @Override public @NonNull Keyframe<T> getCurrentKeyframe() {
            return currentKeyframe;
        }

        public float getStartProgress() {
            return keyframes.get(0).b();
        }

        public float getEndProgress() {
            //从末尾的关键帧中取最后一个
            return keyframes.get(keyframes.size() - 1).a();
        }

        /*================构建多关键帧================*/
        public MultiKeyframeWrapper(List<? extends Keyframe<T>> keyframes) {
            this.keyframes = keyframes;
            // This runs while currentKeyframe is still null, so the skip check inside findKeyframe
            // matches no keyframe.
            currentKeyframe = findKeyframe(0f);
        }

        /* 当前关键帧不包含该进度时重新查找 */
        public boolean updateForProgress(float progress) {
            // If the current keyframe still answers a(progress) true, it is kept; otherwise a
            // search replaces it and a change is always reported.
            if (currentKeyframe.a(progress)) {
                //仍在当前关键帧内
                return !currentKeyframe.c();
            }
            currentKeyframe = findKeyframe(progress);
            return true;
        }

        /**
         * 查找包含指定进度的关键帧
         */
        public final Keyframe<T> findKeyframe(float progress) {
            // Progress at or beyond the last keyframe's b() returns the last keyframe directly.
            // Otherwise indices size-2 down to 1 are scanned, and index 0 is the fallback. With
            // three keyframes, only index 1 is tested before falling back to index 0.
            Keyframe<T> last = (Keyframe<T>) StringUtils.getFromEnd(keyframes, 1);
            if (progress >= last.b()) {
                return last;
            }
            //从倒数第二帧向前查找
            for (int i = keyframes.size() - 2; i >= 1; i--) {
                Keyframe<T> k = keyframes.get(i);

                //跳过当前关键帧
                if (currentKeyframe == k) {
                    // The current keyframe can be skipped because updateForProgress only searches
                    // after a(progress) was false for it.
                    continue;
                }
                //判断该帧是否包含当前进度
                if (k.a(progress)) {
                    return k;
                }
            }
            return keyframes.get(0);
        }

        public boolean isEmpty() {
            return false;
        }

        public boolean isValueCached(float progress) {
            // A hit needs the same keyframe object and the same interpolated progress as the
            // previous call; a miss records both values.
            if (previousKeyframe == currentKeyframe && cachedProgress == progress){
                return true;
            }

            previousKeyframe = currentKeyframe;
            cachedProgress = progress;
            return false;
        }

        public float cachedProgress = -1f;

    }


}
