/*
 * Stand-in for GSYVideoPlayer (not served by any registry): the player view. It plays the URL it
 * is given with android.media.MediaPlayer (video on a SurfaceView in its surface container) and
 * tells the callbacks of preparing (logged), prepared, progress and completion on the main thread;
 * it honours pause, resume, seek, speed and release. Gestures on the view: a double tap pauses or
 * resumes, a sideways drag seeks, an up/down drag sets the volume (right half) or brightness (left
 * half). There are no controls, full screen or engines of its own. getLayoutId() 0 builds the
 * default view tree in code; a subclass's layout is inflated and must hold "surface_container".
 */
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;

import java.util.Map;

public class StandardGSYVideoPlayer extends FrameLayout implements SurfaceHolder.Callback {

    private static final String TAG = "GSYVideoPlayer";
    /** Progress is reported this often while playing, in ms. */
    private static final int TICK_MS = 300;

    protected boolean mChangePosition;
    protected boolean mChangeVolume;
    protected boolean mBrightness;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private GestureDetector gestureDetector;
    private SurfaceHolder surfaceHolder;
    private MediaPlayer player;
    private String url;
    private Map<String, String> mapHeadData;
    private GSYSampleCallBack videoAllCallBack;
    private GSYVideoProgressListener progressListener;
    private long seekOnStart;
    private float speed = 1f;
    private float volume = 1f;
    private int duration;
    private int buffered;
    private boolean prepared;
    private boolean paused;
    private boolean completed;
    private float downX;
    private int downPosition;
    private boolean moving;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init();
    }

    /**
     * fullFlag is ignored in this stub, whereas the library uses this constructor to build the
     * full-screen copy of a player.
     */
    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        init();
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * The layout to inflate into this view; 0 (here) builds the default tree in code.
     */
    public int getLayoutId() {
        // The library's standard player returns its own layout with the playback controls here, so
        // in this stub only a subclass that overrides this gets a layout inflated.
        return 0;
    }

    private void init() {
        ViewGroup surfaceContainer;
        if (getLayoutId() != 0) {
            inflate(getContext(), getLayoutId(), this);
            surfaceContainer = findViewById(getResources().getIdentifier("surface_container", "id",
                    getContext().getPackageName()));
        } else {
            surfaceContainer = new FrameLayout(getContext());
            addView(surfaceContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        SurfaceView surfaceView = new SurfaceView(getContext());
        surfaceView.getHolder().addCallback(this);
        surfaceContainer.addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                mChangePosition = mChangeVolume = mBrightness = moving = false;
                downX = e.getX();
                downPosition = prepared ? player.getCurrentPosition() : 0;
                return true;
            }

            @Override
            public boolean onDoubleTapEvent(MotionEvent e) {
                if (e.getAction() == MotionEvent.ACTION_UP) {
                    touchDoubleUp(e);
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (!moving && e1 != null) {
                    moving = true;
                    touchSurfaceMoveFullLogic(Math.abs(e2.getX() - e1.getX()), Math.abs(e2.getY() - e1.getY()));
                }
                float step = distanceY / getHeight();
                if (mChangeVolume) {
                    volume = Math.max(0f, Math.min(1f, volume + step));
                    if (player != null) {
                        player.setVolume(volume, volume);
                    }
                }
                if (mBrightness && getContext() instanceof Activity) {
                    WindowManager.LayoutParams attributes = ((Activity) getContext()).getWindow().getAttributes();
                    float brightness = attributes.screenBrightness < 0 ? 0.5f : attributes.screenBrightness;
                    attributes.screenBrightness = Math.max(0.01f, Math.min(1f, brightness + step));
                    ((Activity) getContext()).getWindow().setAttributes(attributes);
                }
                return true;
            }
        });
    }

    /**
     * cacheWithPlay and title are ignored in this stub, unlike the library, which plays through
     * its cache when cacheWithPlay is true and shows the title on the player.
     */
    public void setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
    }

    public void setMapHeadData(Map<String, String> mapHeadData) {
        this.mapHeadData = mapHeadData;
    }

    public void setVideoAllCallBack(GSYSampleCallBack videoAllCallBack) {
        this.videoAllCallBack = videoAllCallBack;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public long getSeekOnStart() {
        return seekOnStart;
    }

    /**
     * The position in ms the next startPlayLogic() starts from (used once).
     */
    public void setSeekOnStart(long seekOnStart) {
        this.seekOnStart = seekOnStart;
    }

    /**
     * Duration of the current clip in ms, from the clip once it is prepared; 0 before.
     */
    public int getDuration() {
        return duration;
    }

    /**
     * (Re)starts the clip set by setUp from the beginning, or from setSeekOnStart's position.
     */
    public void startPlayLogic() {
        releasePlayer();
        paused = false;
        completed = false;
        duration = 0;
        buffered = 0;
        if (TextUtils.isEmpty(url)) {
            if (videoAllCallBack != null) {
                videoAllCallBack.onClickStartError(url);
            }
            return;
        }
        MediaPlayer mediaPlayer = new MediaPlayer();
        player = mediaPlayer;
        mediaPlayer.setOnPreparedListener(mp -> {
            if (mp == player) {
                onPrepared();
            }
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            if (mp == player) {
                onCompletion();
            }
        });
        mediaPlayer.setOnSeekCompleteListener(mp -> {
            if (mp == player) {
                tick();
            }
        });
        mediaPlayer.setOnBufferingUpdateListener((mp, percent) -> buffered = percent);
        // Errors are only logged and stop the progress ticks, and no callback is told, whereas the
        // library reports a playback error to its callback's onPlayError.
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            Log.e(TAG, "cannot play " + url + ": " + what + "/" + extra);
            handler.removeCallbacks(tick);
            return true;
        });
        try {
            mediaPlayer.setDataSource(getContext(), Uri.parse(url), mapHeadData);
            if (surfaceHolder != null) {
                mediaPlayer.setDisplay(surfaceHolder);
            }
            mediaPlayer.setVolume(volume, volume);
            mediaPlayer.prepareAsync();
            Log.d(TAG, "preparing " + url);
        } catch (Exception e) {
            Log.e(TAG, "cannot play " + url, e);
            releasePlayer();
        }
    }

    private void onPrepared() {
        prepared = true;
        duration = player.getDuration();
        if (seekOnStart > 0) {
            player.seekTo((int) Math.min(seekOnStart, duration));
            seekOnStart = 0;
        }
        if (!paused) {
            play();
        }
        if (videoAllCallBack != null) {
            videoAllCallBack.onPrepared(url);
        }
        tick();
    }

    private void onCompletion() {
        handler.removeCallbacks(tick);
        completed = true;
        if (videoAllCallBack != null) {
            videoAllCallBack.onAutoComplete(url);
        }
    }

    private void play() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            player.setPlaybackParams(new PlaybackParams().setSpeed(speed));
        }
        player.start();
    }

    private void tick() {
        handler.removeCallbacks(tick);
        if (player == null || !prepared) {
            return;
        }
        int position = Math.min(player.getCurrentPosition(), duration);
        int percent = duration > 0 ? (int) (position * 100L / duration) : 0;
        showProgress(percent, buffered, position, duration);
        if (player != null && player.isPlaying()) {
            handler.postDelayed(tick, TICK_MS);
        }
    }

    /**
     * Tells the progress listener; subclasses may listen here too.
     */
    protected void showProgress(int progress, int secProgress, int currentPosition, int duration) {
        if (progressListener != null) {
            progressListener.onProgress(progress, secProgress, currentPosition, duration);
        }
    }

    public void onVideoPause() {
        paused = true;
        handler.removeCallbacks(tick);
        if (prepared && player.isPlaying()) {
            player.pause();
        }
    }

    public void onVideoResume() {
        paused = false;
        if (prepared && !completed && !player.isPlaying()) {
            play();
            tick();
        }
    }

    /**
     * The playback rate, 1 being normal; it also applies to clips started later.
     */
    public void setSpeedPlaying(float speed, boolean soundTouch) {
        this.speed = speed;
        if (prepared && player.isPlaying() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            player.setPlaybackParams(new PlaybackParams().setSpeed(speed));
        }
    }

    public void release() {
        releasePlayer();
    }

    private void releasePlayer() {
        handler.removeCallbacks(tick);
        prepared = false;
        if (player != null) {
            player.release();
            player = null;
        }
    }

    /**
     * A double tap pauses a playing clip and resumes a paused one.
     */
    protected void touchDoubleUp(MotionEvent e) {
        if (paused) {
            onVideoResume();
        } else {
            onVideoPause();
        }
    }

    /**
     * Picks the gesture of a drag: sideways seeks, up/down sets the volume (right half) or the
     * brightness (left half).
     */
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        if (absDeltaX >= absDeltaY) {
            mChangePosition = true;
        } else if (downX > getWidth() / 2f) {
            mChangeVolume = true;
        } else {
            mBrightness = true;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Gestures are always on in this stub, because the builder drops setIsTouchWiget, which in
        // the library can turn these touch gestures off outside full screen.
        gestureDetector.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP && mChangePosition && prepared && getWidth() > 0) {
            int to = downPosition + (int) ((event.getX() - downX) / getWidth() * duration);
            player.seekTo(Math.max(0, Math.min(duration, to)));
        }
        return true;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceHolder = holder;
        if (player != null) {
            player.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceHolder = null;
        if (player != null) {
            player.setDisplay(null);
        }
    }
}
