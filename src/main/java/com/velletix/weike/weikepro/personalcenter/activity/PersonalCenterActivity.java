/*
 * Lets the user view their profile and change the avatar. onCreate binds the views and at once
 * requests the user's details, passing the reply to UserDetailCallback. Tapping the change-head
 * text opens PictureSelectDialog, and the picture comes back through onActivityResult. Once a
 * cropped bitmap is returned, it is encoded as base64 and sent as head_pic, and
 * UploadAvatarCallback handles the reply.
 */
package com.velletix.weike.weikepro.personalcenter.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.a.a.a.au;
import com.velletix.weike.common.base.BaseActivity;
import com.velletix.weike.common.util.BitmapUtils;
import com.velletix.weike.common.util.HttpHelper;
import com.velletix.weike.common.util.PictureUtils;
import com.velletix.weike.common.view.PictureSelectDialog;
import com.velletix.weike.weikepro.personalcenter.model.UpLoadData;
import com.velletix.weike.weikepro.personalcenter.model.UserDetailData;
import com.velletix.weikepro.R;

/**
 * 个人中心：头像、姓名、手机号，可更换头像
 */
public class PersonalCenterActivity extends BaseActivity implements View.OnClickListener {
    /**
     * These fields are package-visible, so classes in this package, such as the callbacks built
     * with this activity, can reach them.
     */
    ImageView headView;
    TextView nameView;
    TextView phoneView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_center);
        setLeftText(getString(R.string.back));
        setTitle("个人中心");
        initViews();
        // initViews runs before the request, so the view fields are already assigned when the
        // request is sent.
        loadUserInfo();
    }

    private void initViews() {
        headView = (ImageView) findViewById(R.id.iv_head);
        nameView = (TextView) findViewById(R.id.tv_name);
        phoneView = (TextView) findViewById(R.id.tv_phone);
        findViewById(R.id.tv_change_head).setOnClickListener(this);
    }

    /**加载个人信息**/
    private void loadUserInfo() {
        HttpHelper.requestWithModel(this, 1,
                "http://m.shop.example/reseller/user/user-info", null,
                new UserDetailCallback(this), UserDetailData.class);
    }

    /**上传头像，成功后通知首页刷新个人信息**/
    private void uploadAvatar(Bitmap bitmap) {
        au params = new au();
        // The whole bitmap goes into one base64 parameter, so a larger crop makes the request body
        // larger.
        params.a("head_pic", BitmapUtils.encodeBitmapToBase64(bitmap));
        HttpHelper.requestWithModel(this, 2,
                "http://m.shop.example/reseller/lottery/user-pic", params,
                new UploadAvatarCallback(this), UpLoadData.class);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_change_head:// 更换头像：拍照或相册
                // Neither tap opens more than this dialog; the picture comes back later through
                // onActivityResult.
                new PictureSelectDialog(this, null, PictureSelectDialog.TYPE_CAMERA).show();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera and gallery results go on to the crop; only the crop result gives a bitmap.
        Bitmap bitmap = PictureUtils.cropResult(this, requestCode, resultCode, data, 200, 200, 1, 1);
        if (bitmap != null) {
            uploadAvatar(bitmap);
        }
    }
}
