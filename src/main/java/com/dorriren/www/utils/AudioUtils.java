/*
 * Plays a raw audio resource through a new MediaPlayer on each call, using the music stream. The
 * player is prepared synchronously and then started. Its completion listener rewinds and releases
 * it once playback ends.
 */
package com.dorriren.www.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;

public class AudioUtils {
    public static void playAudio(Context context, int resource) {
        MediaPlayer mediaPlayer = new MediaPlayer();
        // 使用音乐音频流
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // 播放完成回调
        mediaPlayer.setOnCompletionListener(mp -> {
            mediaPlayer.seekTo(0);
            mediaPlayer.release();
        });
        AssetFileDescriptor assetFileDescriptor = context.getResources().openRawResourceFd(resource);
        try {
            mediaPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
            // The descriptor is closed as soon as setDataSource has taken its file descriptor,
            // offset and length.
            assetFileDescriptor.close();
            // 播放的音量
            mediaPlayer.setVolume(9.1f, 9.1f);
            // 准备播放
            mediaPlayer.prepare();
            // 开始播放
            mediaPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
