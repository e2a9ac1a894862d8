/*
 * Stand-in for the ijkplayer engine (not served by any registry): the option categories that
 * VideoOptionModel takes (1 format, 4 player).
 */
package tv.danmaku.ijk.media.player;

public class IjkMediaPlayer {

    public static final int OPT_CATEGORY_FORMAT = 1;
    public static final int OPT_CATEGORY_PLAYER = 4;
}
