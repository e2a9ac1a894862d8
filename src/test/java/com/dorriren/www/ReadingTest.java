/*
 * Drives the picture-book reader, its read-along recorder, the video player and TestScoreActivity
 * under Robolectric, and checks XmlResultParser on two fixed XML strings. Each screen test sets up
 * a user (newUser plus unlock, or loginDemo), opens PageActivity for a book id, clicks through to
 * the next screen, and advances time with play(...) before reading views. The microphone is a WAV
 * file that mic(...) writes, and its path goes into the speech.mic.wav system property.
 */
package com.dorriren.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import androidx.viewpager2.widget.ViewPager2;

import com.dorriren.www.ui.atc.BookPageActivity;
import com.dorriren.www.ui.atc.PageActivity;
import com.dorriren.www.ui.atc.TestScoreActivity;
import com.dorriren.www.ui.atc.VideoPlayerActivity;
import com.dorriren.www.xml.XmlResultParser;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** The reader, read-along, video, TestScoreActivity and the evaluator's result parser. */
public class ReadingTest extends AppTestBase {

    /**
     * System properties last for the whole JVM, so without this a later test that never calls mic
     * would still hear this test's file.
     */
    @After
    public void clearMic() {
        System.clearProperty("speech.mic.wav");
    }

    @Test
    public void readerPlaysTurnsPagesAndMarksBookRead() {
        newUser();
        unlock("5");
        // openPage returns only once tv_name shows the title, so the book's data has arrived
        // before rl_explain is clicked.
        PageActivity page = openPage("502", "Good Night Moon");
        click(page.findViewById(R.id.rl_explain));
        BookPageActivity reader = next(page, BookPageActivity.class);
        // tv_index counts from 1, so the first of three pages reads 1.
        waitFor("pages", () -> "3".equals(text(reader, R.id.tv_total_index)));
        assertEquals("1", text(reader, R.id.tv_index));
        SeekBar bar = reader.findViewById(R.id.seek_bar);

        play(450);
        assertEquals("00:00:02", text(reader, R.id.tv_total));
        assertTrue(bar.getProgress() > 0);
        // Bar 50 is half of the 2 s clip, so tv_progress reads 00:00:01; the 150 ms that seek
        // plays afterwards may carry the bar past 50, hence >=.
        seek(bar, 50);
        assertTrue(bar.getProgress() >= 50);
        assertEquals("00:00:01", text(reader, R.id.tv_progress));

        // Clicking iv_play holds the bar still for 600 ms, and iv_stop lets it move again.
        click(reader.findViewById(R.id.iv_play));
        int paused = bar.getProgress();
        play(600);
        assertEquals(paused, bar.getProgress());
        click(reader.findViewById(R.id.iv_stop));
        play(300);
        assertTrue(bar.getProgress() > paused);

        // The picked rate shows in tv_speed and reaches the player view's private speed field,
        // which is read by reflection.
        pickSpeed(reader, "2.0X");
        assertEquals("2.0X", text(reader, R.id.tv_speed));
        assertEquals(2f, (float) ReflectionHelpers.getField(reader.findViewById(R.id.video_player), "speed"), 0f);

        // Within a second at 2x, the reader turns to page 2 without a tap; once rl_automatic is
        // clicked, another 3.5 s still leave it on page 2.
        play(1000);
        assertEquals("2", text(reader, R.id.tv_index));
        click(reader.findViewById(R.id.rl_automatic));
        play(3500);
        assertEquals("2", text(reader, R.id.tv_index));

        // A jump: after a smooth scroll, a page image that arrives late lays the pager out and selects the page again.
        ((ViewPager2) reader.findViewById(R.id.vo_content)).setCurrentItem(2, false);
        // The third page's clip reports 4 s, and then the read pop is waited for.
        play(4300);
        assertEquals("00:00:04", text(reader, R.id.tv_total));
        View pop = waitForPop();
        // tv_sure finishes the reader, and PageActivity, still open beneath it, then shows
        // iv_smile1.
        click(pop.findViewById(R.id.tv_sure));
        assertTrue(reader.isFinishing());
        waitFor("explain read mark", () -> page.findViewById(R.id.iv_smile1).getVisibility() == View.VISIBLE);
    }

