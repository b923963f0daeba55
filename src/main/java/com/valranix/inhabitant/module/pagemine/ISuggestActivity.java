/*
 * Runs the feedback screen: a suggestion form with a grid of up to three attached photos, a commit
 * button and a title-bar icon that opens the complaint list. The grid is driven by imagesListAll,
 * where an empty string marks the trailing "add" cell. Picking from the gallery, taking a photo or
 * coming back from the previewer each rewrite that list and reload the adapter. Camera capture
 * checks permission through PermissionUtil, then writes to a URI kept in imageUri, which is saved
 * across activity recreation. Committing only shows a confirmation dialog and closes the screen on
 * confirm; the shown code sends no form data.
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
import android.widget.TextView;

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

/**
 * 功能描述：投诉建议页面
 */

public class ISuggestActivity extends BaseActivity {
    @BindView(R.id.lt_class)
    LinearLayout ltClass;
    @BindView(R.id.tv_class)
    TextView tv_class;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.gv_gridview)
    GridView gvGridview;
    @BindView(R.id.cb_nocareme)
    AppCompatCheckBox cbNocareme;
    @BindView(R.id.bt_commit)
    Button btCommit;

    /**
     * List handed to the adapter when it is built and to the image previewer; it starts with a
     * single "" placeholder.
     */
    private List<String> imagesList = new ArrayList<>();
    /**
     * Working list of attachment paths or URI strings plus a trailing "" add cell while fewer than
     * three real entries exist; every result handler rebuilds it and then reloads the adapter with
     * it.
     */
    private List<String> imagesListAll = new ArrayList<>();
    private CommonAdapter<String> adapter;
    /**
     * File path of the latest capture target; later code reads only imageUri, not this path.
     */
    private String mTempPhotoPath;
    /**
     * URI the camera app writes into; onActivityResult reads it to append the new photo.
     */
    private Uri imageUri;
    public static final int REQUEST_CODE_PREVIEW = 114;
    private static final int REQUEST_CODE_CHOOSE = 112;
    /**
     * Used both as the permission request code and as the capture request code, so both
     * onRequestPermissionsResult and onActivityResult branch on it.
     */
    public static final int CAMERA_REQUEST_CODE = 113;

    @Override
    protected void initView() {
        mTitleBar.titleMiddle.setText("反馈建议");
        mTitleBar.imageRight.setImageResource(R.mipmap.changelist);
        mTitleBar.imageRight.setVisibility(View.VISIBLE);
        tv_class.setText("选择建议类型");
        // Registers the title icon and commit button so their clicks reach processClick below.
        ViewUtils.setOnClickListeners(this, mTitleBar.imageRight, btCommit);
    }

    @Override
    protected void initData() {
        setimageAdapter();
    }

    @Override
    protected void processClick(View view) {
        super.processClick(view);
        switch (view.getId()) {
            case R.id.bt_commit:
                showAlertDialog();
                break;
            case R.id.image_right:
                UIUtils.startActivity(ComplaintListActivity.class);
                break;
        }
    }

    /**
     * The listener is attached after show(). Confirm dismisses the dialog and finishes the screen,
     * while cancel only dismisses it and keeps the form as typed.
     */
    private void showAlertDialog() {
        ConfirmDialog confirmDialog = new ConfirmDialog(this, "提交成功", "好的", "取消");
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
     * 初始化图片适配器
     */
    private void setimageAdapter() {
        // Seeding both lists with "" makes the grid open with one add cell and no photos.
        imagesList.add("");
        imagesListAll.add("");
        adapter = new CommonAdapter<String>(ISuggestActivity.this, imagesList, R.layout.item_imageview) {
            private ImageView iv_image;

            @Override
            public void convert(ViewHolder holder, String item, int position) {
                iv_image = holder.getView(R.id.iv_image);
                ViewGroup.LayoutParams layoutParams = iv_image.getLayoutParams();
                // Cells are square, and three of them fill the screen width minus 70dp of spacing.
                // For example, on a 1080px screen at density 3, 70dp is 210px, so each side is
                // (1080 - 210) / 3 = 290px.
                layoutParams.height = layoutParams.width = (UIUtils.getScreenWidth() - UIUtils.dip2px(70)) / 3;
                iv_image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                iv_image.setLayoutParams(layoutParams);
                // The add-image drawable is passed along with every item; the "" placeholder item
                // has no image of its own.
                GlideImgManager.loadImage(ISuggestActivity.this, item, iv_image, R.mipmap.addimage_add);
            }
        };
        gvGridview.setAdapter(adapter);
        gvGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // An empty item is the add cell and asks for a photo source. Any other item opens
                // the previewer at the tapped index.
                if (TextUtils.isEmpty(adapter.getItem(position))) {
                    final PictureSelectDialog pictureSelectDialog = new PictureSelectDialog(ISuggestActivity.this, R.style.MyDialogStyle);
                    pictureSelectDialog.setOnItemClickListener(new PictureSelectDialog.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            // Dialog position 1 starts the camera and 2 starts the gallery picker;
                            // any other value is ignored.
                            switch (position) {
                                case 1:
                                    takePhoto();
                                    break;
                                case 2:
                                    Matisse
                                            .from(ISuggestActivity.this)
                                            .choose(MimeType.ofImage())
                                            .countable(true)//显示选择的数量
                                            .capture(true)
                                            .captureStrategy(new CaptureStrategy(true, getApplicationContext().getPackageName() + ".fileprovider"))
                                            .maxSelectable(4 - imagesListAll.size())//最大额
                                            .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.dp_120))//网格预期尺寸
                                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                            .thumbnailScale(0.85f)
                                            .imageEngine(new PicassoEngine())
                                            .forResult(REQUEST_CODE_CHOOSE); //启动图片选择
                                    break;
                            }
                        }
                    });
                } else {
                    // The cast holds because imagesList was created as an ArrayList.
                    imageBrower(position, (ArrayList<String>) imagesList);
                }
            }
        });
    }

    //   放大图片浏览
    protected void imageBrower(int position, ArrayList<String> urls) {
        // The extra keys "image_urls" and "image_index" must match what ImagePagerDeleteActivity
        // reads. Its answer comes back to onActivityResult under REQUEST_CODE_PREVIEW.
        Intent intent = new Intent(this, ImagePagerDeleteActivity.class);
        intent.putExtra("image_urls", urls);
        intent.putExtra("image_index", position);
        UIUtils.startActivityForResult(intent, REQUEST_CODE_PREVIEW);
    }

    /**
     * 拍照
     */
    private void takePhoto() {
        PermissionUtil permissionUtil = new PermissionUtil(this);
        // When this returns false, nothing more happens here. onRequestPermissionsResult calls
        // takePhoto again if the user grants the camera permission.
        boolean hasPermission = permissionUtil.requestCameraPermission(CAMERA_REQUEST_CODE);
        if (hasPermission) {
            mTempPhotoPath = FileUtils.getImagePath();
            File file = new File(mTempPhotoPath);
            // The parent directory is created first so the camera app has somewhere to write the
            // file.
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            imageUri = FileUtils.getUriForFile(getApplicationContext(), file);
            PhotoUtils.takePicture(this, imageUri, CAMERA_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only non-empty camera results are handled here. Android delivers empty arrays when the
        // request is interrupted, and that case falls through to super.
        if (requestCode == CAMERA_REQUEST_CODE && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //已允许权限
                takePhoto();
                // On grant the capture restarts through takePhoto, and the return skips the
                // superclass handler.
                return;
            } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                //权限已经被禁止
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
        // This is null if nothing was saved, for example when recreation happened before any
        // capture.
        imageUri = savedInstanceState.getParcelable("imageUri");
    }

    /**
     * 选择成功的回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results change nothing, so the grid stays as it was.
        if (resultCode == RESULT_OK) {
            LogUtils.d("requestCode=" + requestCode);
            switch (requestCode) {
                case REQUEST_CODE_CHOOSE:
                    // The placeholder is removed first so new entries land before it.
                    // remove(Object) drops only the first "".
                    imagesListAll.remove("");
                    imagesListAll.addAll(Matisse.obtainPathResult(data));
                    // The add cell comes back only below three real entries. For example, one
                    // existing photo plus one picked gives 2, so "" is appended; two plus one
                    // gives 3, so no add cell shows.
                    if (imagesListAll.size() < 3) {
                        imagesListAll.add("");
                    }
                    adapter.reloadListView(imagesListAll, true);
                    break;
                case CAMERA_REQUEST_CODE:
                    imagesListAll.remove("");
                    // The URI string is stored rather than a file path, and the grid and previewer
                    // load it as-is.
                    imagesListAll.add(imageUri.toString());
                    if (imagesListAll.size() < 3) {
                        imagesListAll.add("");
                    }
                    LogUtils.d("==" + JsonUtils.parseBeantojson(imagesListAll));
                    adapter.reloadListView(imagesListAll, true);
                    break;
                case REQUEST_CODE_PREVIEW:
                    getSelectData(data);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Replaces the attachments with the "photos" list the previewer returns, so deletions made
     * there take effect. If that extra is missing, the list resets to just the add cell.
     */
    private void getSelectData(Intent data) {
        imagesListAll.clear();
        if (data.hasExtra("photos")) {
            ArrayList<String> selectPhotos = data.getStringArrayListExtra("photos");
            imagesListAll.addAll(selectPhotos);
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
