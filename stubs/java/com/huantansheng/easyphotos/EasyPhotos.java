// Stand-in for EasyPhotos (not served by any registry): createAlbum(...).start(requestCode) starts
// EasyPhotosActivity for a result, which lets the user pick one picture through the platform's
// picker and returns it as a Photo list under RESULT_PHOTOS. The platform picker draws the
// pictures and offers no camera, so the camera flag, the image engine and the FileProvider
// authority are taken but not needed.
package com.huantansheng.easyphotos;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

public final class EasyPhotos {
    public static final String RESULT_PHOTOS = "keyOfEasyPhotosResult";
    private final FragmentActivity activity;

    private EasyPhotos(FragmentActivity activity) {
        this.activity = activity;
    }

    public static EasyPhotos createAlbum(FragmentActivity activity, boolean isShowCamera, boolean isShowGif,
                                         ImageEngine imageEngine) {
        return new EasyPhotos(activity);
    }

    public EasyPhotos setFileProviderAuthority(String fileProviderAuthority) {
        return this;
    }

    public void start(int requestCode) {
        activity.startActivityForResult(new Intent(activity, EasyPhotosActivity.class), requestCode);
    }
}
