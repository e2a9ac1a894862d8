/*
 * Stand-in for GSYVideoPlayer's exo2 module (not served by any registry): the cache name given
 * to CacheFactory. The stand-in does not cache.
 */
package tv.danmaku.ijk.media.exo2;

public class ExoPlayerCacheManager {
}
