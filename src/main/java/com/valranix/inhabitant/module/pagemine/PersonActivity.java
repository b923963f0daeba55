/*
 * Profile screen whose five rows are set up for clicks in initView. processClick routes the head,
 * name, signature and third-party rows to their actions. The head row offers a camera shot or a
 * one-image picker, and both report back through onActivityResult, which loads the chosen picture
 * into iv_head. The camera's target Uri lives in imageUri across takePhoto, recreation and the
 * result, and is kept in the saved state.
 */
package com.valranix.inhabitant.module.pagemine;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.base.BaseActivity;
import com.valranix.inhabitant.httpretrofit.Glide.GlideImgManager;
import com.valranix.inhabitant.utils.FileUtils;
import com.valranix.inhabitant.utils.PermissionUtil;
import com.valranix.inhabitant.utils.PhotoUtils;
import com.valranix.inhabitant.utils.UIUtils;
import com.valranix.inhabitant.utils.ViewUtils;
import com.valranix.inhabitant.view.PictureSelectDialog;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.PicassoEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.List;

public class PersonActivity extends BaseActivity {
    @BindView(R.id.lt_head)
    LinearLayout ltHead;
    @BindView(R.id.lt_name)
    LinearLayout ltName;
    @BindView(R.id.lt_signature)
    LinearLayout ltSignature;
    @BindView(R.id.lt_qrcode)
    LinearLayout ltQrcode;
    @BindView(R.id.lt_third)
    LinearLayout ltThird;

    /**
     * onActivityResult tells the picker and camera results apart by these codes, so they must
     * differ. CAMERA_REQUEST_CODE is also passed as the permission request code.
     */
    private static final int REQUEST_CODE_CHOOSE = 111;
    private static final int CAMERA_REQUEST_CODE = 112;
    private String mTempPhotoPath;//拍照临时图片
    /**
     * Content Uri the camera writes into. It is set in takePhoto and read back in
     * onActivityResult.
     */
    private Uri imageUri;

    @Override
    protected void initView() {
        mTitleBar.titleMiddle.setText("个人资料");
        ViewUtils.setOnClickListeners(this, ltHead, ltName, ltSignature, ltQrcode, ltThird);
    }

    @Override
    protected void processClick(View v) {
        super.processClick(v);
        // lt_qrcode has no case here, so its click reaches only super.processClick.
        switch (v.getId()) {
            case R.id.lt_head:
                PictureSelectDialog pictureSelectDialog = new PictureSelectDialog(this, R.style.MyDialogStyle);
                pictureSelectDialog.setOnItemClickListener(new PictureSelectDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(int which) {
                        // which == 1 takes a photo, which == 2 opens the picker, and any other
                        // value does nothing.
                        switch (which) {
                            case 1:
                                takePhoto();
                                break;
                            case 2:
                                // The picker allows one image and offers an in-grid camera, whose
                                // files are shared through this app's package name plus
                                // ".fileprovider". Its result returns under REQUEST_CODE_CHOOSE.
                                Matisse.from(PersonActivity.this)
                                        .choose(MimeType.ofImage())
                                        .countable(true)
                                        .capture(true)
                                        .captureStrategy(new CaptureStrategy(true, getApplicationContext().getPackageName() + ".fileprovider"))
                                        .maxSelectable(1)
                                        .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.dp_120))
                                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                        .thumbnailScale(0.85f)
                                        .imageEngine(new PicassoEngine())
                                        .forResult(REQUEST_CODE_CHOOSE);

                                break;
                        }
                    }
                });
                break;
            case R.id.lt_name:
                // Name and signature both open EditorNameActivity, and only the "title" extra
                // tells them apart.
                Intent nameIntent = new Intent(this, EditorNameActivity.class);
                nameIntent.putExtra("title", "设置名字");
                UIUtils.startActivity(nameIntent);
                break;
            case R.id.lt_signature:
                Intent signIntent = new Intent(this, EditorNameActivity.class);
                signIntent.putExtra("title", "设置签名");
                UIUtils.startActivity(signIntent);
                break;
            case R.id.lt_third:
                UIUtils.startActivity(ThirdBindActivity.class);
                break;
        }
    }

    private void takePhoto() {
        // Continues only when requestCameraPermission returns true. Otherwise no file is prepared
        // and no camera starts.
        if (new PermissionUtil(this).requestCameraPermission(CAMERA_REQUEST_CODE)) {
            mTempPhotoPath = FileUtils.getImagePath();
            File file = new File(mTempPhotoPath);
            File parentFile = file.getParentFile();
            // Creates the image directory so the camera can write the file there. The mkdirs
            // result is ignored.
            parentFile.mkdirs();
            // The file is exposed as a content Uri for the camera app to write to.
            imageUri = FileUtils.getUriForFile(getApplicationContext(), file);
            PhotoUtils.takePicture(this, imageUri, CAMERA_REQUEST_CODE);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The screen is made anew when the phone turns while the camera is open: keep where the
        // photo goes.
        outState.putParcelable("imageUri", imageUri);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the Uri so that a camera result arriving after recreation can still find the
        // photo.
        imageUri = savedInstanceState.getParcelable("imageUri");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick or capture leaves the head image unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        // 头像: the picked picture, or the photo the camera wrote to imageUri
        String head = null;
        if (requestCode == REQUEST_CODE_CHOOSE) {
            List<String> paths = Matisse.obtainPathResult(data);
            // With maxSelectable(1), at most one path comes back. An empty list leaves head null,
            // so nothing is loaded.
            head = paths.isEmpty() ? null : paths.get(0);
        } else if (requestCode == CAMERA_REQUEST_CODE) {
            // The camera returns no path, so the photo is read from the Uri handed to it in
            // takePhoto.
            head = imageUri.toString();
        }
        if (head != null) {
            GlideImgManager.glideLoader(this, head, (ImageView) findViewById(R.id.iv_head), 1);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pagemine_person;
    }

    /**
     * Nothing to load here: the screen only reacts to clicks and activity results.
     */
    @Override
    protected void initData() {
    }
}
