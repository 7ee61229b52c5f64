/*
 * Shared MediaPlayer controller for the video player views. It owns a background HandlerThread
 * that prepares and releases the player, and a Handler through which every MediaPlayer callback is
 * passed to the current JCVideoPlayer. Playback starts when a texture view's SurfaceTexture first
 * becomes available. The texture is saved in a static field, a release message and then a prepare
 * message are queued, and prepare builds a new MediaPlayer from the static URL, headers and loop
 * flag. Later surface callbacks reattach the saved texture instead of restarting, and video size
 * changes are pushed to the resize texture view.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.view.Surface;
import android.view.TextureView;

import fm.jiecao.jcvideoplayer_lib.JCResizeTextureView;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.lang.reflect.Method;
import java.util.Map;

public class VideoPlaybackController implements TextureView.SurfaceTextureListener,MediaPlayer.OnPreparedListener,MediaPlayer.OnCompletionListener,MediaPlayer.OnBufferingUpdateListener,MediaPlayer.OnSeekCompleteListener,MediaPlayer.OnErrorListener,MediaPlayer.OnInfoListener,MediaPlayer.OnVideoSizeChangedListener{

    public static String TAG = "JieCaoVideoPlayer";
    /**
     * Created on the first getInstance call and reused after that.
     */
    public static VideoPlaybackController instance;
    public int currentVideoWidth = 0;
    public int currentVideoHeight = 0;

    public Handler mainHandler;
    /**
     * Static request settings that the prepare step reads. They must be set before the prepare
     * message runs.
     */
    public static String CURRENT_PLAYING_URL;
    public static boolean CURRENT_PLING_LOOP;
    public static Map<String, String> MAP_HEADER_DATA;

    /**
     * The no-argument Handler binds to the Looper of the thread running this constructor.
     * getInstance must therefore first be called on the main thread for the posted callbacks to
     * reach the UI there.
     */
    public VideoPlaybackController() {
        handlerThread = new HandlerThread(TAG);
        handlerThread.start();
        playbackHandler = new PlaybackHandler(handlerThread.getLooper());
        mainHandler = new Handler();
    }


    public static VideoPlaybackController getInstance() {
        if(instance == null){
            instance = new VideoPlaybackController();
        }
        return instance;
    }


    public HandlerThread handlerThread;
    public PlaybackHandler playbackHandler;
    public static final int HANDLER_PREPARE = 0;
    public static final int HANDLER_RELEASE = 2;

    /**
     * Static, so all player views share one texture view and the one saved SurfaceTexture.
     */
    public static JCResizeTextureView textureView;
    public static SurfaceTexture savedSurfaceTexture;

    /**
     * Only a starting value. Every prepare releases this player and replaces it.
     */
    public MediaPlayer mediaPlayer = new MediaPlayer();

    /**
     * Wraps the saved texture for the current player. It is released and recreated on each
     * prepare.
     */
    private Surface playerSurface;

    public class PlaybackHandler extends Handler {
        public PlaybackHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case HANDLER_PREPARE:
                    try {
                        // Sizes are reset so that onVideoSizeChanged passes null until the new
                        // video reports real dimensions.
                        currentVideoWidth = 0;
                        currentVideoHeight = 0;
                        // The previous player is released before the new one is built, so only one
                        // player holds decoder resources at a time.
                        mediaPlayer.release();
                        mediaPlayer = new MediaPlayer();
                        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                        // Uses the setDataSource overload that takes request headers. Any
                        // exception in this block is printed and reported through onError.
                        Method method = MediaPlayer.class.getDeclaredMethod("setDataSource", String.class, Map.class);
                        method.invoke(mediaPlayer, CURRENT_PLAYING_URL,MAP_HEADER_DATA);
                        // All listeners are registered before prepareAsync, so onPrepared and
                        // early errors cannot be missed.
                        mediaPlayer.setLooping(CURRENT_PLING_LOOP);
                        mediaPlayer.setOnPreparedListener(VideoPlaybackController.this);
                        mediaPlayer.setOnCompletionListener(VideoPlaybackController.this);
                        mediaPlayer.setOnBufferingUpdateListener(VideoPlaybackController.this);
                        mediaPlayer.setScreenOnWhilePlaying(true);
                        mediaPlayer.setOnSeekCompleteListener(VideoPlaybackController.this);
                        mediaPlayer.setOnErrorListener(VideoPlaybackController.this);
                        mediaPlayer.setOnInfoListener(VideoPlaybackController.this);
                        mediaPlayer.setOnVideoSizeChangedListener(VideoPlaybackController.this);
                        // prepareAsync returns at once. Playback begins later, when onPrepared
                        // calls start.
                        mediaPlayer.prepareAsync();
                        if (playerSurface != null) {
                            playerSurface.release();
                        }
                        playerSurface = new Surface(savedSurfaceTexture);
                        mediaPlayer.setSurface(playerSurface);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any failure in building or preparing the player goes to onError with
                        // MEDIA_ERROR_UNKNOWN, so the current view shows its error state.
                        onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
                    }
                    break;
                case HANDLER_RELEASE:
                    // Only releases the player. The reference is kept until the next prepare
                    // replaces it.
                    mediaPlayer.release();
                    break;
            }
        }
    }

    public void sendReleaseMessage(){
        Message msg = new Message();
        msg.what = HANDLER_RELEASE;
        playbackHandler.sendMessage(msg);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // Messages on one Looper run in the order sent, so the release runs before the prepare.
        if (savedSurfaceTexture == null) {
            savedSurfaceTexture = surface;
            sendReleaseMessage();
            Message msg = new Message();
            msg.what = HANDLER_PREPARE;
            playbackHandler.sendMessage(msg);
        } else {
            // A texture is already saved, so it is handed to the texture view instead of starting
            // playback again.
            textureView.setSurfaceTexture(savedSurfaceTexture);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returns false while a texture is saved, which tells the framework not to release it so
        // it can be reattached to a later view.
        return savedSurfaceTexture == null;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    /**
     * MediaPlayer events arrive on the HandlerThread that created the player, so each one is
     * posted to mainHandler before any view is touched.
     */
    @Override
    public void onBufferingUpdate(final MediaPlayer mp, final int percent) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // There may be no current player, for example after the view was removed, so each
                // posted callback checks first.
                if (VideoPlayerManager.getCurrentPlayer() != null) {
                    VideoPlayerManager.getCurrentPlayer().setBufferProgress(percent);
                }
            }
        });
    }

    @Override
    public void onCompletion(final MediaPlayer mp) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (VideoPlayerManager.getCurrentPlayer() != null) {
                    VideoPlayerManager.getCurrentPlayer().h();
                }
            }
        });
    }

    @Override
    public boolean onError(MediaPlayer mp, final int what, final int extra) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (VideoPlayerManager.getCurrentPlayer() != null) {
                    JCVideoPlayer player = VideoPlayerManager.getCurrentPlayer();
                    // error codes 38 and -38 are ignored
                    if (what != 38 && what != -38) {
                        // The release message is sent only when the current player reports itself
                        // as the current one through isCurrentJcvd.
                        player.setUiWitStateAndScreen(7);
                        if (player.isCurrentJcvd()) {
                            VideoPlaybackController.getInstance().sendReleaseMessage();
                        }
                    }
                }
            }
        });
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion.
        return true;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, final int what, int extra) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (VideoPlayerManager.getCurrentPlayer() != null) {
                    JCVideoPlayer player = VideoPlayerManager.getCurrentPlayer();
                    if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                        int currentState = player.currentState;
                        // The state is saved only when the player is not already in state 3. A
                        // repeated buffering-start event would otherwise overwrite the saved state
                        // with 3.
                        if (currentState != 3) {
                            // remember the state to restore when buffering ends
                            JCVideoPlayer.BACKUP_PLAYING_BUFFERING_STATE = currentState;
                            player.setUiWitStateAndScreen(3);
                        }
                    } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                        int backupState = JCVideoPlayer.BACKUP_PLAYING_BUFFERING_STATE;
                        // -1 means no state is saved. It is reset after the restore, so a second
                        // buffering-end event does nothing.
                        if (backupState != -1) {
                            player.setUiWitStateAndScreen(backupState);
                            JCVideoPlayer.BACKUP_PLAYING_BUFFERING_STATE = -1;
                        }
                    }
                }
            }
        });
        return false;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // start runs on the callback thread before the UI is notified.
        mediaPlayer.start();

        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (VideoPlayerManager.getCurrentPlayer() != null) {
                    VideoPlayerManager.getCurrentPlayer().j();
                }
            }
        });

    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (VideoPlayerManager.getCurrentPlayer() != null) {
                    // nothing to update after a seek
                }
            }
        });
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
        // The size is stored before posting, and the posted task reads it back through
        // getInstance, so the latest reported size is the one used.
        currentVideoWidth = width;
        currentVideoHeight = height;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (VideoPlayerManager.getCurrentPlayer() != null) {
                    VideoPlaybackController controller = VideoPlaybackController.getInstance();
                    // 1280 by 720 gives Point(1280, 720). If either side is 0, null is passed,
                    // which happens until the video reports real dimensions.
                    Point videoSize = controller.currentVideoWidth != 0 && controller.currentVideoHeight != 0
                            ? new Point(controller.currentVideoWidth, controller.currentVideoHeight) : null;
                    textureView.setVideoSize(videoSize);
                }
            }
        });
    }

}
