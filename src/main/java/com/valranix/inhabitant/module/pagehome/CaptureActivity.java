package com.valranix.inhabitant.module.pagehome;

import android.content.Intent;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.valranix.inhabitant.R;
import com.valranix.inhabitant.base.BaseActivity;
import com.valranix.inhabitant.module.fragment.HomePageFragment;
import com.valranix.inhabitant.utils.LogUtils;

import java.io.IOException;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/*
 *
 * 扫一扫: decodes QR codes from the camera preview frames.
 * Started for a result with the "type" extra (HomePageFragment: 0x12 door, 0x13 battery; none from
 * SecondFragment). The text goes back as "qr_scan_result"; a battery scan opens ScanResultActivity
 * with it instead.
 * */
public class CaptureActivity extends BaseActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {
    private SurfaceView surfaceView;
    private Camera camera;
    private boolean hasSurface;
    private int previewWidth;
    private int previewHeight;
    private int type;
    // set once a code is read, so later frames are ignored while the screen closes
    private boolean decoded;
    private QRCodeReader reader = new QRCodeReader();
    private Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_capture;
    }

    @Override
    protected void initView() {
        mTitleBar.titleMiddle.setText("扫一扫");
        surfaceView = (SurfaceView) findViewById(R.id.sv_preview);
        surfaceView.getHolder().addCallback(this);
    }

    @Override
    protected void initData() {
        type = getIntent().getIntExtra("type", 0);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
    }

    @Override
    protected void onResume() {
        super.onResume();
        openCamera();
    }

    private void openCamera() {
        camera = Camera.open();
        Camera.Parameters parameters = camera.getParameters();
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            camera.setParameters(parameters);
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        previewWidth = size.width;
        previewHeight = size.height;
        // The sensor is landscape, the screen portrait.
        camera.setDisplayOrientation(90);
        camera.setPreviewCallback(this);
        if (hasSurface) {
            startPreview(surfaceView.getHolder());
        }
    }

    private void startPreview(SurfaceHolder holder) {
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException e) {
            LogUtils.e("setPreviewDisplay failed " + e.getMessage());
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (decoded) {
            return;
        }
        // QR codes read in any orientation, so the landscape frame is decoded as it comes: its
        // first width*height bytes are the luminance plane.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, previewWidth, previewHeight,
                0, 0, previewWidth, previewHeight, false);
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
        try {
            Result result = reader.decode(bitmap, hints);
            decoded = true;
            onDecoded(result.getText());
        } catch (ReaderException e) {
            // no code in this frame; wait for the next one
        } finally {
            reader.reset();
        }
    }

    private void onDecoded(String text) {
        releaseCamera();
        if (type == HomePageFragment.REQUEST_BATTERY_CODE) {
            // the charging code is shown on its own page; HomePageFragment reads no result for it
            Intent intent = new Intent(this, ScanResultActivity.class);
            intent.putExtra("result", text);
            startActivity(intent);
        } else {
            Intent intent = new Intent();
            intent.putExtra("qr_scan_result", text);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        hasSurface = true;
        if (camera != null) {
            startPreview(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }

    @Override
    protected void onPause() {
        releaseCamera();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        releaseCamera();
        super.onDestroy();
    }
}