    @Test
    public void readAlongScoresWhatWasHeardAndMarksBookRead() throws IOException {
        newUser();
        unlock("5");
        // Robolectric denies RECORD_AUDIO until the test grants it on the application's shadow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        PageActivity page = openPage("501", "My Red Ball");
        click(page.findViewById(R.id.rl_fundamental_tone));
        BookPageActivity reader = next(page, BookPageActivity.class);
        waitFor("pages", () -> "3".equals(text(reader, R.id.tv_total_index)));
        ViewPager2 pager = reader.findViewById(R.id.vo_content);

        // The file holds half a second of tone and half a second of silence, 16000 samples in all;
        // it scores 50, just as 0.2 s of tone in 1 s scores 20.0 in the score test.
        mic(0.5, 0.5);
        click(reader.findViewById(R.id.ll_start_record));
        assertEquals(View.VISIBLE, reader.findViewById(R.id.ll_recording).getVisibility());
        // While recording, the pager takes no swipes; after 1.3 s the toast reports recording, and
        // the page is still 1.
        assertFalse(pager.isUserInputEnabled());
        play(1300);
        assertEquals("正在录绘本", toast());
        assertEquals("1", text(reader, R.id.tv_index));
        // Clicking ll_recording ends the recording, so the score shows and swipes work again.
        click(reader.findViewById(R.id.ll_recording));
        assertEquals("50分", text(reader, R.id.tv_score));
        assertTrue(pager.isUserInputEnabled());

        // ll_score brings back the start button for another try; a file of pure silence (0 s tone,
        // 1 s silence) gets the no-speech toast.
        click(reader.findViewById(R.id.ll_score));
        assertEquals(View.VISIBLE, reader.findViewById(R.id.ll_start_record).getVisibility());
        mic(0, 1);
        click(reader.findViewById(R.id.ll_start_record));
        click(reader.findViewById(R.id.ll_recording));
        assertEquals("没有检测到说话声，请大声朗读", toast());
        // No microphone at all: the evaluator gives up at its front end point (5 s), and the page is free again.
        click(reader.findViewById(R.id.ll_score));
        // With the property cleared there is no file to read, which is the case that the 5000 ms
        // of play waits through.
        System.clearProperty("speech.mic.wav");
        click(reader.findViewById(R.id.ll_start_record));
        play(5000);
        assertEquals("没有录到声音，请检查麦克风", toast());
        assertTrue(pager.isUserInputEnabled());

        pager.setCurrentItem(2, false);
        play(2300);
        assertEquals("00:00:02", text(reader, R.id.tv_total));
        // tv_cancel closes the reader too, and in this mode the mark is iv_smile2 rather than
        // iv_smile1.
        click(waitForPop().findViewById(R.id.tv_cancel));
        assertTrue(reader.isFinishing());
        waitFor("read-along mark", () -> page.findViewById(R.id.iv_smile2).getVisibility() == View.VISIBLE);
    }

    @Test
    public void videoBookPlaysPausesSeeksAndChangesSpeed() {
        // With the demo login, book 402's rl_explain opens VideoPlayerActivity rather than the
        // page reader.
        loginDemo();
        PageActivity page = openPage("402", "Sing a Rainbow");
        click(page.findViewById(R.id.rl_explain));
        VideoPlayerActivity video = next(page, VideoPlayerActivity.class);
        SeekBar bar = video.findViewById(R.id.seek_bar);
        play(1450);
        assertEquals("00:00:04", text(video, R.id.tv_total));
        assertEquals("00:00:01", text(video, R.id.tv_progress));

        click(video.findViewById(R.id.iv_play));
        int paused = bar.getProgress();
        play(1000);
        assertEquals(paused, bar.getProgress());
        click(video.findViewById(R.id.iv_stop));
        play(300);
        assertTrue(bar.getProgress() > paused);

        // On the 4 s clip, bar 75 gives 00:00:03, just as bar 50 gave half of 2 s in the reader.
        seek(bar, 75);
        assertEquals("00:00:03", text(video, R.id.tv_progress));
        pickSpeed(video, "0.7X");
        assertEquals("0.7X", text(video, R.id.tv_speed));
        assertEquals(0.7f, (float) ReflectionHelpers.getField(video.findViewById(R.id.video_player), "speed"), 0f);
    }

