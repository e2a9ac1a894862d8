/*
 * Edits the signed-in user's nickname, age, sex and avatar, starting from the stored user info.
 * The sex popup reports its choice through mySelectSex. The avatar is picked from the album under
 * request code 1000; the first photo's path is uploaded through the view model, and the uploadFile
 * observer keeps the returned URL in avatarUrl and shows it. Saving checks the age, then sends
 * nickname, stored birthday, avatarUrl, age and sex. When changeUserInfo fires, saveUserInfo
 * writes the same fields into the stored user and closes the screen.
 */
package com.dorriren.www.ui.atc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.dorriren.www.R;
import com.dorriren.www.databinding.ActivityChangeUserInfoBinding;
import com.dorriren.www.framework.viewmodel.ViewModelActivity;
import com.dorriren.www.http.entity.UserInfo;
import com.dorriren.www.service.ChangeUserInfoVM;
import com.dorriren.www.ui.pop.SelectSexPop;
import com.dorriren.www.utils.AudioUtils;
import com.dorriren.www.utils.GlideEngine;
import com.dorriren.www.utils.UserInfoUtils;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.ArrayList;

public class ChangeUserInfoActivity extends ViewModelActivity<ChangeUserInfoVM, ActivityChangeUserInfoBinding> {

    private SelectSexPop selectSexPop;
    /**
     * Stays 0 until a sex is applied; only 1 and 2 change the label, but any value is kept and
     * sent.
     */
    private int selectSex = 0;
    /**
     * Starts as the stored user's avatar; an upload on this screen replaces it.
     */
    private String avatarUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The popup must exist before fillData runs, because fillData calls mySelectSex, which
        // reads selectSexPop.isShowing.
        selectSexPop = new SelectSexPop(context);
        selectSexPop.setSelectSexListener(new SelectSexPop.SelectSexListener() {
            @Override
            public void selectSex(int sex) {
                mySelectSex(sex);
            }
        });

        // The stored values are filled in before the observers are registered, so avatarUrl
        // already holds the stored avatar when an upload result arrives.
        initDataBinding();
        fillData();
        initImageListener();
        initChangeUserInfoListener();
    }

    private void initChangeUserInfoListener() {
        vm.changeUserInfo.observe(this, unused -> {
            // Runs only after the view model reports success, so the stored user is not changed
            // when the request fails.
            saveUserInfo();
        });
    }

    /**
     * The avatar is set from avatarUrl, so it stays the stored one if no upload happened on this screen.
     */
    public void saveUserInfo() {
        ToastUtils.toast("修改成功");
        // The stored user is updated from the current screen values rather than from the server
        // response.
        UserInfo userInfo = UserInfoUtils.getUserInfo();
        userInfo.setAvatar(avatarUrl);
        userInfo.setNickname(db.etNickname.getText().toString().trim());
        userInfo.setSex(selectSex);
        // The age is stored as trimmed text, while the request sent it as an int parsed from the
        // same text.
        userInfo.setAge(db.etAge.getText().toString().trim());
        UserInfoUtils.saveUserInfo(userInfo);
        finish();
    }

    private void mySelectSex(int selectSex) {
        this.selectSex = selectSex;
        // A value other than 1 or 2 leaves the label as it was, for example the layout's initial
        // text when the stored sex is 0.
        if (selectSex == 1) {
            db.tvSex.setText("男");
        }
        if (selectSex == 2) {
            db.tvSex.setText("女");
        }
        // The popup closes only if it is open, so the same method also serves the initial fill
        // from stored data.
        if (selectSexPop.isShowing())
            selectSexPop.dismiss();
    }

    private void initImageListener() {
        vm.uploadFile.observe(this, uploadFile -> {
            // This overwrites the avatar that save will send and store; a later upload replaces an
            // earlier one.
            avatarUrl = uploadFile.getUrl();
            Glide.with(context).load(avatarUrl)
                    .error(R.mipmap.ic_avatar)
                    .into(db.ivAvatar);
        });
    }

    private void fillData() {
        avatarUrl = UserInfoUtils.getUserInfo().getAvatar();
        // Glide runs only for a non-empty stored avatar, so the layout's own image stays in place
        // otherwise.
        if (!TextUtils.isEmpty(UserInfoUtils.getUserInfo().getAvatar()))
            Glide.with(context).load(UserInfoUtils.getUserInfo().getAvatar()).into(db.ivAvatar);
        db.etNickname.setText(UserInfoUtils.getUserInfo().getNickname());
        mySelectSex(UserInfoUtils.getUserInfo().getSex());
        db.etAge.setText(UserInfoUtils.getUserInfo().getAge());
    }

    private void initDataBinding() {
        db.setView(this);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, ChangeUserInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_user_info;
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AudioUtils.playAudio(context, R.raw.two);
                finish();
                break;
            case R.id.tv_save:
                // The age is sent as a number: an empty or non-numeric one is refused with a hint.
                if (!db.etAge.getText().toString().trim().matches("\\d{1,9}")) {
                    ToastUtils.toast("请输入正确的年龄");
                    break;
                }
                // The birthday is not editable here; the stored value is passed through unchanged.
                vm.changeUserInfo(db.etNickname.getText().toString().trim(),
                        UserInfoUtils.getUserInfo().getBirthday(),
                        avatarUrl,
                        Integer.parseInt(db.etAge.getText().toString().trim()), selectSex);
                break;
            case R.id.ll_select_sex:
                // The current selection is passed in, and the popup reports a new choice through
                // the listener set in onCreate.
                selectSexPop.show(selectSex);
                break;
            case R.id.rl_select_album:
                openAlbum();
                break;
        }
    }

    private void openAlbum() {
        // Request code 1000 is the value onActivityResult checks for.
        EasyPhotos.createAlbum(this, true, false, GlideEngine.getInstance())
                .setFileProviderAuthority("com.dorriren.www.fileprovider")
                .start(1000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other requests, and cancelled picks, are ignored.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            // Only the first picked photo is uploaded; its URL arrives later through the
            // uploadFile observer set in initImageListener.
            vm.uploadImage(resultPhotos.get(0).path);
            Log.i("ssss", resultPhotos.get(0).path);
        }
    }
}
