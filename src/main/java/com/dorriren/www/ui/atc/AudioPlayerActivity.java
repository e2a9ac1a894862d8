/*
 * Plays the audio tracks of a book list handed over by start, one index at a time. It uses a video
 * player view built with GSYVideoOptionBuilder and mirrors the player's state in a seek bar, time
 * labels and a play/stop icon pair. onCreate fills the title, cover and heart through initData,
 * then initVideoPlayer builds and starts the player; previous, next and end-of-track handling
 * repeat that initData and initVideoPlayer pair after moving index. While a track plays ivPlay is
 * visible, and while it is paused ivStop is visible, and several handlers read that. Popups choose
 * play mode, speed and a sleep timer.
 */
package com.dorriren.www.ui.atc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.dorriren.www.R;
import com.dorriren.www.databinding.ActivityAudioPlayerBinding;
import com.dorriren.www.framework.viewmodel.ViewModelActivity;
import com.dorriren.www.http.entity.CollectionResult;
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
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

public class AudioPlayerActivity extends ViewModelActivity<AudioVM, ActivityAudioPlayerBinding> {
    public static final int PLAT_MUSIC = 1;
    public static final int PAUSE_MUSIC = 2;
    public static final int STOP_MUSIC = 3;

    /**
     * Normal speed (1f) until a speed is picked. initVideoPlayer reapplies it on every rebuild
     * so a new track keeps the chosen speed.
     */
    private float playSpeed = 1f;

    /**
     * Sleep timer length in seconds, set by the timing popup to 600, 1200 or 1800;
     * diminishingTiming multiplies it by 1000.
     */
    private long setTimingTime;//定时时间

    private boolean isFirst;

    /**
     * Tracks from the intent; every track change reads list.get(index), and the bounds checks in
     * previous, next and auto-complete keep index within 0..size-1.
     */
    private List<Week.BookBean> list;

    /**
     * Play mode from PlayTypePop: 2 moves on to the next track when one ends, and any other value
     * replays the same track. It starts at 1, which matches ivSingle.
     */
    private int playType = 1;

    private SelectTimingPop selectTimingPop;

    private SelectSpeedPop selectSpeedPop;

    private PlayTypePop playTypePop;

    /**
     * Duration in milliseconds from the last progress callback, used to show the full time once a
     * track ends.
     */
    private int totalTime = 0;

    /**
     * Kept so that a new timing choice or onDestroy can cancel the running timer.
     */
    private CountDownTimer countDownTimer;

    private int index = 0;

    private GSYVideoOptionBuilder gsyVideoOption;

    /**
     * True once the current track has played to its end; the iv_stop case reads it.
     */
    private boolean isPlayed = false;

    /**
     * Whether a song was playing when the screen paused; only then does onResume play on.
     */
    private boolean resumeOnReturn = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        db.setView(this);
        // Defaults to 0 when the extra is missing.
        index = getIntent().getIntExtra("index", 0);
        list = (List<Week.BookBean>) getIntent().getSerializableExtra("list");
        if (list != null) {
            // Without a list neither the title nor the player is set up.
            initData(list.get(index));
            initVideoPlayer();
        }
        initTimingPop();
        initSpeedPop();

        initPlayTypePop();

