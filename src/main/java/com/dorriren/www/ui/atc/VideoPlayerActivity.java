/*
 * Plays one video URL taken from the intent, with a custom seek bar, play/pause buttons and a
 * speed popup. initVideoPlayer switches GSY to the Exo player and cache managers, sets two player
 * options, loads the URL and starts playback; progress callbacks move the seek bar and the time
 * labels. Releasing the seek bar turns its percent into a start offset and restarts playback from
 * there. The ivPlay/ivStop pair mirrors the play state: ivPlay is visible while playing. The click
 * handler and the onPause/onResume callbacks keep that pair in step with the player, and onDestroy
 * releases it.
 */
package com.dorriren.www.ui.atc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;

import com.dorriren.www.R;
import com.dorriren.www.databinding.ActivityVideoPlayerBinding;
import com.dorriren.www.framework.viewmodel.ViewModelActivity;
import com.dorriren.www.http.entity.Speed;
import com.dorriren.www.service.VideoPlayerVM;
import com.dorriren.www.ui.pop.SelectSpeedPop;
import com.dorriren.www.utils.DurationUtils;
import com.dorriren.www.widget.EmptyControlVideo;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.cache.CacheFactory;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;
import tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * atc视频播放页面
 */
public class VideoPlayerActivity extends ViewModelActivity<VideoPlayerVM, ActivityVideoPlayerBinding> {

    private EmptyControlVideo videoPlayer;
    private SelectSpeedPop selectSpeedPop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        db.setView(this);
        initVideoPlayer();
        initSpeedPop();
    }

    private void initVideoPlayer() {
        // The engine and cache managers are set before setUp and startPlayLogic, so the player
        // created below uses them.
        PlayerFactory.setPlayManager(Exo2PlayerManager.class);//exo
        //缓存已缓存的部分
        CacheFactory.setCacheManager(ExoPlayerCacheManager.class);//exo的缓存模式
        //配置优化开关
        List<VideoOptionModel> list = new ArrayList<>();
        list.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "enable-accurate-seek", 1));
        list.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "flush_packets", 1));
        // The options are stored on the shared GSYVideoManager before playback starts.
        GSYVideoManager.instance().setOptionModelList(list);
        videoPlayer = findViewById(R.id.video_player);
        // true asks GSY to cache while playing; the title is left empty.
        videoPlayer.setUp(getUrl(), true, "");
        videoPlayer.setGSYVideoProgressListener(new GSYVideoProgressListener() {
            @Override
            public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
                // The progress value is treated as a percent, which matches the division by 100 in
                // onStopTrackingTouch.
                db.seekBar.setProgress(progress);
                db.tvProgress.setText(DurationUtils.formatDuration(currentPosition));
                db.tvTotal.setText(DurationUtils.formatDuration(duration));
            }
        });

        db.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Log.i("dev", "progress : " + progress);
                Log.e("lll", "videoPlayer.getSeekOnStart(): " + videoPlayer.getSeekOnStart());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                Log.e("lll", "db.seekBar.setOnSeekBarChangeListener  onStartTrackingTouch:");
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Log.e("lll", "db.seekBar.setOnSeekBarChangeListener  onStopTrackingTouch:");
                // The cast to long widens before multiplying; for example, 25 percent of a 200000
                // ms video gives a start offset of 50000 ms.
                db.videoPlayer.setSeekOnStart(((long) (seekBar.getProgress()) * db.videoPlayer.getDuration() / 100));   //跳到该地方播放
                // Playback restarts from the offset set just above, and the buttons are switched
                // to the playing state.
                db.videoPlayer.startPlayLogic();
                db.videoPlayer.onVideoResume();
                db.ivPlay.setVisibility(View.VISIBLE);
                db.ivStop.setVisibility(View.GONE);

            }
        });

        videoPlayer.startPlayLogic();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses when the screen leaves the foreground and shows the resume button.
        videoPlayer.onVideoPause();
        db.ivPlay.setVisibility(View.GONE);
        db.ivStop.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
        db.ivPlay.setVisibility(View.VISIBLE);
        db.ivStop.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player after the activity is torn down.
        videoPlayer.release();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_video_player;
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
        selectSpeedPop.setSelectSpeedListener(new SelectSpeedPop.SelectSpeedListener() {
            @Override
            public void selectSpeed(Speed speed) {
                db.tvSpeed.setText(speed.getName());
                // Applies the chosen rate to the current playback and shows its name.
                videoPlayer.setSpeedPlaying(speed.getSpeed(), false);
            }
        });

    }

    public void onClickView(View view) {
        switch (view.getId()) {
            // ivPlay is shown while playing, so tapping it pauses and swaps in ivStop; iv_stop
            // does the reverse.
            case R.id.iv_play:
                videoPlayer.onVideoPause();
                db.ivPlay.setVisibility(View.GONE);
                db.ivStop.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_stop:
                videoPlayer.onVideoResume();
                db.ivPlay.setVisibility(View.VISIBLE);
                db.ivStop.setVisibility(View.GONE);
                break;
            case R.id.ll_speed:
                selectSpeedPop.showPopupWindow(db.tvSpeed);
                break;
        }
    }

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * Returns null when the extra is absent; start() always puts it.
     */
    private String getUrl() {
        return getIntent().getStringExtra("url");
    }
}
