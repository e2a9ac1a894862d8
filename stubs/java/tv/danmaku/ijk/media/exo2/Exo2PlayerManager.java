/*
 * Stand-in for GSYVideoPlayer's exo2 module (not served by any registry): the engine name given
 * to PlayerFactory. The stand-in plays every clip with android.media.MediaPlayer.
 */
package tv.danmaku.ijk.media.exo2;

public class Exo2PlayerManager {
}
