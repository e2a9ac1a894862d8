/*
 * Profile hub: onResume reloads the avatar and nickname from UserInfoUtils, so edits made in other
 * screens show on return, and the rows open the collection, questions, about and settings screens.
 * The share row first asks for storage read and write permission. It then writes the bundled asset
 * poster.png to a file in external storage and offers it as an image/png ACTION_SEND through the
 * system chooser. Like SettingActivity, it subscribes to the "exit" bus tag so that it closes on
 * logout.
 */
package com.dorriren.www.ui.atc;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.dorriren.www.R;
import com.dorriren.www.databinding.ActivityUserCenterBinding;
import com.dorriren.www.framework.base.BaseActivity;
import com.dorriren.www.utils.AudioUtils;
import com.dorriren.www.utils.UserInfoUtils;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class UserCenterActivity extends BaseActivity<ActivityUserCenterBinding> {

    /**
     * Built in onCreate because it needs the activity; used only by the share row.
     */
    private RxPermissions rxPermissions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rxPermissions = new RxPermissions(this);
        initDataBinding();
    }

    private void initDataBinding() {
        db.setView(this);
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AudioUtils.playAudio(context, R.raw.two);
                finish();
                break;
            case R.id.ll_share:
                // Both permissions are requested together, and the Boolean is true only when both
                // are granted; otherwise nothing happens.
                rxPermissions.request(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(aBoolean -> {
                            if (aBoolean) {
                                localShare(this);
                            }
                        });
                break;
            case R.id.rl_collection:
                MyCollectionActivity.start(context);
                break;
            case R.id.rl_contact:
                QuestionListActivity.start(context);
                break;
            case R.id.rl_about_us:
                AboutUsActivity.start(context);
                break;
            case R.id.rl_setting:
                SettingActivity.start(context);
                break;
        }
    }

    /**
     * Returns null when the asset cannot be opened, since the IOException is caught and image
     * stays null.
     */
    private Bitmap getImageFromAssetsFile() {
        Bitmap image = null;
        AssetManager am = getResources().getAssets();
        try {
            InputStream is = am.open("poster.png");
            image = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return image;
    }

    /**
     * 本地分享
     */
    public void localShare(Context context) {
        Bitmap bitmap = getImageFromAssetsFile();
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("image/png");
        Uri uri = saveBitmap(bitmap, "share.png");//传入分享的图片名字
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        context.startActivity(Intent.createChooser(shareIntent, "分享图片"));
    }

    /**
     * 保存图片
     *
     * @return 保存后文件的Uri，失败时为null
     */
    private static Uri saveBitmap(Bitmap bitmap, String bitName) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());
            }
            // Example: bitName "share.png" gives <external storage>/banxiaoshi/share.png; the name
            // is fixed, so each share overwrites the previous file.
            String fileName = Environment.getExternalStorageDirectory().getAbsolutePath() + "/banxiaoshi/" + bitName;
            File file = new File(fileName);

            // mkdirs creates the folder on first use; an existing file is kept and then
            // overwritten through the stream.
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                file.createNewFile();
            }

            FileOutputStream fileOutputStream = new FileOutputStream(file);
            Log.i("sss", "成功");
            // PNG is lossless, so compress ignores the quality value 80.
            bitmap.compress(Bitmap.CompressFormat.PNG, 80, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            return Uri.fromFile(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached only after an IOException, including FileNotFoundException, was caught and
        // printed.
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so profile changes made in ChangeUserInfoActivity
        // appear without a restart.
        Glide.with(context).load(UserInfoUtils.getUserInfo().getAvatar()).into(db.ivAvatar);
        db.tvUsername.setText(UserInfoUtils.getUserInfo().getNickname());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_center;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, UserCenterActivity.class);
        context.startActivity(intent);
    }

    /**
     * Bus handler for "exit": it closes this screen when SettingActivity posts a logout.
     */
    @Subscribe(tags = {@Tag(value = "exit")}, thread = EventThread.MAIN_THREAD)
    public void exit(String tag) {
        finish();
    }

}
