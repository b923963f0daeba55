/*
 * Runs a repair-request form: the user picks a category and a visit slot from bottom popups,
 * attaches up to three photos from the camera or the Matisse album picker, and records a voice
 * note by holding a button. initData builds the slot lists and popups once, and processClick
 * routes the registered clicks to a popup, the permission checks or playback. Recording runs in
 * RecordingService, which is bound on press and unbound on release; its stop callback hands back
 * the file path and length, and these reveal a playback row driven by one MediaPlayer and a
 * Handler loop. Photo picks, captures and previews come back through onActivityResult, which
 * rebuilds the grid list.
 */
package com.valranix.inhabitant.module.pagehome;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.LightingColorFilter;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.valranix.inhabitant.R;
import com.valranix.inhabitant.adapter.CommonAdapter;
import com.valranix.inhabitant.adapter.ViewHolder;
import com.valranix.inhabitant.base.BaseActivity;
import com.valranix.inhabitant.callback.OnStopRecordLister;
import com.valranix.inhabitant.httpretrofit.Glide.GlideImgManager;
import com.valranix.inhabitant.module.main.ImagePagerDeleteActivity;
import com.valranix.inhabitant.service.RecordingService;
import com.valranix.inhabitant.utils.FileUtils;
import com.valranix.inhabitant.utils.JsonUtils;
import com.valranix.inhabitant.utils.LogUtils;
import com.valranix.inhabitant.utils.PermissionUtil;
import com.valranix.inhabitant.utils.PhotoUtils;
import com.valranix.inhabitant.utils.TimeUtil;
import com.valranix.inhabitant.utils.UIUtils;
import com.valranix.inhabitant.utils.ViewUtils;
import com.valranix.inhabitant.view.CommonPopupWindow;
import com.valranix.inhabitant.view.ConfirmDialog;
import com.valranix.inhabitant.view.PictureSelectDialog;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.PicassoEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class RepairsActivity extends BaseActivity implements ServiceConnection {

    @BindView(R.id.iv_speak)
    ImageView ivSpeak;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_leibie)
    TextView tvLeibie;
    @BindView(R.id.gv_gridview)
    GridView gvGridview;
    @BindView(R.id.lt_leibie)
    LinearLayout ltLeibie;
    @BindView(R.id.lt_time)
    LinearLayout ltTime;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.bt_commit)
    Button btCommit;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_home)
    EditText etHome;
    @BindView(R.id.cb_play)
    CheckBox cbPlay;
    @BindView(R.id.file_length_text_view)
    TextView fileLengthTextView;
    @BindView(R.id.lt_play)
    LinearLayout ltPlay;
    @BindView(R.id.current_progress_text_view)
    TextView mCurrentProgressTextView;
    @BindView(R.id.iv_delete)
    ImageView iv_delete;
    @BindView(R.id.seekbar)
    SeekBar mSeekBar;
    /**
     * Category chooser, built once in setPopupWindow and reused on every tap of the category row.
     */
    private CommonPopupWindow commonPopupWindow;
    private CommonPopupWindow timePopupWindow;
    /**
     * Created anew on each setRecordPopupWindow call; while it is showing, dispatchTouchEvent
     * keeps touches away from the activity's own views.
     */
    private CommonPopupWindow recordPopup;
    /**
     * Day column of the slot picker; its current text decides which slot list the second column
     * shows.
     */
    private NumberPickerView picker_year;
    private NumberPickerView picker_month;
    /**
     * Day labels from TimeUtil.get7week, shown in the first picker column.
     */
    private String[] days;
    /**
     * Sized to timelist2 in getTimesAfter so that timelist2.toArray(times) fills this very array;
     * setTimePopupWindow depends on it being allocated first.
     */
    private String[] times;
    /**
     * Every slot of a day, shown for any day other than today.
     */
    private String [] timesAll;
    /**
     * Raw slot boundaries from the day_time array resource, for example "08:00", "10:00", "12:00".
     */
    private List<String> timelist = new ArrayList<>();
    /**
     * Slots still ahead today: only those whose start boundary is later than the current time.
     */
    private List<String> timelist2 = new ArrayList<>();
    /**
     * All consecutive-boundary slots; the three boundaries above give "08:00-10:00" and
     * "10:00-12:00".
     */
    private List<String> timelist3 = new ArrayList<>();
    private CommonAdapter<String> adapter;
    /**
     * Backing list handed to the adapter at construction; it starts with the "" add-slot entry.
     */
    private List<String> imagesList = new ArrayList<>();
    /**
     * Grid contents for the onActivityResult paths: photo paths or URIs, plus one trailing ""
     * entry while fewer than three photos are attached. That entry is the add slot, and it is also
     * counted in the album picker's selection limit.
     */
    private List<String> imagesListAll=new ArrayList<>();
    /**
     * Shared by the audio and storage permission requests, so both results arrive under one code.
     */
    private static final int REQUEST_AUDIO_CODE = 110;
    private static final int REQUEST_CODE_CHOOSE = 112;
    /**
     * Set only when the camera is launched; the captured image is read back through imageUri.
     */
    private String mTempPhotoPath;
    private Uri imageUri;
    public static final int CAMERA_REQUEST_CODE = 113;
    public static final int REQUEST_CODE_PREVIEW = 114;
    /**
     * True between the press and the release of the record button.
     */
    private boolean isRecord;
    private RecordingService recordingservice;
    /**
     * Path and length of the last recording, written by the RecordingService stop callback;
     * setPalyMethod formats elpased as milliseconds through timeParse.
     */
    private String filePath;
    /**
     * Toggled on each play-checkbox click and reset by stopPlaying.
     */
    private boolean isPlaying=false;

    /**
     * Drives the seek-bar refresh loop; the resume and seek paths remove pending runs before
     * posting again, so only one refresh chain stays alive.
     */
    private Handler mHandler = new Handler();
    /**
     * Null whenever nothing is prepared; created by startPlaying or by a user seek, then released
     * and nulled by stopPlaying.
     */
    private MediaPlayer   mMediaPlayer = null;

    private long elpased;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pagehome_repair;
    }
    @Override
    protected void initView() {
        mTitleBar.titleMiddle .setText("报修");
        ltPlay.setVisibility(View.GONE);
        // Hands these six views to ViewUtils with this activity; processClick below switches on
        // exactly their ids.
        ViewUtils.setOnClickListeners(this,ltLeibie,ltTime,btCommit,ivSpeak,cbPlay,iv_delete);
    }

    @Override
    protected void initData() {
        // getTimesAfter must run before setTimePopupWindow, because it allocates times and fills
        // timelist2 and timesAll, which the slot picker reads during setup.
        getTimesAfter();
        setPopupWindow();
        setTimePopupWindow();
        setimageAdapter();
    }

    private void setimageAdapter() {
        // The "" entry is the add-photo slot: a click on an empty item opens the source dialog
        // instead of the preview.
        imagesList.add("");
        imagesListAll.add("");
        adapter = new CommonAdapter<String>(this, imagesList, R.layout.item_imageview) {
            private ImageView iv_image;
            @Override
            public void convert(ViewHolder holder, String item, int position) {
                iv_image = holder.getView(R.id.iv_image);
                ViewGroup.LayoutParams layoutParams = iv_image.getLayoutParams();
                // Three square cells after 120dp of margins: if dip2px(120) gives 360 on a screen
                // 1080 pixels wide, each side is (1080 - 360) / 3 = 240 pixels.
                layoutParams.width=layoutParams.height=(UIUtils.getScreenWidth()-UIUtils.dip2px(120))/3;
                iv_image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                iv_image.setLayoutParams(layoutParams);
                GlideImgManager.loadImage(RepairsActivity.this,item,iv_image, R.mipmap.addimage_add);

            }
        };
        gvGridview.setAdapter(adapter);
        gvGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Empty text marks the add slot; any other item is an attached photo and opens the
                // preview.
                if (TextUtils.isEmpty(adapter.getItem(position))){
                    PictureSelectDialog dialog=new PictureSelectDialog(RepairsActivity.this,R.style.MyDialogStyle);
                    dialog.setOnItemClickListener(new PictureSelectDialog.OnItemClickListener() {
                        @Override
                        public void onItemClick(int index) {
                            // Index 1 opens the camera and index 2 the album picker; any other
                            // index does nothing.
                            switch (index){
                                case 1:
                                    takePhoto();
                                    break;
                                case 2:
                                    Matisse.from(RepairsActivity.this)
                                            .choose(MimeType.ofImage())
                                            .countable(true)
                                            .capture(true)
                                            .captureStrategy(new CaptureStrategy(true, getApplicationContext().getPackageName()+".fileprovider"))
                                            .maxSelectable(4-imagesListAll.size())
                                            .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.dp_120))
                                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                            .thumbnailScale(0.85f)
                                            .imageEngine(new PicassoEngine())
                                            .forResult(REQUEST_CODE_CHOOSE);
                                    break;
                            }
                        }
                    });
                }else {
                    // Opens the preview at the clicked position; its result comes back under
                    // REQUEST_CODE_PREVIEW.
                    imageBrower(position, (ArrayList<String>) imagesList);
                }
            }
        });
    }
    /**
     * Starts ImagePagerDeleteActivity through UIUtils for a result under REQUEST_CODE_PREVIEW;
     * getSelectData applies the returned "photos" list.
     */
    protected void imageBrower(int position, ArrayList<String> urls) {
        Intent intent = new Intent(this, ImagePagerDeleteActivity.class);
        intent.putExtra("image_urls", urls);
        intent.putExtra("image_index", position);
        UIUtils.startActivityForResult(intent,REQUEST_CODE_PREVIEW);
    }
    private void takePhoto() {
        PermissionUtil util=new PermissionUtil(this);
        // When this returns false nothing is launched here; a grant under CAMERA_REQUEST_CODE in
        // onRequestPermissionsResult calls takePhoto again.
        if(util.requestCameraPermission(CAMERA_REQUEST_CODE)){
            mTempPhotoPath = FileUtils.getImagePath();
            File file=new File(mTempPhotoPath);
            // Creates the target directory so that the captured image can be written at that path.
            file.getParentFile().mkdirs();
            // Kept in a field because onActivityResult adds its string form to the grid after the
            // capture returns.
            imageUri= FileUtils.getUriForFile(getApplicationContext(),file);
            PhotoUtils.takePicture(this, imageUri, CAMERA_REQUEST_CODE);
        }
    }
    /**
     * Builds and shows the hold-to-record popup. Pressing the button starts the chronometer and
     * binds the service. Releasing it stops the recording and dismisses the popup, and the close
     * icon only dismisses it.
     */
    private void setRecordPopupWindow() {
        recordPopup = new CommonPopupWindow(this, R.layout.fragment_record_audio);
        // Neither focusable nor closed by outside touches, so only the release of the record
        // button or the close icon closes it.
        recordPopup.setFocusable (false);
        recordPopup.setOutsideTouchable(false);
        View view=recordPopup.getMenuView();
        final  Chronometer mChronometerTime=view.findViewById(R.id.record_audio_chronometer_time);
        final ImageView mFabRecord = view.findViewById(R.id.record_audio_fab_record);
        final ImageView  ivClose=view.findViewById(R.id.record_audio_iv_close);
        mFabRecord.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true for every event keeps this view receiving the whole gesture,
                // including the ACTION_UP that stops the recording.
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        mFabRecord.setImageResource(R.mipmap.recordpressimage);
                        isRecord=true;
                        onRecord(isRecord,mChronometerTime);
                        break;
                    case MotionEvent.ACTION_UP:
                        mFabRecord.setImageResource(R.mipmap.recordimage);

                        isRecord=false;
                        onRecord(isRecord,mChronometerTime);
                        recordPopup.dismiss();

                        break;
                }
                return true;
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recordPopup.dismiss();
            }
        });
        recordPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        // Centred in the window that holds ivSpeak; backgroundAlpha(0.6f) then dims the activity
        // behind it until the dismiss listener restores 1f.
        recordPopup.showAtLocation(ivSpeak, Gravity.CENTER,0,0);
        backgroundAlpha(0.6f);
    }

    /**
     * Starts or stops one recording, depending on the flag. Starting only binds RecordingService;
     * the recording itself begins in onServiceConnected once the binding is live, so the
     * chronometer starts before the audio does.
     */
    private void onRecord(boolean isRecord, Chronometer mChronometerTime) {

        Intent intent = new Intent(this, RecordingService.class);
        if (isRecord) {
            Toast.makeText(this, "开始录音...", Toast.LENGTH_SHORT).show();
            File folder = new File(Environment.getExternalStorageDirectory() + "/SoundRecorder");
            if (!folder.exists()) {
                //folder /SoundRecorder doesn't exist, create the folder
                folder.mkdir();
            }

            //start Chronometer
            mChronometerTime.setBase(SystemClock.elapsedRealtime());
            mChronometerTime.start();
            // BIND_AUTO_CREATE creates the service if needed; the connection callbacks arrive on
            // this activity, which is the ServiceConnection.
            bindService(intent, this, Context.BIND_AUTO_CREATE);

        } else {
            //stop recording
            mChronometerTime.stop();
            // recordingservice is assigned only in onServiceConnected: released before the first
            // connection, nothing has been recorded and there is nothing to stop.
            unbindService(this);
            if (recordingservice != null) {
                recordingservice.stopRecording();
            }

            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * Builds slot lists from the boundary array, each slot joining one boundary to the next. For
     * today it keeps only slots whose start is later than now, using the millisecond value
     * TimeUtil.getloneTime2 gives for today's date plus that boundary; the last boundary only ends
     * a slot. With boundaries 08:00, 10:00 and 12:00 at 09:00, timelist2 gets "10:00-12:00" and
     * timelist3 gets both slots; after 10:00, timelist2 is empty.
     */
    private void getTimesAfter (){
        // Arrays.asList gives a fixed-size list backed by the resource array; it is only read
        // here.
        timelist = Arrays.asList(getResources().getStringArray(R.array.day_time));
        for (int i =0; i<timelist.size();i++){
            if (TimeUtil.getloneTime2(TimeUtil.getTimeYMD()+" "+timelist.get(i))>System.currentTimeMillis()){
                if (i<timelist.size()-1){
                    timelist2.add(timelist.get(i)+"-"+timelist.get(i+1));
                }
            }
        }
        // Holds no content yet; later, timelist2.toArray(times) copies into it because the sizes
        // match.
        times =new String [timelist2.size()];
        for (int i =0; i<timelist.size();i++){
            if (i<timelist.size()-1){
                timelist3.add(timelist.get(i)+"-"+timelist.get(i+1));
            }

        }
        timesAll =new String[timelist3.size()];
        timelist3.toArray(timesAll);
        // Logs the full slot list as JSON.
        LogUtils.d(JsonUtils.parseBeantojson(timesAll));

    }

    /**
     * Builds the two-column day and slot picker. The first column lists the TimeUtil.get7week
     * labels. The second starts with today's remaining slots and switches between those and the
     * full list whenever the day column reports scroll state 0. Tapping complete writes the choice
     * into tvTime.
     */
    private void setTimePopupWindow() {
        days=new String[TimeUtil.get7week().size()];
        TimeUtil.get7week().toArray(days);
        timePopupWindow = new CommonPopupWindow(this,R.layout.repair_select_time);
        timePopupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        View menuview=timePopupWindow.getMenuView();
        final TextView tv_cancle=menuview.findViewById(R.id.tv_cancle);
        final TextView tv_complete=menuview.findViewById(R.id.tv_complete);

        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timePopupWindow.dismiss();
            }
        });
        tv_complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timePopupWindow.dismiss();
                // Joins the two visible texts with no separator, so a day label is followed
                // directly by a slot such as "10:00-12:00".
                tvTime.setText(picker_year.getContentByCurrValue()+picker_month.getContentByCurrValue());
            }
        });
        // The pickers are assigned after the click listeners are created; the listeners read these
        // fields only when tapped.
        picker_year =menuview.findViewById(R.id.picker_year);
        picker_month=menuview.findViewById(R.id.picker_month);
        picker_year.refreshByNewDisplayedValues(days);
        // toArray(times) fills the array preallocated in getTimesAfter; it is empty when no slot
        // is left today.
        picker_month.refreshByNewDisplayedValues(timelist2.toArray(times));
        timePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        picker_year.setOnScrollListener(new NumberPickerView.OnScrollListener() {
            @Override
            public void onScrollStateChange(NumberPickerView view, int scrollState) {
                switch (scrollState){
                    case 0:
                        // A day text containing 今天 (today) limits the list to slots still ahead;
                        // any other day gets timesAll.
                        if (picker_year.getContentByCurrValue().contains("今天")){
                            picker_month.refreshByNewDisplayedValues(timelist2.toArray(times));
                        }else {
                            picker_month.refreshByNewDisplayedValues(timesAll);
                        }
                        break;

                }

            }
        });

    }

    /**
     * Builds the category chooser: each of the four category buttons writes its label to tvLeibie,
     * and cancel leaves the label unchanged.
     */
    private void setPopupWindow() {
        commonPopupWindow = new CommonPopupWindow(this,R.layout.repair_select_class);
        commonPopupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        View menuview=commonPopupWindow.getMenuView();
        TextView btn_water =menuview.findViewById(R.id.btn_water);
        TextView btn_gas = menuview.findViewById(R.id.btn_gas);
        TextView btn_security =menuview.findViewById(R.id.btn_security);
        TextView btn_other = menuview.findViewById(R.id.btn_other);
        TextView btn_cancel = menuview.findViewById(R.id.btn_cancel);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.btn_gas:
                        tvLeibie.setText("煤气");

                        break;
                    case R.id.btn_other:
                        tvLeibie.setText("其他");
                        break;
                    case R.id.btn_security:
                        tvLeibie.setText("安防");
                        break;
                    case R.id.btn_water:
                        tvLeibie.setText("水电");
                        break;
                    case R.id.btn_cancel:
                        commonPopupWindow.dismiss();
                        break;
                    default:
                        break;
                }
                // Runs after every branch, so any button closes the popup; for cancel it follows
                // the dismiss inside the case.
                commonPopupWindow.dismiss();
            }

        };
        btn_water.setOnClickListener(listener);
        btn_gas.setOnClickListener(listener);
        btn_security.setOnClickListener(listener);
        btn_other.setOnClickListener(listener);
        btn_cancel.setOnClickListener(listener);

        // Restores the full brightness that processClick lowered to 0.7 when it showed the popup.
        commonPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * Shows the success dialog with a confirm and a cancel button. Confirm closes it and finishes
     * the activity; cancel only closes the dialog and keeps the form.
     */
    private void showAleartDialog() {
        final ConfirmDialog confirmDialog = new ConfirmDialog(this, "提交成功", "好的", "取消");
        confirmDialog.show();
        // The listener is set right after show(), before any button can be tapped.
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


    @Override
    protected void processClick(View v) {
        super.processClick(v);
        switch (v.getId()){
            case R.id.lt_leibie:
                commonPopupWindow.showAtLocation(ltLeibie, Gravity.BOTTOM,0,0);
                backgroundAlpha(0.7f);
                break;
            case R.id.lt_time:
                // Anchored on ltLeibie like the category popup; showAtLocation uses the anchor
                // only for its window, and Gravity.BOTTOM places the popup.
                timePopupWindow.showAtLocation(ltLeibie, Gravity.BOTTOM,0,0);
                backgroundAlpha(0.7f);

                break;
            case R.id.bt_commit:
                showAleartDialog();
                break;
            case R.id.iv_speak:
                PermissionUtil util=new PermissionUtil(this);
                // Audio permission first, then storage; the popup opens here only when both are
                // already held. Otherwise onRequestPermissionsResult continues the chain under
                // REQUEST_AUDIO_CODE.
                if(util.requestAudioPermission(REQUEST_AUDIO_CODE)){
                    if(util.requestStoragePermission(REQUEST_AUDIO_CODE)){
                        setRecordPopupWindow();
                    }
                }
                break;
            case R.id.cb_play:
                // isPlaying is passed before it is flipped: false starts or resumes, true pauses.
                // stopPlaying clears it, so the next click after playback ends starts from
                // the top.
                onPlay(isPlaying,filePath);
                isPlaying=!isPlaying;
                break;
            case R.id.iv_delete:
                // Only hides the playback row; a later recording that is long enough shows it
                // again through setPalyMethod.
                ltPlay.setVisibility(View.GONE);
                break;

        }
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // While the record popup shows, the activity refuses every touch, so nothing behind it
        // reacts during a recording; the popup has its own window and still gets its touches.
        if(recordPopup!=null&&recordPopup.isShowing()){
            return false;
        }
        return super.dispatchTouchEvent(event);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // an interrupted request delivers empty results
        if (grantResults.length == 0) {
            return;
        }
        // The audio and storage requests share REQUEST_AUDIO_CODE, and only the first result is
        // checked. A grant asks for storage while that is still missing, else opens the record
        // popup, and the method returns without calling super.
        if(requestCode==REQUEST_AUDIO_CODE){
            if(grantResults[0] ==PackageManager.PERMISSION_GRANTED){
                if(new PermissionUtil(this).requestStoragePermission(REQUEST_AUDIO_CODE)){
                    setRecordPopupWindow();
                }
            }else if(grantResults[0] ==PackageManager.PERMISSION_DENIED){
                UIUtils.showToast("您已拒绝录音权限");
            }
            return;
        }else if (requestCode==CAMERA_REQUEST_CODE){
            // On a grant, takePhoto runs again with the permission now in place and returns before
            // super.
            if(grantResults[0] ==PackageManager.PERMISSION_GRANTED){
                takePhoto();
                return;
            }else if(grantResults[0] ==PackageManager.PERMISSION_DENIED){
                UIUtils.showToast("您已拒绝相机权限");
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
    /**
     * For elpased above 10, read as milliseconds by timeParse, reveals the playback row and shows
     * the length; otherwise it hides the row and asks for a new recording. It also tints the seek
     * bar and installs the listener that keeps MediaPlayer, seek bar and progress text in step.
     */
    private void setPalyMethod() {
        if (elpased>10){
            ltPlay.setVisibility(View.VISIBLE);
            LogUtils.d(filePath);
            fileLengthTextView.setText(timeParse(elpased));
            // LightingColorFilter multiplies each colour channel by the first colour and adds the
            // second.
            LightingColorFilter lightingColorFilter= new LightingColorFilter (getResources().getColor(R.color.bg_grayf5), getResources().getColor(R.color.text_gray6));
            mSeekBar.getProgressDrawable().setColorFilter(lightingColorFilter);
            mSeekBar.getThumb().setColorFilter(lightingColorFilter);
            mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (mMediaPlayer != null && fromUser) {
                        // Progress is in milliseconds because startPlaying and
                        // prepareMediaPlayerFromPoint set the maximum to the track duration.
                        mMediaPlayer.seekTo(progress);

                        mHandler.removeCallbacks(mRunnable);

                        long minutes = TimeUnit.MILLISECONDS.toMinutes(mMediaPlayer.getCurrentPosition());
                        // Splits the position into minutes and leftover seconds: 75000 ms gives 1
                        // minute and 75 - 60 = 15 seconds, shown as "01:15".
                        long seconds = TimeUnit.MILLISECONDS.toSeconds(mMediaPlayer.getCurrentPosition()) - TimeUnit.MINUTES.toSeconds(minutes);
                        mCurrentProgressTextView.setText(String.format("%02d:%02d",minutes, seconds));

                        updateSeekBar();

                    } else if (mMediaPlayer == null && fromUser) {
                        // With no player, a user drag prepares one at the dragged position, and
                        // the refresh loop then follows it; playback is not started here.
                        prepareMediaPlayerFromPoint(progress,filePath);
                        updateSeekBar();
                    }
                }
                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    if (mMediaPlayer != null) {
                        // remove message Handler from updating progress bar
                        mHandler.removeCallbacks(mRunnable);
                    }
                }
                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    if (mMediaPlayer != null) {
                        mHandler.removeCallbacks(mRunnable);
                        // Seeks to where the drag ended, updates the text, then restarts the
                        // refresh loop.
                        mMediaPlayer.seekTo(seekBar.getProgress());

                        long minutes = TimeUnit.MILLISECONDS.toMinutes(mMediaPlayer.getCurrentPosition());
                        long seconds = TimeUnit.MILLISECONDS.toSeconds(mMediaPlayer.getCurrentPosition()) - TimeUnit.MINUTES.toSeconds(minutes);
                        mCurrentProgressTextView.setText(String.format("%02d:%02d", minutes, seconds));

                        updateSeekBar();
                    }
                }
            });

        }else {
            ltPlay.setVisibility(View.GONE);
            UIUtils.showToast("录音时间太短,请重新录音");
        }
    }
    @Override
    public void onPause() {
        super.onPause();

        // Releases the player, so audio stops when the activity leaves the foreground.
        if (mMediaPlayer != null) {
            stopPlaying();
        }
    }
    @Override
    public void onDestroy (){
        super.onDestroy();

        if (mMediaPlayer != null) {
            stopPlaying();
        }
    }
    /**
     * start is the current playing flag: false starts a new player when none exists or resumes a
     * paused one, and true pauses.
     */
    private void onPlay(boolean start,String path) {
        if (!start) {
            if (mMediaPlayer == null)
                startPlaying(path);
            else
                resumePlaying();
        } else {
            pausePlaying();
        }
    }
    /**
     * Prepares the recorded file synchronously, sizes the seek bar to its duration and starts the
     * refresh loop. The completion listener tears everything down through stopPlaying; on an
     * IOException only a log entry is written.
     */
    private void startPlaying(String path) {
        cbPlay.setChecked(true);
        mMediaPlayer = new MediaPlayer();
        try {
            mMediaPlayer.setDataSource(path);
            mMediaPlayer.prepare();
            // getDuration is in milliseconds, so seek-bar progress and seekTo share that unit.
            mSeekBar.setMax(mMediaPlayer.getDuration());

            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mMediaPlayer.start();
                }
            });
        } catch (IOException e) {
            Log.e("TAG", "prepare() failed");
        }

        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                stopPlaying();
            }
        });

        updateSeekBar();
        //keep screen on while playing audio
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
    //updating seek bar to a point and start playing from that point in audio track
    private void prepareMediaPlayerFromPoint(int progress,String path) {
        // Used when the user drags with no player: it prepares the file and seeks to the dragged
        // progress without starting playback, and completion again goes through stopPlaying.
        mMediaPlayer = new MediaPlayer();
        try {
            mMediaPlayer.setDataSource(path);
            mMediaPlayer.prepare();
            mSeekBar.setMax(mMediaPlayer.getDuration());

            mMediaPlayer.seekTo(progress);

            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    stopPlaying();
                }
            });
        } catch (IOException e) {
            Log.e("TAG", "prepare() failed");
        }

        //keep screen on while playing audio
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Needs a non-null player; onPlay calls it only while isPlaying is true, after a player was
     * started.
     */
    private void pausePlaying() {
        cbPlay.setChecked(false);
        mHandler.removeCallbacks(mRunnable);
        mMediaPlayer.pause();
    }

    /**
     * Removes pending refreshes before posting a new one, so two loops never run together.
     */
    private void resumePlaying() {
        cbPlay.setChecked(true);
        mHandler.removeCallbacks(mRunnable);
        mMediaPlayer.start();
        updateSeekBar();
    }

    /**
     * Shared teardown for completion, onPause and onDestroy, and it needs a non-null player. It
     * clears isPlaying so the next play click starts a new player, and it shows the full length as
     * the current position.
     */
    private void stopPlaying() {
        cbPlay.setChecked(false);
        mHandler.removeCallbacks(mRunnable);
        mMediaPlayer.stop();
        mMediaPlayer.reset();
        mMediaPlayer.release();
        mMediaPlayer = null;
        mSeekBar.setProgress(mSeekBar.getMax());
        isPlaying=false;
        mCurrentProgressTextView.setText(fileLengthTextView.getText());
        mSeekBar.setProgress(mSeekBar.getMax());

        //allow the screen to turn off again once audio is finished playing
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    //updating mSeekBar
    private void updateSeekBar() {
        // Posts one refresh 10 ms later; mRunnable re-posts itself while a player exists, so the
        // bar updates about every 10 ms.
        mHandler.postDelayed(mRunnable, 10);
    }

    //progress update for seek bar
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            // The null check ends the loop: once stopPlaying nulls the player, the runnable no
            // longer re-posts.
            if (mMediaPlayer != null) {
                int mCurrentPosition = mMediaPlayer.getCurrentPosition() ;
                mSeekBar.setProgress(mCurrentPosition );
                mCurrentProgressTextView.setText(timeParse(mCurrentPosition));
                updateSeekBar();
            }
        }
    };
    /**
     * Formats milliseconds as mm:ss, taking whole minutes and then rounding the remainder to the
     * nearest second, with each part padded to two digits below 10. For 125600 ms the minute is 2
     * and the remainder 5600 rounds to 6 seconds, giving "02:06"; 12 minutes prints as "12".
     */
    public static String timeParse(long duration) {
        long minute = duration / 60000;
        long seconds = Math.round((duration % 60000 )/1000f);

        String time = "";

        if (minute < 10) {
            time += "0";
            time += minute;
            time += ":";
        } else {
            time += minute;
            time += ":";
        }
        if (seconds < 10) {
            time += "0";
            time += seconds;
        } else {
            time += seconds;
        }
        return time;
    }

    /**
     * Runs after bindService in onRecord: it takes the service from the binder, starts recording
     * and registers the stop callback that delivers the path and length.
     */
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        LogUtils.d("onServiceConnected");
        // The cast relies on the binder being a RecordingService.MyBinder, which the intent in
        // onRecord targets.
        recordingservice=((RecordingService.MyBinder)service).getService();
        recordingservice.startRecording();
        recordingservice.setOnStopRecordLister(new OnStopRecordLister() {
            @Override
            public void onStop(long elpased, String filePath) {
                // Both fields are stored before setPalyMethod, which reads them.
                RepairsActivity.this.filePath=filePath;
                RepairsActivity.this.elpased=elpased;
                setPalyMethod();
            }
        });
    }
    @Override
    public void onServiceDisconnected(ComponentName name) {
        LogUtils.d("onServiceDisconnected");
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, and the grid stays unchanged.
        if(resultCode==RESULT_OK){
            LogUtils.d("requestCode="+requestCode);
            switch (requestCode) {
                case CAMERA_REQUEST_CODE:
                    // Drops the add slot, appends the new image and adds the slot back only while
                    // there are fewer than three images. One photo plus the slot becomes two
                    // photos plus the slot; two photos plus the slot become three photos and no
                    // slot.
                    imagesListAll.remove("");
                    imagesListAll.add(imageUri.toString());
                    if(imagesListAll.size()<3){
                        imagesListAll.add("");
                    }
                    LogUtils.d("=="+JsonUtils.parseBeantojson(imagesListAll));
                    adapter.reloadListView(imagesListAll,        true);
                    break;
                case REQUEST_CODE_CHOOSE:
                    //album selection result
                    List<String> mSelectPath = Matisse.obtainPathResult(data);
                    // Same add-slot handling as the camera case; the limit set when the picker
                    // opened keeps the total at three.
                    imagesListAll.remove("");
                    imagesListAll.addAll(mSelectPath);
                    if(imagesListAll.size()<3){
                        imagesListAll.add("");
                    }
                    adapter.reloadListView(imagesListAll,true);
                    break;
                case REQUEST_CODE_PREVIEW:
                    getSelectData(data);
                    break;

            }
        }
    }

    /**
     * Replaces the grid with the "photos" list returned by the preview; without that extra the
     * list ends up holding only the add slot.
     */
    private void getSelectData(Intent data) {
                        imagesListAll.clear();
                        if (data.hasExtra("photos")) {
                            ArrayList<String> photos = data.getStringArrayListExtra("photos");
                            imagesListAll.addAll(photos);
                        }
                        if(imagesListAll.size()<3){
                            imagesListAll.add("");
                        }
                        adapter.reloadListView(imagesListAll,true);
    }
}
