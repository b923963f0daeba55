/*
 * Complaint screen where the user writes text and attaches photos from the camera or a gallery
 * picker, shown in a three-column grid. The shown grid list holds the chosen paths plus a trailing
 * empty entry that acts as the add tile, so a tap either opens the picture-source dialog or opens
 * a preview that can delete images. Camera, gallery and preview results come back through
 * onActivityResult, told apart by the three request codes, and each rebuilds the list and reloads
 * the adapter. Submitting only shows a confirmation dialog that closes the screen.
 */
package com.valranix.inhabitant.module.pagemine;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.adapter.CommonAdapter;
import com.valranix.inhabitant.adapter.ViewHolder;
import com.valranix.inhabitant.base.BaseActivity;
import com.valranix.inhabitant.httpretrofit.Glide.GlideImgManager;
import com.valranix.inhabitant.module.main.ImagePagerDeleteActivity;
import com.valranix.inhabitant.module.pagesecond.ComplaintListActivity;
import com.valranix.inhabitant.utils.FileUtils;
import com.valranix.inhabitant.utils.JsonUtils;
import com.valranix.inhabitant.utils.LogUtils;
import com.valranix.inhabitant.utils.PermissionUtil;
import com.valranix.inhabitant.utils.PhotoUtils;
import com.valranix.inhabitant.utils.UIUtils;
import com.valranix.inhabitant.utils.ViewUtils;
import com.valranix.inhabitant.view.ConfirmDialog;
import com.valranix.inhabitant.view.PictureSelectDialog;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.PicassoEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class IComplaintActivity extends BaseActivity {
    @BindView(R.id.lt_class)
    LinearLayout ltClass;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.gv_gridview)
    GridView gvGridview;
    @BindView(R.id.cb_nocareme)
    AppCompatCheckBox cbNocareme;
    @BindView(R.id.bt_commit)
    Button btCommit;
    /**
     * Built over imagesList in setimageAdapter; later results replace its contents through
     * reloadListView.
     */
    private CommonAdapter<String> adapter;
    /**
     * The three request codes are distinct so onActivityResult can tell preview, camera and
     * gallery results apart; the camera code also tags the permission request.
     */
    public static final int REQUEST_CODE_PREVIEW = 114;
    public static final int CAMERA_REQUEST_CODE = 113;
    private static final int REQUEST_CODE_CHOOSE = 112;
    /**
     * Set on each takePhoto call to the file the camera writes to.
     */
    private String mTempPhotoPath;
    /**
     * Content URI of that file; read back when the camera returns, so it is saved across
     * recreation below.
     */
    private Uri imageUri;
    private List<String> imagesList = new ArrayList<>();
    /**
     * Chosen image paths followed by an empty entry while fewer than three items are listed; this
     * is the list each result rebuilds and hands to the adapter.
     */
    private List<String> imagesListAll = new ArrayList<>();

    @Override
    protected void initView() {
        mTitleBar.titleMiddle.setText("投诉");
        mTitleBar.imageRight.setImageResource(R.mipmap.changelist);
        mTitleBar.imageRight.setVisibility(View.VISIBLE);
        ViewUtils.setOnClickListeners(this, mTitleBar.imageRight, btCommit);
    }

    @Override
    protected void initData() {
        setimageAdapter();
    }

    @Override
    protected void processClick(View view) {
        // The base class handles the title bar's own views first; this switch covers only the
        // right image and the commit button.
        super.processClick(view);
        switch (view.getId()) {
            //投诉列表
            case R.id.image_right:
                UIUtils.startActivity(ComplaintListActivity.class);
                break;
            case R.id.bt_commit:
                //提交成功
                showAlertDialog();
                break;
        }
    }

    /**
     * Confirming dismisses the dialog and finishes the activity; cancelling only dismisses it,
     * leaving the typed text and photos in place.
     */
    private void showAlertDialog() {
        final ConfirmDialog confirmDialog = new ConfirmDialog(this, "提交成功", "好的", "取消");
        confirmDialog.show();
        confirmDialog.setClicklistener(new ConfirmDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                confirmDialog.dismiss();
                finish();
            }

            @Override
            public void doCancel() {
                confirmDialog.dismiss();
            }
        });
    }


    /**
     * Both lists start with one empty entry, so the grid opens with only the add tile.
     */
    private void setimageAdapter() {
        imagesList.add("");
        imagesListAll.add("");
        adapter = new CommonAdapter<String>(this, imagesList, R.layout.item_imageview) {
            private ImageView iv_image;

            @Override
            public void convert(ViewHolder holder, String item, int position) {
                iv_image = holder.getView(R.id.iv_image);
                ViewGroup.LayoutParams layoutParams = iv_image.getLayoutParams();
                // Three square cells share the screen width less a fixed margin: with a 1080 px
                // screen and dip2px(70) giving 210, each side is (1080 - 210) / 3 = 290 px.
                layoutParams.height = layoutParams.width = (UIUtils.getScreenWidth() - UIUtils.dip2px(70)) / 3;
                iv_image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                iv_image.setLayoutParams(layoutParams);
                // The empty entry gives Glide nothing to load, so the add-image resource passed as
                // placeholder is what the add tile shows.
                GlideImgManager.loadImage(IComplaintActivity.this, item, iv_image, R.mipmap.addimage_add);

            }
        };
        gvGridview.setAdapter(adapter);

        gvGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // An empty entry is the add tile; any other entry is a real image and opens the
                // preview instead.
                if (TextUtils.isEmpty(adapter.getItem(position))) {
                    new PictureSelectDialog(IComplaintActivity.this, R.style.MyDialogStyle).
                            setOnItemClickListener(new PictureSelectDialog.OnItemClickListener() {
                                @Override
                                public void onItemClick(int position) {
                                    // Option 1 goes to the camera and option 2 to the gallery
                                    // picker; other positions do nothing.
                                    switch (position) {
                                        case 1:
                                            takePhoto();
                                            break;
                                        case 2:
                                            Matisse.from(IComplaintActivity.this)
                                                    .choose(MimeType.ofImage())
                                                    .countable(true)
                                                    .capture(true)
                                                    .captureStrategy(
                                                            new CaptureStrategy(true, getApplicationContext().getPackageName() + ".fileprovider"))
                                                    .maxSelectable(4 - imagesListAll.size())
                                                    .gridExpectedSize(
                                                            getResources().getDimensionPixelSize(R.dimen.dp_120))
                                                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                                    .thumbnailScale(0.85f)
                                                    .imageEngine(new PicassoEngine())
                                                    .forResult(REQUEST_CODE_CHOOSE);
                                            break;
                                    }
                                }
                            });
                } else {
                    imageBrower(position, (ArrayList<String>) imagesList);
                }
            }
        });
    }

    /**
     * The preview receives the list and the tapped index, and reports the kept images under
     * "photos" when it returns with REQUEST_CODE_PREVIEW.
     */
    protected void imageBrower(int position, ArrayList<String> list) {
        Intent intent = new Intent(this, ImagePagerDeleteActivity.class);
        intent.putExtra("image_urls", list);
        intent.putExtra("image_index", position);
        UIUtils.startActivityForResult(intent, REQUEST_CODE_PREVIEW);
    }


    private void takePhoto() {
        PermissionUtil permissionUtil = new PermissionUtil(this);
        // The camera opens only when the permission check returns true; otherwise
        // onRequestPermissionsResult calls this method again once the user grants access.
        if (permissionUtil.requestCameraPermission(CAMERA_REQUEST_CODE)) {
            //获取文件
            mTempPhotoPath = FileUtils.getImagePath();
            File photoFile = new File(mTempPhotoPath);
            // The folder must exist before the file provider can hand out a URI the camera app can
            // write to.
            photoFile.getParentFile().mkdirs();
            imageUri = FileUtils.getUriForFile(getApplicationContext(), photoFile);
            PhotoUtils.takePicture(this, imageUri, CAMERA_REQUEST_CODE);
        }
    }

    /**
     * 权限申请回调返回
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // A grant retries takePhoto and returns without calling super; a denial shows a toast and
        // falls through to super, as do other request codes and empty results.
        if (requestCode == CAMERA_REQUEST_CODE && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                takePhoto();
                return;
            } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                UIUtils.showToast("您已拒绝相机权限");
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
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
        // Restores the URI that the camera branch of onActivityResult turns into the new list
        // entry.
        imageUri = savedInstanceState.getParcelable("imageUri");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results leave the list and grid unchanged.
        if (resultCode == RESULT_OK) {
            LogUtils.d("requestCode=" + requestCode);
            switch (requestCode) {
                // 相册返回
                case REQUEST_CODE_CHOOSE:
                    // Each branch removes the add entry, appends the new images and re-adds the
                    // add entry only while fewer than three items are listed: [""] plus one photo
                    // gives ["a", ""], while ["a", "b", ""] plus one gives ["a", "b", "c"] with no
                    // add tile.
                    imagesListAll.remove("");
                    imagesListAll.addAll(Matisse.obtainPathResult(data));
                    if (imagesListAll.size() < 3) {
                        imagesListAll.add("");
                    }
                    adapter.reloadListView(imagesListAll, true);
                    break;
                // 拍照返回
                case CAMERA_REQUEST_CODE:
                    imagesListAll.remove("");
                    imagesListAll.add(imageUri.toString());
                    if (imagesListAll.size() < 3) {
                        imagesListAll.add("");
                    }
                    LogUtils.d("==" + JsonUtils.parseBeantojson(imagesListAll));
                    adapter.reloadListView(imagesListAll, true);
                    break;
                // 图片预览返回
                case REQUEST_CODE_PREVIEW:
                    getSelectData(data);
                    break;
            }
        }
    }

    /**
     * Rebuilds the list only from what the preview returned; with no "photos" extra the list
     * becomes just the add entry.
     */
    private void getSelectData(Intent data) {
        imagesListAll.clear();
        if (data.hasExtra("photos")) {
            ArrayList<String> strings = data.getStringArrayListExtra("photos");
            imagesListAll.addAll(strings);
        }

        if (imagesListAll.size() < 3) {
            imagesListAll.add("");
        }

        adapter.reloadListView(imagesListAll, true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pagemine_icomplaint;
    }
}
