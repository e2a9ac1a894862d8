package com.dorriren.www;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The host's part for media under Robolectric: every clip given to a MediaPlayer gets a MediaInfo
 * whose duration is read from the clip itself (the WAV header: data size / byte rate, fetched from
 * the URL, read from the file or from a raw resource at its offset). Robolectric resets this for
 * each test, so install() it in each test's setup. The shadow plays on the main looper's clock:
 * idle it forward to prepare, advance and complete a clip.
 */
public final class MediaHost {

    /** How long a clip takes to prepare, in ms of the main looper's clock. */
    public static final int PREPARATION_DELAY_MS = 100;
    private static final String FD_WAV = "fd-wav:";

    private MediaHost() {
    }

    public static void install() {
        // A raw resource comes as a file descriptor at an offset: its WAV header is read there.
        DataSource.setFileDescriptorTransform((fd, offset) -> {
            try {
                FileInputStream in = new FileInputStream(fd);
                in.getChannel().position(offset);
                return FD_WAV + wavDurationMs(in);
            } catch (IOException e) {
                return fd + "@" + offset;
            }
        });
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            String uri = ReflectionHelpers.getField(source, "dataSource");
            if (uri.startsWith(FD_WAV)) {
                return new ShadowMediaPlayer.MediaInfo(Integer.parseInt(uri.substring(FD_WAV.length())), PREPARATION_DELAY_MS);
            }
            try (InputStream in = uri.contains("://") ? new URL(uri).openStream() : new FileInputStream(uri)) {
                return new ShadowMediaPlayer.MediaInfo(wavDurationMs(in), PREPARATION_DELAY_MS);
            } catch (IOException e) {
                // Unknown media: the shadow then refuses the data source, as it does by default.
                return null;
            }
        });
    }

    private static int wavDurationMs(InputStream stream) throws IOException {
        DataInputStream in = new DataInputStream(stream);
        byte[] id = new byte[4];
        in.readFully(id);
        String riff = new String(id, StandardCharsets.US_ASCII);
        in.readInt();
        in.readFully(id);
        if (!"RIFFWAVE".equals(riff + new String(id, StandardCharsets.US_ASCII))) {
            throw new IOException("not a WAV clip");
        }
        long byteRate = 0;
        while (true) {
            in.readFully(id);
            long size = Integer.reverseBytes(in.readInt()) & 0xffffffffL;
            String chunk = new String(id, StandardCharsets.US_ASCII);
            if ("data".equals(chunk) && byteRate > 0) {
                return (int) (size * 1000 / byteRate);
            }
            long skip = size + (size & 1);
            if ("fmt ".equals(chunk)) {
                in.readLong();
                byteRate = Integer.reverseBytes(in.readInt()) & 0xffffffffL;
                skip -= 12;
            }
            in.readNBytes((int) skip);
        }
    }
}
