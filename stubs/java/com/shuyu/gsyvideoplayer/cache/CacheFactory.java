/*
 * Stand-in for GSYVideoPlayer (not served by any registry): the cache choice. The stand-in's
 * player does not cache, so the class is only kept.
 */
package com.shuyu.gsyvideoplayer.cache;

public class CacheFactory {

    private static Class<?> cacheManager;

    public static void setCacheManager(Class<?> cacheManager) {
        CacheFactory.cacheManager = cacheManager;
    }
}
