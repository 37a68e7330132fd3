package com.prilania.tunerlite.ui.mime.tuner.presenter;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;

import java.text.MessageFormat;

/**
 * Starts microphone capture and hands detected pitches to the callback on the main thread.
 */
public class AudioRecordPresenter {
    /**
     * Paired by index with BUFFER_SIZES: the first rate whose AudioRecord initialises picks the
     * same-index buffer size, e.g. 11025 gives 8192.
     */
    private static final int[] SAMPLE_RATES = {11025, 8000, 22050, 44100};
    private static final int[] BUFFER_SIZES = {8192, 4096, 16384, 32768};
    AudioRecord audioRecord;
    int sampleRate = 11025;   //采样频率
    int bufferSize = 8192;    //该参数仅供参考，一般是4096,8192,16384，在selectSampleRate()中会重新设置
    private Context context;

    private RecordPlayThread recordThread; // 录制和播放的线程
    private RecordPlayThread.PitchCallback listener;
    //标准吉他音高
    private double toneE4 = 329.6276; //1
    private double toneB = 246.9417; //2
    private double toneG = 195.9977; //3
    private double toneD = 146.8324; //4
    private double toneA = 110;    //5
    private double toneE2 = 82.4069; //6
    private int audioSource = MediaRecorder.AudioSource.MIC;     // 音频来源

    public AudioRecordPresenter(Context context, RecordPlayThread.PitchCallback listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * 测试采样率
     */
    private void selectSampleRate() {

        int index = 0;
        for (int sample : SAMPLE_RATES) {
            // createAudioRecord reads the field sampleRate, so it is set to the rate being tested
            // first; the recorder of the previous try is released before it is replaced.
            this.sampleRate = sample;
            audioRecord.release();
            createAudioRecord();
            if (audioRecord.getState() == AudioRecord.STATE_INITIALIZED) {
                this.bufferSize = BUFFER_SIZES[index];
                break;
            }
            index++;
        }

    }

    private void createAudioRecord() {
        //参数一 audioSource 音频来源
        //参数二 sampleRateInHz 采样率
        //参数三 channelConfig 声道，单声道
        //参数四 audioFormat 音频格式，ENCODING_PCM_16BIT（每次采样16位）
        //参数五 bufferSizeInBytes 缓冲区大小，采样率的6倍
        audioRecord = new AudioRecord(audioSource, sampleRate, AudioFormat.CHANNEL_CONFIGURATION_MONO, AudioFormat.ENCODING_PCM_16BIT, sampleRate * 6);
    }


    private void startRecordThread() {
        recordThread = new RecordPlayThread(audioRecord, true, sampleRate, bufferSize);
        recordThread.setPitchCallback(new RecordPlayThread.PitchCallback() {
            @Override
            public void onPitch(double pitch) {
                Log.d("AudioRecordPresenter", "data: " + MessageFormat.format("{0}Hz", pitch));
                // The Observable is subscribed on the main thread so the callback runs there; the
                // Disposable is not kept.
                Observable.just(1).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Throwable {
                        if (listener != null) {
                            listener.onPitch(pitch);
                        }
                    }
                });
            }
        });
        recordThread.start();
    }


    public void start() {
        // selectSampleRate releases the one made here and creates another per try, keeping the
        // last attempt.
        createAudioRecord();
        selectSampleRate();
        startRecordThread();
    }

    /**
     * Ends the recording thread, which then stops and releases the recorder.
     */
    public void stop() {
        if (recordThread != null) {
            recordThread.stopRecording();
        }
    }

}