    @Test
    public void testScoreButtonsEvaluateItsText() throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        TestScoreActivity activity = launch(TestScoreActivity.class);
        // 0.2 s of tone in 1 s of audio scores 20.0 below.
        mic(0.2, 0.8);
        // Older log lines are dropped, so only what the two clicks log is searched.
        ShadowLog.clear();
        click(activity.findViewById(R.id.btn1));
        click(activity.findViewById(R.id.btn2));
        // All appdebug messages are joined into one string, which is also the failure message, so
        // a miss shows what was logged.
        String logs = ShadowLog.getLogsForTag("appdebug").stream().map(l -> l.msg).reduce("", String::concat);
        assertTrue(logs, logs.contains("content=\"哈哈\"") && logs.contains("打分 ： 20.0"));
    }

    @Test
    public void parserReadsTheSentenceScoreOrZero() {
        XmlResultParser parser = new XmlResultParser();
        // The score is taken from the sentence's total_score, not the word's own 90.
        assertEquals(87.6f, parser.parse("<xml_result><read_sentence><rec_paper><read_chapter>"
                + "<sentence content=\"Good night\" total_score=\"87.6\"><word content=\"good\" total_score=\"90\"/>"
                + "</sentence></read_chapter></rec_paper></read_sentence></xml_result>").total_score, 0f);
        // A read_chapter with except_info, whose sentence has no total_score, gives 0.
        assertEquals(0f, parser.parse("<xml_result><read_sentence><rec_paper><read_chapter except_info=\"28673\">"
                + "<sentence content=\"Good night\"/></read_chapter></rec_paper></read_sentence></xml_result>").total_score, 0f);
    }

    private static PageActivity openPage(String bookId, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PageActivity.class)
                .putExtra("bookId", bookId).putExtra("language", 0);
        PageActivity page = launch(PageActivity.class, intent);
        waitFor("book " + bookId, () -> name.equals(text(page, R.id.tv_name)));
        return page;
    }

    /** Drags the bar to the given percent and lets the clip go on from there. */
    private static void seek(SeekBar bar, int percent) {
        bar.setProgress(percent);
        // A setProgress call from code fires onProgressChanged with fromUser false and never
        // onStopTrackingTouch, so the release is sent by hand through the listener the shadow
        // holds.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        play(150);
    }

    private static void pickSpeed(Activity activity, String name) {
        click(activity.findViewById(R.id.ll_speed));
        clickItem(popup().getContentView(), name);
    }

    /**
     * Waits for a showing popup that has tv_sure, which sets the read pop apart from the speed
     * popup, then returns its content view.
     */
    private static View waitForPop() {
        waitFor("the read pop", () -> {
            PopupWindow pop = popup();
            return pop != null && pop.isShowing() && pop.getContentView().findViewById(R.id.tv_sure) != null;
        });
        return popup().getContentView();
    }

    /** Writes the microphone: a 440 Hz tone, then silence (seconds), as 16 kHz 16-bit mono PCM. */
    private static void mic(double tone, double silence) throws IOException {
        // For tone 0.5 and silence 0.5: samples = 16000, the data chunk is 32000 bytes, and the
        // RIFF size is 36 + 32000 = 32036.
        int rate = 16000, samples = (int) (rate * (tone + silence));
        File wav = File.createTempFile("mic", ".wav");
        wav.deleteOnExit();
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(wav))) {
            out.writeBytes("RIFF");
            // WAV is little-endian and DataOutputStream writes big-endian, hence each
            // reverseBytes.
            out.writeInt(Integer.reverseBytes(36 + samples * 2));
            out.writeBytes("WAVEfmt ");
            out.writeInt(Integer.reverseBytes(16));
            // After reversal this writes two little-endian shorts: format 1 (PCM), then 1 channel.
            out.writeInt(Integer.reverseBytes(0x00010001));
            out.writeInt(Integer.reverseBytes(rate));
            out.writeInt(Integer.reverseBytes(rate * 2));
            // Block align 2, then 16 bits per sample; the byte rate above is 2 bytes × 16000 =
            // 32000 per second.
            out.writeInt(Integer.reverseBytes(0x00100002));
            out.writeBytes("data");
            out.writeInt(Integer.reverseBytes(samples * 2));
            for (int i = 0; i < samples; i++) {
                // Samples before rate * tone carry a 440 Hz sine at amplitude 8000, well inside
                // the 16-bit range; with tone 0.2 that is samples 0 to 3199, and the rest stay 0.
                double s = i < rate * tone ? Math.sin(2 * Math.PI * 440 * i / rate) * 8000 : 0;
                out.writeShort(Short.reverseBytes((short) s));
            }
        }
        System.setProperty("speech.mic.wav", wav.getPath());
    }
}
