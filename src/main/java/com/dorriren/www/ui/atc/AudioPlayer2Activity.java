/*
 * Plays a list of audio tracks from the launch intent through a GSY video player, with a progress
 * bar, play and pause icons, a sleep timer, a speed choice, and a repeat-one or in-order mode.
 * onCreate reads the list and start index, builds the player, then sets up the popups and the
 * collect result. A visible ivPlay means playing and a visible ivStop means paused; the code
 * always switches both together, and onPause and onResume use that state to decide whether
 * playback continues. When a track ends, initVideoPlayer runs again, which rebuilds the player for
 * the same or the next index and reapplies the chosen speed.
 */
package com.dorriren.www.ui.atc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;

import com.bumptech.glide.Glide;
import com.dorriren.www.R;
import com.dorriren.www.databinding.ActivityAudioPlayer2Binding;
import com.dorriren.www.framework.viewmodel.ViewModelActivity;
import com.dorriren.www.http.entity.Collection;
import com.dorriren.www.http.entity.Speed;
import com.dorriren.www.http.entity.TimingBean;
import com.dorriren.www.http.entity.Week;
import com.dorriren.www.service.AudioVM;
import com.dorriren.www.ui.pop.PlayTypePop;
import com.dorriren.www.ui.pop.SelectSpeedPop;
import com.dorriren.www.ui.pop.SelectTimingPop;
import com.dorriren.www.utils.AudioUtils;
import com.dorriren.www.utils.DurationUtils;
import com.hwangjr.rxbus.RxBus;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class AudioPlayer2Activity extends ViewModelActivity<AudioVM, ActivityAudioPlayer2Binding> {

    /**
     * Rebuilt on every initVideoPlayer call, so the URL it holds follows the current index.
     */
    private GSYVideoOptionBuilder gsyVideoOption;

    private SelectTimingPop selectTimingPop;
    //播放速度弹框
    private SelectSpeedPop selectSpeedPop;

    private PlayTypePop playTypePop;
    /**
     * Position in collections of the track shown and played. It starts from the intent extra,
     * defaults to 0, and changes only when in-order mode moves to the next track.
     */
    private int index;
    /**
     * 1 replays the same track when it ends and 2 moves on to the next one; PlayTypePop sets it.
     */
    private int playType = 1;

    /**
     * Null when the intent carries no list. Code that indexes it, such as getUrl and the collect
     * click, needs it to be non-null.
     */
    private List<Collection> collections;
    private Week.BookBean info;
    private int is_collection;
    /**
     * Sleep-timer length in seconds; it stays 0 until a length is chosen.
     */
    private long setTimingTime;
    /**
     * Holds at most one live timer. A new choice replaces it, and onDestroy cancels it.
     */
    private CountDownTimer countDownTimer;
    /**
     * Kept so that a player rebuilt after a track ends gets the same speed back.
     */
    private float playSpeed = 1f;
    /**
     * Duration in milliseconds from the latest progress callback; it is shown as the elapsed time
     * when a track completes.
     */
    private int totalTime = 0;

    /**
     * Read from the intent. The collect click uses the book id of the list item instead.
     */
    private String book_id;
    /**
     * Whether a song was playing when the screen paused; only then does onResume play on.
     */
    private boolean resumeOnReturn = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // These extras are written by start(). The list arrives as a Serializable, so the list
        // passed in must be serializable.
        index = getIntent().getIntExtra("index", 0);
        collections = (List<Collection>) getIntent().getSerializableExtra("list");

        // Without a list, no track is loaded or played, but the title and image below still come
        // from the extras.
        if (null != collections) {
            initData(collections.get(index));
            initVideoPlayer();

        }
        book_id = getBookId();
        db.setView(this);
        initTimingPop();
        initSpeedPop();
        initPlayTypePop();

        // This runs after initData, so the name and image extras replace those of the track at
        // index.
        db.tvName.setText(getName());
        Glide.with(context).load(getImageUrl()).into(db.ivImage);
        // After each collect toggle, an event is posted on RxBus under the tag change_collection,
        // and the heart icon follows the returned state.
        vm.collectionResult.observe(this, collectionResult -> {
            RxBus.get().post("change_collection","null");
            setCollection(collectionResult.is_collect());
        });

    }

    /**
     * Filled heart when the track is collected, outline otherwise.
     */
    public void setCollection( boolean is_collect) {
        if (is_collect) {
            db.ivCollection.setImageResource(R.mipmap.iv_collection_heart);
        } else {
            db.ivCollection.setImageResource(R.mipmap.ic_like_1);
        }
    }
    /**
     * Shows the track's own name and cover. It is called at start and when in-order mode moves to
     * the next track.
     */
    private void initData(Collection collection){
        db.tvName.setText(collection.getName());
        Glide.with(context).load(collection.getImages()).into(db.ivImage);

    }

    private void initPlayTypePop() {
        playTypePop = new PlayTypePop(context);
        playTypePop.setSelectPlayType(new PlayTypePop.SelectPlayType() {
            @Override
            public void selectType(int type) {
                // The mode is stored for any type value, but the icons change only for 1 or 2;
                // other values leave both icons as they were.
                playType = type;
                Log.e("lll", "type: " + playType);
                if (type == 1) {
                    db.ivSingle2.setVisibility(View.VISIBLE);
                    db.ivOrder2.setVisibility(View.GONE);
                }
                if (type == 2) {
                    db.ivSingle2.setVisibility(View.GONE);
                    db.ivOrder2.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    /**
     * Builds the player for collections[index] and starts it. It is called from onCreate and again
     * after each finished track, and each call registers new callbacks and a new seek-bar
     * listener.
     */
    private void initVideoPlayer() {
        List<VideoOptionModel> videoOptionModels = new ArrayList<>();
        // The options go to the shared GSYVideoManager instance, so they apply to whatever it
        // plays next: accurate seeking and packet flushing.
        videoOptionModels.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "enable-accurate-seek", 1));
        videoOptionModels.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "flush_packets", 1));
        GSYVideoManager.instance().setOptionModelList(videoOptionModels);

        Map<String, String> map = new HashMap<>();
        map.put("ee", "33");
        map.put("allowCrossProtocolRedirects", "true");


        gsyVideoOption = new GSYVideoOptionBuilder();
        // Caching is off, so each play streams from the URL; automatic rotation and automatic
        // fullscreen are off.
        gsyVideoOption.setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(getUrl(index))
                .setMapHeadData(map)
                .setCacheWithPlay(false)
                .setVideoTitle("测试视频")
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {

                        Log.e("lll", "onPrepared: ap2");
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        Log.e("lll", "onEnterFullscreen: ap2");

                    }

                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                        Log.e("lll", "onAutoComplete: ap2");

                        //判断当前播放完成的音频 是顺序播放还是单曲循环

                        db.seekBar.setProgress(100);
                        // Sets the finished state: the bar is full, the elapsed time shows the
                        // last known duration, and the icons show paused until the rebuilt player
                        // starts.
                        db.tvProgress.setText(DurationUtils.formatDuration(totalTime));
                        db.ivPlay.setVisibility(View.GONE);
                        db.ivStop.setVisibility(View.VISIBLE);
                        // In-order mode moves on only when a next item exists. With 3 items, index
                        // 1 passes 1 <= 1 and moves to 2, but index 2 fails 2 <= 1, so the last
                        // track plays again. Mode 1 keeps the index and repeats the track.
                        if (playType == 2) {
                            if (index  <= collections.size() - 2) {
                                index = index + 1;
                                initData(collections.get(index));
                            }
                        }
                        // Rebuilds and starts the player with getUrl(index); this is also how mode
                        // 1 repeats a track.
                        initVideoPlayer();
                    }

                    @Override
                    public void onClickStartError(String url, Object... objects) {
                        super.onClickStartError(url, objects);
                        Log.e("lll", "onClickStartError: ap2");

                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                    }
                })
                .setLockClickListener(new LockClickListener() {
                    @Override
                    public void onClick(View view, boolean lock) {

                        Log.e("lll", "setLockClickListener: ap2");
                    }
                })
                .setGSYVideoProgressListener(new GSYVideoProgressListener() {
                    @Override
                    public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
                        Log.i("chuyibo", "currentPosition ap2 : " + currentPosition);
                        Log.i("chuyibo", "duration  ap2: " + duration);
                        Log.i("chuyibo", "progress  ap2: " + progress);

                        // progress drives the seek bar as a percentage, while currentPosition and
                        // duration are in milliseconds and are formatted by DurationUtils.
                        totalTime = duration;
                        db.seekBar.setProgress(progress);
                        db.tvProgress.setText(DurationUtils.formatDuration(currentPosition));
                        db.tvTotal.setText(DurationUtils.formatDuration(duration));
                    }
                })
                .build(db.videoPlayer);

        // Reapplies the saved speed to the rebuilt player, then starts playback and switches the
        // icons to playing.
        db.videoPlayer.setSpeedPlaying(playSpeed, false);
        db.videoPlayer.startPlayLogic();
        db.ivPlay.setVisibility(View.VISIBLE);
        db.ivStop.setVisibility(View.GONE);

        db.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Log.i("chuyibo", "progress : " + progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Log.e("lll", "db.seekBar.setOnSeekBarChangeListener  onStopTrackingTouch:");

                // Converts the bar percentage to milliseconds: 50 on a 240000 ms track seeks to
                // 120000. Playback then restarts from that point and is resumed.
                db.videoPlayer.setSeekOnStart(seekBar.getProgress() * db.videoPlayer.getDuration() / 100);
                db.videoPlayer.startPlayLogic();
                db.videoPlayer.onVideoResume();
                db.ivPlay.setVisibility(View.VISIBLE);
                db.ivStop.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Packs every value the screen reads back. The list is cast to Serializable, so the caller
     * must pass a serializable list such as an ArrayList.
     */
    public static void start(Context context, String ear, String book_id, String name, String imageUrl, List<Collection> collections, int index) {
        Intent intent = new Intent(context, AudioPlayer2Activity.class);
        intent.putExtra("ear", ear);
        intent.putExtra("bookId", book_id);
        intent.putExtra("name", name);
        intent.putExtra("imageUrl", imageUrl);
        intent.putExtra("list", (Serializable) collections);
        intent.putExtra("index", index);
        context.startActivity(intent);

    }

    private String getImageUrl() {
        return getIntent().getStringExtra("imageUrl");
    }

    private String getName() {
        return getIntent().getStringExtra("name");
    }

    private String getBookId() {
        return getIntent().getStringExtra("bookId");
    }

    /**
     * Returns the track URL from the ear field of the item at position; position must be inside
     * the list.
     */
    private String getUrl(int position) {

        return collections.get(position).getEar();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // The state is read before the icons below are forced to paused, because that change would
        // hide whether playback was on.
        resumeOnReturn = db.ivPlay.getVisibility() == View.VISIBLE;
        db.videoPlayer.onVideoPause();
        db.ivPlay.setVisibility(View.GONE);
        db.ivStop.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player and cancels any pending sleep timer, so its onFinish cannot touch
        // the views afterwards.
        db.videoPlayer.release();
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A pause by the user or the sleep timer stays.
        if (!resumeOnReturn) {
            return;
        }
        db.videoPlayer.onVideoResume();
        db.ivPlay.setVisibility(View.VISIBLE);
        db.ivStop.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_audio_player2;
    }

    /**
     * One handler for all bound clicks, chosen by view id.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AudioUtils.playAudio(context, R.raw.two);
                finish();
                break;
            case R.id.iv_collection:
                // Toggles collect for the current track's book id; the result comes back through
                // collectionResult.
                vm.collection(collections.get(index).getBook_id());
                break;
            //播放或者暂停
            case R.id.iv_play:
                // iv_play is visible while playing, so tapping it pauses; tapping iv_stop resumes.
                db.videoPlayer.onVideoPause();
                db.ivPlay.setVisibility(View.GONE);
                db.ivStop.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_stop:
                db.videoPlayer.onVideoResume();
                db.ivPlay.setVisibility(View.VISIBLE);
                db.ivStop.setVisibility(View.GONE);

                break;
            case R.id.rl_play_type2:

                // Opens the mode popup with 2 while the mode is 1, and with 1 otherwise.
                if (playType == 1) {
                    playTypePop.show(view, 2);
                } else {
                    playTypePop.show(view, 1);
                }
                break;
            case R.id.iv_single2:
                playTypePop.show(view, 1);
                break;
            case R.id.iv_order2:
                playTypePop.show(view, 2);
                break;
            case R.id.ll_timing:

                selectTimingPop.showPopupWindow(db.llTiming);

                break;
            case R.id.ll_speed:


                selectSpeedPop.showPopupWindow(db.tvSpeed);
                break;
        }
    }

    private void initTimingPop() {
        selectTimingPop = new SelectTimingPop(context);
        // The arrow points up while the timer popup is open and down after it closes.
        selectTimingPop.setOnPopupWindowShowListener(new BasePopupWindow.OnPopupWindowShowListener() {
            @Override
            public void onShowing() {
                db.ivTimingChoose.setImageResource(R.mipmap.ic_arrow_up_red);
            }
        });
        selectTimingPop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                db.ivTimingChoose.setImageResource(R.mipmap.ic_arrow_down_red);
            }
        });

        selectTimingPop.setSelectTimingListener(new SelectTimingPop.SelectTimingListener() {
            @Override
            public void selectTiming(TimingBean timingBean) {
                // Only 600, 1200 and 1800 seconds are accepted. Any other value keeps the previous
                // setTimingTime, so the last length, or 0, is started again.
                if (600L == timingBean.getTime()) {
                    setTimingTime = 600L;
                } else if (1200L == timingBean.getTime()) {
                    setTimingTime = 1200L;
                } else if (1800L == timingBean.getTime()) {
                    setTimingTime = 1800L;
                }
                diminishingTiming(setTimingTime);
                Log.e("lll", "定时: " + timingBean.getName());
            }
        });
    }

    private void diminishingTiming(Long timing) {
        // Uses the field setTimingTime, which is set just before the call. Seconds are multiplied
        // by 1000: 600 becomes 600000 ms, ten minutes, ticking every second with no work per tick.
        // A running timer is cancelled first, so the newest choice replaces it.
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(setTimingTime * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // When time runs out, playback pauses and the icons show paused. onPause then
                // records that nothing was playing, so returning to the screen does not restart
                // playback.
                db.videoPlayer.onVideoPause();
                db.ivPlay.setVisibility(View.GONE);
                db.ivStop.setVisibility(View.VISIBLE);
                Log.e("lll", "定时结束，停止播放");
            }
        }.start();
    }

    private void initSpeedPop() {
        selectSpeedPop = new SelectSpeedPop(context);

        // The speed arrow points up while the popup is open and down after it closes.
        selectSpeedPop.setOnPopupWindowShowListener(new BasePopupWindow.OnPopupWindowShowListener() {
            @Override
            public void onShowing() {
                db.ivArrow.setImageResource(R.mipmap.ic_arrow_up_red);
            }
        });
        selectSpeedPop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                db.ivArrow.setImageResource(R.mipmap.ic_arrow_down_red);
            }
        });

        selectSpeedPop.setSelectSpeedListener(new SelectSpeedPop.SelectSpeedListener() {
            @Override
            public void selectSpeed(Speed speed) {
                // The speed is stored as well as applied, so a player rebuilt after a track ends
                // keeps it.
                playSpeed = speed.getSpeed();
                db.tvSpeed.setText(speed.getName());

                db.videoPlayer.setSpeedPlaying(speed.getSpeed(), false);
            }
        });
    }

}
