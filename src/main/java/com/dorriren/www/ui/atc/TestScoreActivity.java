/*
 * Speech-scoring screen: onCreate creates an iFlytek SpeechEvaluator and requests microphone
 * permission, and two buttons start and stop an evaluation. startScore sets up the evaluator for
 * sentence reading and evaluates a fixed Chinese text. Results arrive in mEvaluatorListener, which
 * parses the XML result string with XmlResultParser and logs the total score. mIse is created in
 * onCreate, used by both buttons, and destroyed in onDestroy.
 */
package com.dorriren.www.ui.atc;

import android.Manifest;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import com.dorriren.www.R;
import com.dorriren.www.databinding.ActivityTestScoreBinding;
import com.dorriren.www.framework.base.BaseActivity;
import com.dorriren.www.xml.Result;
import com.dorriren.www.xml.XmlResultParser;
import com.iflytek.cloud.EvaluatorListener;
import com.iflytek.cloud.EvaluatorResult;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechEvaluator;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

public class TestScoreActivity extends BaseActivity<ActivityTestScoreBinding> {

    /**
     * Set in onCreate and freed in onDestroy; startScore and stopScore expect it to be non-null.
     */
    private SpeechEvaluator mIse;
    private MediaRecorder mMediaRecorder;
    private String filePath;
    private String audioSaveDir = Environment.getDataDirectory().getAbsolutePath();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        db.setView(this);
        // 创建SpeechEvaluator对象
        mIse = SpeechEvaluator.createEvaluator(this, new InitListener() {
            @Override
            public void onInit(int code) {
                Log.i("appdebug", "code : " + code);
            }
        });

        new RxPermissions(this).request(Manifest.permission.RECORD_AUDIO).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {

            }
        });
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn1:
                startScore();
                break;
            case R.id.btn2:
                stopScore();
                break;
        }
    }

    /**
     * The parameters are set again before each startEvaluating call. The category "read_sentence"
     * scores the text as a sentence, and both silence limits are 3600000 ms, one hour, so
     * recording ends through stopScore rather than through silence detection.
     */
    public void startScore() {
        String content = "哈哈";
        // 设置评测参数
        mIse.setParameter("sub", "ise");
        mIse.setParameter("ent", "cn_vip");
        mIse.setParameter("category", "read_sentence");
        mIse.setParameter("plev", "0");
        mIse.setParameter("result_level", "complete");
        mIse.setParameter("vad_bos", "3600000");
        mIse.setParameter("vad_eos", "3600000");
        mIse.startEvaluating(content, null, mEvaluatorListener);// 开始评测
    }

    public void stopScore() {
        // Ends recording only; the scored result still arrives later in onResult.
        mIse.stopEvaluating();// 停止评测
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends a running evaluation and frees the evaluator with the screen.
        mIse.destroy();
    }

    // 评测监听接口
    private EvaluatorListener mEvaluatorListener = new EvaluatorListener() {

        @Override
        public void onResult(EvaluatorResult result, boolean isLast) {
            Log.i("appdebug", "result : " + result.getResultString());
            XmlResultParser resultParser = new XmlResultParser();
            Result r = resultParser.parse(result.getResultString());
            Log.i("appdebug", "打分 ： " + (r.total_score));
        }

        @Override
        public void onError(SpeechError error) {
            // Errors are logged with code and description and change nothing else.
            Log.i("appdebug", "error:" + error.getErrorCode() + "," + error.getErrorDescription());
        }

        @Override
        public void onBeginOfSpeech() {
            // 此回调表示：sdk内部录音机已经准备好了，用户可以开始语音输入
        }

        @Override
        public void onEndOfSpeech() {
            // 此回调表示：检测到了语音的尾端点，已经进入识别过程，不再接受语音输入
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
        }

        @Override
        public void onEvent(int eventType, int isLast, int arg2, Bundle obj) {
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_test_score;
    }
}
