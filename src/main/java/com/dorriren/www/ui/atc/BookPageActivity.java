/*
 * Displays a book's pages in a flipping ViewPager2 and, for each selected page, rebuilds the
 * shared video player with that page's clip: the explanation in reading mode (type 0) or the
 * original sound in evaluation mode (type 1). The ViewModel delivers the page list and a
 * finished-reading signal. The player's completion callback turns to the next page when auto-turn
 * is on and, on the last page, reports the book as read, which opens the end pop-up that closes
 * the screen. In evaluation mode a granted microphone permission starts the SpeechEvaluator on the
 * page text, and stopping it shows the score once the final XML result is parsed. The isRecoding
 * flag is set by startRecord and cleared by stopScore or an evaluator error; while set, it locks
 * swiping and most controls.
 */
package com.dorriren.www.ui.atc;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;

import androidx.viewpager2.widget.ViewPager2;

import com.dorriren.www.R;
import com.dorriren.www.databinding.ActivityBookPageBinding;
import com.dorriren.www.framework.viewmodel.ViewModelActivity;
import com.dorriren.www.http.entity.BookRecording;
import com.dorriren.www.http.entity.Speed;
import com.dorriren.www.service.BookPageVM;
import com.dorriren.www.ui.adapter.BookPageAdapter;
import com.dorriren.www.ui.pop.AlreadyReadPop;
import com.dorriren.www.ui.pop.SelectSpeedPop;
import com.dorriren.www.utils.AudioUtils;
import com.dorriren.www.utils.DurationUtils;
import com.dorriren.www.widget.LikeBookPageView;
import com.dorriren.www.widget.MyVideoView;
import com.dorriren.www.xml.Result;
import com.dorriren.www.xml.XmlResultParser;
import com.hwangjr.rxbus.RxBus;
import com.iflytek.cloud.EvaluatorListener;
import com.iflytek.cloud.EvaluatorResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechEvaluator;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.cache.CacheFactory;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.wajahatkarim3.easyflipviewpager.BookFlipPageTransformer2;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;
import tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class BookPageActivity extends ViewModelActivity<BookPageVM, ActivityBookPageBinding> {
    /**
     * 书页ViewPage adapter
     */
    private BookPageAdapter bookPageAdapter;
    /**
     * 当前显示第几页
     */
    int pagePosition = 0;
    /**
     * 是否在录绘本
     */
    private boolean isRecoding = false;
    /**
     * Question type passed to the evaluator as its category; setRecordParams reads it on every
     * recording, so a change takes effect at the next startRecord.
     */
    private String category = "read_sentence";
    /**
     * Detail level passed as result_level, also read on each setRecordParams call.
     */
    private String result_level = "complete";
    private boolean isRead = false;
    /**
     * 全屏组件参数配置
     */
    private GSYVideoOptionBuilder gsyVideoOption;
    /**
     * 结束页
     */
    private AlreadyReadPop alreadyReadPop;
    /**
     * 语言
     */
    private int language;
    /**
     * 语言
     */
    private String languageString;
    /**
     * Created once in onCreate; startRecord asks it for the microphone permission before every
     * recording.
     */
    private RxPermissions rxPermissions;
    private BookFlipPageTransformer2 bookFlipPageTransformer;
    /**
     * 评测
     */
    private SpeechEvaluator mIse;
    /**
     * 评测返回的结果
     */
    private String mLastResult;
    /**
     * 速度选择
     */
    private SelectSpeedPop selectSpeedPop;
    /**
     * 可手动翻页还是自动翻页
     */
    private int manualType = 2;
    /**
     * @param context context
     * @param bookID bookID
     * @param type    0，阅读状态 ；1 评测
     * @param language 0 英文 ； 1 中文
     */
    public static void start(Context context, String bookID, int type, int language) {
        // The extras are read back later: bookId by getBookId, type by getType (default 0) and
        // language in onCreate (default 0, English).
        Intent intent = new Intent(context, BookPageActivity.class);
        intent.putExtra("bookId", bookID);
        intent.putExtra("type", type);
        intent.putExtra("language", language);
        context.startActivity(intent);
    }
    /**
     * 书页LikeBookPageView
     */
    private LikeBookPageView bookPageView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_book_page;
    }
    /**
     * 所有的书页内容
     */
    List<BookRecording> bookRecording;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        db.setView(this);
        // Language 0 maps to en_us and 1 to zh_cn; any other value leaves languageString null, so
        // setRecordParams then sets no ent value.
        language = getIntent().getIntExtra("language", 0);
        if (language == 0){
            languageString = "en_us";
        }else if (language == 1){
            languageString = "zh_cn";
        }
        Log.e("lll","language" + language);
        Log.e("lll","languageString" + languageString);
        // 初始化ViewPage
        initViewPage();
        //速度View
        initSpeedPop();
        // 获取书页
        vm.getBookRecording(getBookId());
        /*
        获取读完了的Pop
         */
        alreadyReadPop = new AlreadyReadPop(context);
        // The confirm button only dismisses the pop-up; closing the screen is left to the dismiss
        // listener below, so every way of dismissing ends the same way.
        alreadyReadPop.setOnChildClickListener(new AlreadyReadPop.OnChildClickListener() {
            @Override
            public void sure() {
                alreadyReadPop.dismiss();
            }
        });
        /*
          读完了的回调
         */
        alreadyReadPop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Posts the string "null" under tag 1003 on the app-wide bus before finishing, so
                // any subscriber to that tag learns the book has ended.
                RxBus.get().post("1003","null");
                finish();
            }
        });
        // Shows the end pop-up whenever the ViewModel posts alreadyRead; the request behind it is
        // made in onAutoComplete on the last page.
        vm.alreadyRead.observe(this, unused -> alreadyReadPop.showPopupWindow());
        // 动态权限获取
        rxPermissions = new RxPermissions(this);
        // 录制音频
        mIse = SpeechEvaluator.createEvaluator(BookPageActivity.this, null);
    }
    /**
     * 初始化ViewPage
     */
    private void initViewPage() {
        // Only registers an observer here; the adapter, transformer and page callback are built
        // when the ViewModel posts the page list requested in onCreate, and again on each later
        // post.
        vm.bookRecording.observe(this, bookRecording -> {
            // Kept in the field because onPageSelected, startRecord and onAutoComplete index into
            // it with pagePosition.
            this.bookRecording = bookRecording;
            bookPageAdapter  = new BookPageAdapter(context,bookRecording);
            db.voContent.setAdapter(bookPageAdapter);
            bookFlipPageTransformer = new BookFlipPageTransformer2();
            bookFlipPageTransformer.setEnableScale(true);
            // Pages shrink by 20 percent during the flip animation.
            bookFlipPageTransformer.setScaleAmountPercent(20f);
            db.voContent.setPageTransformer(bookFlipPageTransformer);
            db.voContent.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }

                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    // A page change discards any recording or score layout left from the previous
                    // page.
                    db.llRecording.setVisibility(View.GONE);
                    db.llScore.setVisibility(View.GONE);
                    // startRecord uses this index to pick the text to read, and onAutoComplete
                    // uses it to find the last page and the next one.
                    pagePosition = position;
                    // Shown one-based: position 0 displays 1, against the total set below.
                    db.tvIndex.setText(position + 1 + "");
                    // 阅读
                    if (getType() == 0) {
                        db.llStartRecord.setVisibility(View.GONE);
                        // Each page selection rebuilds the player with a new URL; in reading mode
                        // the clip is the page's explanation.
                        initVideoPlayer(BookPageActivity.this.bookRecording.get(position).getExplain());
                    }
                    // 评测
                    if (getType() == 1) {
                        // Evaluation mode offers the start-record button and plays the page's
                        // original sound.
                        db.llStartRecord.setVisibility(View.VISIBLE);
                        initVideoPlayer(BookPageActivity.this.bookRecording.get(position).getOriginal_sound());
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    super.onPageScrollStateChanged(state);
                }
            });
            db.tvTotalIndex.setText(bookRecording.size() + "");
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        db.videoPlayer.release();
        // Ends a running evaluation and frees the evaluator with the screen.
        mIse.destroy();
    }

    /**
     * 点击事件
     * @param view view
     */
    public void onViewClick(View view) {
        // Back, speed, play/pause and the auto/manual switches are refused with a toast while
        // isRecoding is set; the recording buttons themselves are not guarded.
        switch (view.getId()) {
            case R.id.iv_back:
                // The click sound plays before the recording check, so it is heard even when
                // leaving is refused.
                AudioUtils.playAudio(context, R.raw.two);
                if (isRecoding) {
                    ToastUtils.toast("正在录绘本");
                    return;
                }
                finish();
                break;
            case R.id.ll_speed:
                if (isRecoding) {
                    ToastUtils.toast("正在录绘本");
                    return;
                }
                selectSpeedPop.showPopupWindow(db.tvSpeed);
                break;
            // ivPlay is the icon shown while playing: tapping it pauses and swaps in ivStop, and
            // ivStop resumes and swaps back. onPause, onResume and startRecord keep the same
            // pairing.
            case R.id.iv_play:
                if (isRecoding) {
                    ToastUtils.toast("正在录绘本");
                    return;
                }
                db.videoPlayer.onVideoPause();
                db.ivPlay.setVisibility(View.GONE);
                db.ivStop.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_stop:
                if (isRecoding) {
                    ToastUtils.toast("正在录绘本");
                    return;
                }
                db.videoPlayer.onVideoResume();
                db.ivPlay.setVisibility(View.VISIBLE);
                db.ivStop.setVisibility(View.GONE);
                break;
            //开始录制
            case R.id.ll_start_record:
                startRecord();
                break;
            //开始得分 result
            case R.id.ll_recording:
                stopScore();
                break;
            //重新开始
            case R.id.ll_score:
                // Returns to the start-record state so the page can be read again; the evaluator
                // is not touched, since llScore only becomes visible after stopScore has stopped
                // it.
                db.llStartRecord.setVisibility(View.VISIBLE);
                db.llRecording.setVisibility(View.GONE);
                db.llScore.setVisibility(View.GONE);
                break;
            case R.id.rl_automatic:
                AudioUtils.playAudio(context, R.raw.three);
                if (isRecoding) {
                    ToastUtils.toast("正在录绘本");
                    return;
                }
                // manualType 1 turns off the automatic page turn in onAutoComplete; the manual
                // button then takes this one's place.
                manualType = 1;
                db.rlManual.setVisibility(View.VISIBLE);
                db.rlAutomatic.setVisibility(View.GONE);
                break;
            case R.id.rl_manual:
                if (isRecoding) {
                    ToastUtils.toast("正在录绘本");
                    return;
                }
                // manualType 2, the initial value, lets onAutoComplete move to the next page when
                // a clip ends.
                manualType = 2;
                db.rlManual.setVisibility(View.GONE);
                db.rlAutomatic.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 评测的参数
     */
    private void setRecordParams() {
        // The engine follows languageString, so scoring uses the language chosen at launch.
        if ("zh_cn".equals(languageString)){
            mIse.setParameter("ent", "cn_vip");
        }
        if ("en_us".equals(languageString)){
            mIse.setParameter("ent", "en_vip");
        }
        // 采用 ise
        mIse.setParameter("subject", "ise");

        // 设置待测语种
        mIse.setParameter("language",languageString);
        // 设置结果等级
        mIse.setParameter("rst", "entirety");
        // 设置发音检测错误模式，此模式下增加音素错误检测功能
        mIse.setParameter("extra_ability", "syll_phone_err_msg;pitch;multi_dimension");
        // 设置待测数据文本类型，必须传utf-8
        mIse.setParameter("text_encoding", "utf-8");
        // 切换题型种类，必填，中文内容下，有字词、句子、篇章三种题型。英文内容下，只有句子和篇章两种题型。
        mIse.setParameter("category", category);
        // 设置值为1时候，表示是语文多维度内容区分音频类型
        mIse.setParameter("ise_unite", "1");
        // 设置返回结果的详细程度
        mIse.setParameter("result_level", result_level);
        // 设置前端点/后端点时间 单位为ms
        mIse.setParameter("vad_bos", "5000");
        mIse.setParameter("vad_eos", "1800");
        mIse.setParameter("plev", "0");
        mIse.setParameter("speech_timeout", "-1");
        // 返回录制的语音
        mIse.setParameter("aue", "opus");
        mIse.setParameter("audio_format", "wav");
        // Every recording is written to the same path, ise.wav in the app's external msc folder.
        mIse.setParameter("ise_audio_path",
                getExternalFilesDir("msc").getAbsolutePath() + "/ise.wav");
    }
    /*
        得分回调
     */
    private final EvaluatorListener mEvaluatorListener = new EvaluatorListener() {
        @Override
        public void onResult(EvaluatorResult result, boolean isLast) {
            Log.i("lll", " 录音 result : " + result.getResultString());
            if (isLast) {
                XmlResultParser resultParser = new XmlResultParser();
                Result scoreResult = resultParser.parse(result.getResultString());
                ToastUtils.toast("评测结束");
                // total_score is cast to int, which drops the fraction: a score of 87.6 shows as
                // 87分.
                db.tvScore.setText((int)scoreResult.total_score +"分");
                Log.i("lll","打分 ： " +  scoreResult.total_score);
            }
        }

        @Override
        public void onError(SpeechError e) {
            Log.e("lll",e.toString());
            ToastUtils.toast(e.getErrorDescription());
            // The evaluation has ended, so recording no longer holds the page and the controls.
            isRecoding = false;
            db.voContent.setUserInputEnabled(true);
        }

        @Override
        public void onBeginOfSpeech() {
            Log.d("lll", "录音 onBeginOfSpeech");
        }

        @Override
        public void onEndOfSpeech() {
            Log.d("lll", "录音 onEndOfSpeech");
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            Log.d("lll", "当前音量：" + volume);
            Log.d("lll", "返回音频数据：" + data.length);
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {

        }

    };

    /**
     * 开始录制
     */
    private void startRecord() {
        // The request is asynchronous; recording starts in the callback only when permission is
        // granted, and a refusal does nothing.
        rxPermissions.request(Manifest.permission.RECORD_AUDIO).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    // Set before the player and evaluator start, so the click, resume and
                    // auto-turn guards already apply.
                    isRecoding = true;
                    // Playback resumes during recording, with the icons set to the playing pair.
                    db.videoPlayer.onVideoResume();
                    db.ivPlay.setVisibility(View.VISIBLE);
                    db.ivStop.setVisibility(View.GONE);
                    db.llStartRecord.setVisibility(View.GONE);
                    db.llRecording.setVisibility(View.VISIBLE);
                    db.llScore.setVisibility(View.GONE);
                    // Parameters are set again on each recording, just before startEvaluating uses
                    // them.
                    setRecordParams();
                    // Swiping is locked so pagePosition, and with it the text being scored, cannot
                    // change mid-recording.
                    db.voContent.setUserInputEnabled(false);
                    // The page's word text is the reference the spoken audio is scored against.
                    mIse.startEvaluating(bookRecording.get(pagePosition).getWord(), null, mEvaluatorListener);
                }
            }
        });
    }

    /**
     * 停止录制
     */
    private void stopScore() {
        // The score layout is shown at once; onResult fills in its number when the evaluator
        // delivers the final result.
        db.llStartRecord.setVisibility(View.GONE);
        db.llRecording.setVisibility(View.GONE);
        db.llScore.setVisibility(View.VISIBLE);
        mIse.stopEvaluating();
        // Clearing the flag re-enables the guarded controls and auto-turn, and swiping is unlocked
        // to match.
        isRecoding = false;
        db.voContent.setUserInputEnabled(true);
    }

    /**
     * 初始化速度View
     */
    private void initSpeedPop() {
        selectSpeedPop = new SelectSpeedPop(context);
        // The arrow points up while the speed list is open and down after it closes.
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
                db.tvSpeed.setText(speed.getName());
                // The speed is kept in mSpeed so that the next page, which rebuilds the player,
                // plays at the same rate.
                mSpeed = speed.getSpeed();
                db.videoPlayer.setSpeedPlaying(mSpeed, false);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen always pauses playback and shows the paused icon.
        db.videoPlayer.onVideoPause();
        db.ivPlay.setVisibility(View.GONE);
        db.ivStop.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // While recording, the player stays as onPause left it and the icons keep showing paused.
        if (isRecoding) {
            return;
        }
        db.videoPlayer.onVideoResume();
        db.ivPlay.setVisibility(View.VISIBLE);
        db.ivStop.setVisibility(View.GONE);
    }

    /**
     * Last duration reported by the progress listener; onAutoComplete shows it as the elapsed time
     * once the clip ends.
     */
    private int totalTime = 0;
    /**
     * Playback rate chosen in the speed pop-up, 1 by default; applied to each newly built player.
     */
    private float mSpeed = 1f;

    /**
     * 初始化播放器
     */
    final void initVideoPlayer(String url) {
        //EXOPlayer内核
        PlayerFactory.setPlayManager(Exo2PlayerManager.class);
        //exo缓存模式
        CacheFactory.setCacheManager(ExoPlayerCacheManager.class);

        // The kernel and cache are set on static factories and these options go to the
        // GSYVideoManager singleton, so every page change resets them for all players.
        List<VideoOptionModel> list = new ArrayList<>();
        list.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "enable-accurate-seek", 1));
        list.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "fflags", "fastseek"));
        list.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "flush_packets", 1));
        list.add(new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "packet-buffering", 0));

        GSYVideoManager.instance().setOptionModelList(list);

        Map<String, String> header = new HashMap<>();
        header.put("ee", "33");
        header.put("allowCrossProtocolRedirects", "true");
        /**
         * 全屏组件参数配置
         */
        gsyVideoOption = new GSYVideoOptionBuilder();
        // build at the end applies these settings to db.videoPlayer; cache-with-play stores the
        // clip while it streams.
        gsyVideoOption.setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(url)
                .setMapHeadData(header)
                .setCacheWithPlay(true)
                .setShowDragProgressTextOnSeekBar(true)
                .setVideoTitle("测试视频")
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        Log.e("lll", "bookPage onPrepared");
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                    }

                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                        // Completion pins the bar at 100 and the elapsed text at the last reported
                        // duration.
                        isRead = true;
                        db.seekBar.setProgress(100);
                        db.tvProgress.setText(DurationUtils.formatDuration(totalTime));
                        Log.e("lll", "bookPage onAutoComplete: ");
                        // On the last page the book is reported as read, with code 2 in reading
                        // mode and 1 in evaluation mode; with 5 pages this happens when
                        // pagePosition is 4.
                        if (pagePosition == bookRecording.size() - 1) {
                            // 阅读
                            if (getType() == 0) {
                                vm.alreadyRead(getBookId(),2);
                            }
                            if (getType() == 1) {
                                vm.alreadyRead(getBookId(),1);
                            }

                        }
                        // Auto-turn needs a next page, manualType 2 and no recording; at index 2
                        // of 5 it selects index 3, whose onPageSelected builds the next player.
                        if (pagePosition < bookRecording.size() - 1 && manualType == 2) {
                            if (isRecoding) {
                                ToastUtils.toast("正在录绘本");
                            } else {
                                //自动翻页
                                db.voContent.setCurrentItem(pagePosition + 1, true);
                            }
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
                }).setGSYVideoProgressListener(new GSYVideoProgressListener() {
            @Override
            public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
                totalTime = duration;
                // progress goes straight to the bar, on the same 0 to 100 scale that
                // onStopTrackingTouch converts back to a time.
                db.seekBar.setProgress(progress);
                db.tvProgress.setText(DurationUtils.formatDuration(currentPosition));
                db.tvTotal.setText(DurationUtils.formatDuration(duration));
            }
        }).build(db.videoPlayer);

        // This listener replaces the previous page's each time the player is rebuilt.
        db.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Log.i("devtag", "progress : " + progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Log.e("lll","db.seekBar.setOnSeekBarChangeListener  onStopTrackingTouch:");
                // Converts the bar's percentage to a start position: 40 on a 30000 duration starts
                // at 12000. Playback restarts from there even while recording; only the resume and
                // icon update are skipped.
                db.videoPlayer.setSeekOnStart(seekBar.getProgress() * db.videoPlayer.getDuration() / 100);
                db.videoPlayer.startPlayLogic();
                if (isRecoding) {
                    ToastUtils.toast("正在录绘本");
                    return;
                }
                db.videoPlayer.onVideoResume();
                db.ivPlay.setVisibility(View.VISIBLE);
                db.ivStop.setVisibility(View.GONE);
            }
        });
        // Speed is applied before playback starts, so a rebuilt player keeps the rate chosen on an
        // earlier page.
        db.videoPlayer.setSpeedPlaying(mSpeed, false);
        db.videoPlayer.startPlayLogic();
        // The view's own progress callback only logs; the early return skips the second log once
        // both it and the bar read 100.
        db.videoPlayer.setMyProgressListener(new MyVideoView.MyProgressListener() {
            @Override
            public void progress(int progress) {
                Log.e("lll","setMyProgressListener---" + progress);
                if (progress == 100 && db.seekBar.getProgress() == 100) {
                    return;
                }
                Log.e("lll","progress: listener " + progress);
            }
        });
    }

    /**
     * 获取书本ID
     * @return bookID
     */
    private String getBookId() {
        // Read from the launch intent on each call; null when the intent carries no bookId.
        return getIntent().getStringExtra("bookId");
    }

    final int getType() {
        // 0 selects reading and 1 evaluation; a missing extra counts as reading, and other values
        // match neither branch in onPageSelected.
        return getIntent().getIntExtra("type",0);
    }

}