        // Delivers the result of vm.collection after an iv_collection tap; the RxBus post lets
        // other screens refresh their collection state.
        vm.collectionResult.observe(this, new Observer<CollectionResult>() {
            @Override
            public void onChanged(CollectionResult collectionResult) {
                RxBus.get().post("change_collection", "null");
                // Kept in the list too, so the heart stays right after previous/next.
                list.get(index).setIs_collect(collectionResult.is_collect() ? 1 : 0);
                setCollection(collectionResult.is_collect());
            }
        });
    }

    /**
     * Filled heart when collected, outline otherwise; initData makes the same choice from the
     * book's is_collect value of 1.
     */
    public void setCollection(boolean is_collect) {
        if (is_collect) {
            db.ivCollection.setImageResource(R.mipmap.iv_collection_heart);
        } else {
            db.ivCollection.setImageResource(R.mipmap.ic_like_1);
        }
    }


    /**
     * Shows the title, the cover (loaded with Glide) and the heart for one book; it is called
     * before initVideoPlayer each time index changes.
     */
    private void initData(Week.BookBean bookBean) {
        db.tvTitle.setText(bookBean.getName());
        Glide.with(context).load(bookBean.getImage()).into(db.ivImage);
        if (1 == bookBean.getIs_collect()) {
            db.ivCollection.setImageResource(R.mipmap.iv_collection_heart);
        } else {
            db.ivCollection.setImageResource(R.mipmap.ic_like_1);
        }
    }

    /**
     * Keeps the chosen mode in playType and shows ivSingle for 1 or ivOrder for 2; any other value
     * leaves both icons as they were.
     */
    private void initPlayTypePop() {
        playTypePop = new PlayTypePop(context);
        playTypePop.setSelectPlayType(new PlayTypePop.SelectPlayType() {
            @Override
            public void selectType(int type) {
                playType = type;
                Log.e("lll", "type: " + playType);
                if (type == 1) {
                    db.ivSingle.setVisibility(View.VISIBLE);
                    db.ivOrder.setVisibility(View.GONE);
                }
                if (type == 2) {
                    db.ivSingle.setVisibility(View.GONE);
                    db.ivOrder.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Builds a new player for list.get(index) and starts it. The builder takes the track URL,
     * request headers, no caching and the callbacks, and build attaches them to db.videoPlayer.
     * The seek bar listener is then registered again, playSpeed is reapplied and the playing icon
     * shown. Opening the screen, changing track, repeating and restarting all go through here.
     */
    private void initVideoPlayer() {
        // The new track has not played to its end yet.
        isPlayed = false;
        Map<String, String> header = new HashMap<>();
        header.put("ee", "33");
        header.put("allowCrossProtocolRedirects", "true");

        gsyVideoOption = new GSYVideoOptionBuilder();
        gsyVideoOption.setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(list.get(index).getEar())
                .setMapHeadData(header)
                .setCacheWithPlay(false)
                .setVideoTitle("测试视频")
                .setVideoAllCallBack(new GSYSampleCallBack() {

                    @Override
                    public void onPrepared(String url, Object... objects) {
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                    }

                    // At a track's end the bar shows 100 and the paused icon appears. In mode 2
                    // playback moves to the next track if one exists; on the last track it stays
                    // paused with isPlayed true. In any other mode the same track is rebuilt, so
                    // it replays from the start.
                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                        isPlayed = true;
                        db.seekBar.setProgress(100);
                        db.tvProgress.setText(DurationUtils.formatDuration(totalTime));
                        db.ivPlay.setVisibility(View.GONE);
                        db.ivStop.setVisibility(View.VISIBLE);
                        if (playType == 2) {
                            if (index < list.size() - 1) {
                                index = index + 1;
                                initData(list.get(index));
                                initVideoPlayer();
                            }
                        } else {
                            initVideoPlayer();
                        }
                    }

                    @Override
                    public void onClickStartError(String url, Object... objects) {
                        super.onClickStartError(url, objects);
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                    }
                }).setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {

            }
        }).setGSYVideoProgressListener(new GSYVideoProgressListener() {
            // progress is a percentage from 0 to 100 for the seek bar; currentPosition and
            // duration are milliseconds, formatted for the labels.
            @Override
            public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
                totalTime = duration;
                db.seekBar.setProgress(progress);
                db.tvProgress.setText(DurationUtils.formatDuration(currentPosition));
                db.tvTotal.setText(DurationUtils.formatDuration(duration));
            }
        }).build(db.videoPlayer);

        db.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Log.i("chuyibo", "progress : " + progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // Turns the bar's percentage into milliseconds and restarts playback from there; for
            // example, a 200000 ms track released at 25 starts again at 50000 ms.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Log.e("lll", "db.seekBar.setOnSeekBarChangeListener  onStopTrackingTouch:");
                int seekPosition = db.videoPlayer.getDuration() * seekBar.getProgress() / 100;
                db.videoPlayer.setSeekOnStart(seekPosition);//seekbar设置播放位置
                db.videoPlayer.startPlayLogic();//启动播放
                // Playing again, so this track has not reached its end.
                isPlayed = false;
                db.videoPlayer.onVideoResume();
                db.ivPlay.setVisibility(View.VISIBLE);
                db.ivStop.setVisibility(View.GONE);
            }
        });

        db.videoPlayer.setSpeedPlaying(playSpeed, false);
        // Playback begins immediately, so every rebuild plays at once and the playing icon is
        // shown.
        db.videoPlayer.startPlayLogic();
        db.ivPlay.setVisibility(View.VISIBLE);
        db.ivStop.setVisibility(View.GONE);
    }

    /**
     * The cast needs the list to be Serializable at runtime, or it throws ClassCastException;
     * onCreate reads the same "list" and "index" keys back.
     */
    public static void start(Context context, List<Week.BookBean> list, int index) {
        Intent intent = new Intent(context, AudioPlayerActivity.class);
        intent.putExtra("list", (Serializable) list);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.e("lll", "onPause");
        // Records whether playback was on (ivPlay visible) before the icons switch to paused, so
        // that onResume knows whether to continue.
        resumeOnReturn = db.ivPlay.getVisibility() == View.VISIBLE;
        db.ivPlay.setVisibility(View.GONE);
        db.ivStop.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e("lll", "onDestroy");
        // Releases the player and cancels the sleep timer so its onFinish cannot reach the player
        // after the screen is gone.
        db.videoPlayer.release();
        if (countDownTimer != null) {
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
        return R.layout.activity_audio_player;
    }

    /**
     * Click handler bound through db.setView, which picks the action by view id.
     */
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // A short sound plays before the screen closes.
                AudioUtils.playAudio(context, R.raw.two);
                finish();
                break;
            case R.id.rl_play_type:
                // Opens the mode popup with 2 while in mode 1, and with 1 otherwise.
                if (playType == 1) {
                    playTypePop.show(v, 2);
                } else {
                    playTypePop.show(v, 1);
                }
                break;
            case R.id.ll_speed:
                //播放速度
                selectSpeedPop.showPopupWindow(db.llSpeed);
                break;
            case R.id.ll_timing:
                //定时
                selectTimingPop.showPopupWindow(db.llTiming);
                break;
            // iv_play is visible only while playing, so tapping it pauses and swaps to iv_stop;
            // iv_stop does the reverse.
            case R.id.iv_play:
                db.videoPlayer.onVideoPause();
                db.ivPlay.setVisibility(View.GONE);
                db.ivStop.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_stop:
                db.videoPlayer.onVideoResume();
                db.ivPlay.setVisibility(View.VISIBLE);
                db.ivStop.setVisibility(View.GONE);
                // On the last item, once it has played to its end, resuming also rebuilds the
                // player, so playback restarts that item from the beginning.
                if (index == list.size() - 1 && isPlayed) {
                    initVideoPlayer();
                }
                break;
            // Previous and next stop at the ends of the list; each pauses the current player
            // before the rebuild for the new index.
            case R.id.iv_last:
                if (index > 0) {
                    db.videoPlayer.onVideoPause();
                    index = index - 1;
                    initData(list.get(index));
                    initVideoPlayer();
                }
                break;
            case R.id.iv_next:
                if (index < list.size() - 1) {
                    db.videoPlayer.onVideoPause();
                    index = index + 1;
                    initData(list.get(index));
                    initVideoPlayer();
                }
                break;
            // Requests a collection toggle for the current book's id; the answer comes back
            // through the collectionResult observer set up in onCreate.
            case R.id.iv_collection:
                vm.collection(list.get(index).getId() + "");
                break;
        }
    }

    private void initTimingPop() {
        selectTimingPop = new SelectTimingPop(context);
        // The arrow points up while the popup shows and down after it is dismissed.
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
            public void selectTiming(TimingBean bean) {
                // Only 600, 1200 and 1800 are mapped; any other time keeps the previous
                // setTimingTime, and the timer restarts with that value.
                if (600 == bean.getTime()) {
                    setTimingTime = 600L;
                } else if (1200 == bean.getTime()) {
                    setTimingTime = 1200L;
                } else if (1800 == bean.getTime()) {
                    setTimingTime = 1800L;
                }
                diminishingTiming(setTimingTime);
                Log.e("lll", "定时: " + bean.getName());
            }
        });
    }


    //倒计时
    private void diminishingTiming(Long time) {
        // Seconds to milliseconds: 600 gives 600000 ms, which is ten minutes. It ticks every
        // second, but onTick does nothing. A running timer is cancelled first, so the newest
        // choice replaces it.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(setTimingTime * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            // When the timer ends, playback pauses and the paused icon shows; onPause then records
            // resumeOnReturn as false.
            @Override
            public void onFinish() {
                db.videoPlayer.onVideoPause();
                db.ivPlay.setVisibility(View.GONE);
                db.ivStop.setVisibility(View.VISIBLE);
                Log.e("lll", "定时结束，停止播放");
            }
        }.start();
    }


    private void initSpeedPop() {
        selectSpeedPop = new SelectSpeedPop(context);
        selectSpeedPop.setOnPopupWindowShowListener(new BasePopupWindow.OnPopupWindowShowListener() {
            @Override
            public void onShowing() {
                db.ivArrow.setImageResource(R.mipmap.ic_arrow_up_video);
            }
        });
        selectSpeedPop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                db.ivArrow.setImageResource(R.mipmap.ic_arrow_down_video);
            }
        });
        // Stores the speed in playSpeed for later rebuilds and applies it to the running player
        // straight away; the label shows the option's name.
        selectSpeedPop.setSelectSpeedListener(new SelectSpeedPop.SelectSpeedListener() {
            @Override
            public void selectSpeed(Speed bean) {
                playSpeed = bean.getSpeed();
                db.tvSpeed.setText(bean.getName());
                db.videoPlayer.setSpeedPlaying(bean.getSpeed(), false);
            }
        });
    }
}
