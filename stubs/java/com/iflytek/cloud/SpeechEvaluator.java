/*
 * Stand-in for the iFlytek speech evaluation SDK (not served by any registry): a cloud service,
 * so nothing is sent anywhere. The microphone is stood for by the PCM WAV file (8 or 16 bit) that
 * the system property "speech.mic.wav" names. startEvaluating begins; stopEvaluating ends and
 * scores what was heard: the share of its 20 ms frames that carry sound, 0-100. The one last
 * result is XML: <xml_result><category><sentence content="text" total_score="n"/></category>
 * </xml_result>. No file, an unreadable one or silence is reported as a SpeechError, at the stop or,
 * when the "vad_bos" parameter (ms) runs out before it, then. destroy ends a session silently.
 */
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class SpeechEvaluator {

    /** The system property naming the WAV file that stands for the microphone. */
    public static final String MIC_WAV = "speech.mic.wav";
    /** A frame carries sound when its RMS level is above this share of full scale (about -34 dB). */
    private static final double SOUND_LEVEL = 0.02;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, String> parameters = new HashMap<>();
    private String text;
    private EvaluatorListener listener;
    private int session;

    public static SpeechEvaluator createEvaluator(Context context, InitListener initListener) {
        SpeechEvaluator evaluator = new SpeechEvaluator();
        if (initListener != null) {
            evaluator.handler.post(() -> initListener.onInit(0));
        }
        return evaluator;
    }

    public void setParameter(String key, String value) {
        parameters.put(key, value);
    }

    public void startEvaluating(String text, String params, EvaluatorListener listener) {
        this.text = text;
        this.listener = listener;
        int started = ++session;
        handler.post(listener::onBeginOfSpeech);
        if (parameters.containsKey("vad_bos")) {
            handler.postDelayed(() -> {
                if (session != started || this.listener == null) {
                    return;
                }
                try {
                    score(System.getProperty(MIC_WAV));
                } catch (SpeechError e) {
                    this.listener = null;
                    listener.onError(e);
                }
            }, Long.parseLong(parameters.get("vad_bos")));
        }
    }

    public boolean destroy() {
        listener = null;
        return true;
    }

    public void stopEvaluating() {
        EvaluatorListener evaluatorListener = listener;
        if (evaluatorListener == null) {
            return;
        }
        listener = null;
        String heardText = text;
        String category = parameters.containsKey("category") ? parameters.get("category") : "read_sentence";
        handler.post(() -> {
            evaluatorListener.onEndOfSpeech();
            try {
                float score = score(System.getProperty(MIC_WAV));
                evaluatorListener.onResult(new EvaluatorResult(xml(category, heardText, score)), true);
            } catch (SpeechError e) {
                evaluatorListener.onError(e);
            }
        });
    }

    private static float score(String micWav) throws SpeechError {
        SpeechError noAudio = new SpeechError(1, "没有录到声音，请检查麦克风");
        File file = micWav == null ? null : new File(micWav);
        if (file == null || !file.isFile()) {
            throw noAudio;
        }
        byte[] wav = new byte[(int) file.length()];
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            in.readFully(wav);
        } catch (IOException e) {
            throw noAudio;
        }
        ByteBuffer buffer = ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN);
        if (wav.length < 12 || !"RIFFWAVE".equals(ascii(wav, 0) + ascii(wav, 8))) {
            throw noAudio;
        }
        int channels = 0;
        int rate = 0;
        int bits = 0;
        int dataStart = -1;
        int dataEnd = 0;
        for (int pos = 12; pos + 8 <= wav.length; ) {
            int size = buffer.getInt(pos + 4);
            if ("data".equals(ascii(wav, pos))) {
                dataStart = pos + 8;
                dataEnd = (int) Math.min(wav.length, dataStart + (size & 0xffffffffL));
                break;
            }
            if (size < 0 || size > wav.length - pos) {
                break;
            }
            if ("fmt ".equals(ascii(wav, pos)) && pos + 24 <= wav.length && buffer.getShort(pos + 8) == 1) {
                channels = buffer.getShort(pos + 10);
                rate = buffer.getInt(pos + 12);
                bits = buffer.getShort(pos + 22);
            }
            pos += 8 + size + (size & 1);
        }
        int sampleBytes = bits / 8;
        int frameBytes = rate / 50 * channels * sampleBytes;
        if (dataStart < 0 || (bits != 8 && bits != 16) || frameBytes <= 0) {
            throw noAudio;
        }
        int frames = 0;
        int sounding = 0;
        for (int start = dataStart; start + frameBytes <= dataEnd; start += frameBytes) {
            double sum = 0;
            for (int i = start; i < start + frameBytes; i += sampleBytes) {
                double sample = bits == 16 ? buffer.getShort(i) / 32768.0 : ((wav[i] & 0xff) - 128) / 128.0;
                sum += sample * sample;
            }
            frames++;
            if (Math.sqrt(sum / (frameBytes / sampleBytes)) > SOUND_LEVEL) {
                sounding++;
            }
        }
        if (sounding == 0) {
            throw new SpeechError(2, "没有检测到说话声，请大声朗读");
        }
        return Math.round(sounding * 1000f / frames) / 10f;
    }

    private static String ascii(byte[] bytes, int offset) {
        return new String(bytes, offset, 4, StandardCharsets.US_ASCII);
    }

    private static String xml(String category, String text, float score) {
        String content = text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;")
                .replace(">", "&gt;").replace("\"", "&quot;");
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<xml_result>\n  <" + category + ">\n"
                + "    <sentence content=\"" + content + "\" total_score=\""
                + String.format(Locale.US, "%.1f", score) + "\"/>\n  </" + category + ">\n</xml_result>\n";
    }
}
