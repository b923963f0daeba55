package com.valranix.inhabitant.service;

import android.app.Service;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Binder;
import android.os.Environment;
import android.os.IBinder;
import android.os.SystemClock;

import com.valranix.inhabitant.callback.OnStopRecordLister;
import com.valranix.inhabitant.utils.LogUtils;

import java.io.File;
import java.io.IOException;

/**
 * Bound service that records the voice note of a repair request into the SoundRecorder folder
 * (RepairsActivity creates it). stopRecording reports the length in milliseconds and the file path
 * through OnStopRecordLister.
 */
public class RecordingService extends Service {

    private final IBinder mBinder = new MyBinder();
    private MediaRecorder mRecorder = null;
    private String mFilePath = null;
    private long mStartingTimeMillis = 0;
    private OnStopRecordLister onStopRecordLister;

    public class MyBinder extends Binder {
        public RecordingService getService() {
            return RecordingService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    public void setOnStopRecordLister(OnStopRecordLister onStopRecordLister) {
        this.onStopRecordLister = onStopRecordLister;
    }

    public void startRecording() {
        mFilePath = Environment.getExternalStorageDirectory() + "/SoundRecorder/record_" + System.currentTimeMillis() + ".mp4";
        mRecorder = new MediaRecorder();
        mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mRecorder.setOutputFile(mFilePath);
        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mRecorder.setAudioChannels(1);
        try {
            mRecorder.prepare();
            mRecorder.start();
            // Same clock as the activity's chronometer.
            mStartingTimeMillis = SystemClock.elapsedRealtime();
        } catch (IOException e) {
            LogUtils.e("prepare() failed " + e.getMessage());
            mRecorder.release();
            mRecorder = null;
        }
    }

    public void stopRecording() {
        // Nothing is recording (never started, or prepare failed).
        if (mRecorder == null) {
            return;
        }
        long elapsed = SystemClock.elapsedRealtime() - mStartingTimeMillis;
        try {
            mRecorder.stop();
        } catch (RuntimeException e) {
            // stop() right after start() has no audio to write: the file is useless, report it
            // as too short
            elapsed = 0;
            new File(mFilePath).delete();
        }
        mRecorder.release();
        mRecorder = null;
        if (onStopRecordLister != null) {
            onStopRecordLister.onStop(elapsed, mFilePath);
        }
    }

    @Override
    public void onDestroy() {
        // Unbound while still recording: release the microphone without reporting.
        if (mRecorder != null) {
            try {
                mRecorder.stop();
            } catch (RuntimeException e) {
                LogUtils.e("stop() failed " + e.getMessage());
            }
            mRecorder.release();
            mRecorder = null;
        }
        super.onDestroy();
    }
}
