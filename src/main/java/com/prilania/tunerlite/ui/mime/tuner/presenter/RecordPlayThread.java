package com.prilania.tunerlite.ui.mime.tuner.presenter;

import android.media.AudioRecord;

/**
 * Records 16-bit mono PCM and reports each buffer's fundamental frequency, found with the
 * normalized square difference function (McLeod): the first lag whose peak reaches 90 % of the
 * highest one, refined by a parabola through its neighbours. Quiet buffers report nothing. Once
 * stopped, or when the recording ends, it stops and releases the recorder.
 */
public class RecordPlayThread extends Thread {
    private static final double MIN_HZ = 40;
    private static final double MAX_HZ = 1500;
    private static final double MIN_RMS = 200;

    private final AudioRecord audioRecord;
    private volatile boolean running;
    private final int sampleRate;
    private final int bufferSize;
    private PitchCallback pitchCallback;

    public RecordPlayThread(AudioRecord audioRecord, boolean running, int sampleRate, int bufferSize) {
        this.audioRecord = audioRecord;
        this.running = running;
        this.sampleRate = sampleRate;
        this.bufferSize = bufferSize;
    }

    public void stopRecording() {
        running = false;
    }

    public void setPitchCallback(PitchCallback pitchCallback) {
        this.pitchCallback = pitchCallback;
    }

    @Override
    public void run() {
        short[] buffer = new short[bufferSize / 2];
        audioRecord.startRecording();
        while (running && !isInterrupted()) {
            int read = audioRecord.read(buffer, 0, buffer.length);
            if (read <= 0) {
                break;
            }
            double pitch = pitch(buffer, read);
            if (pitch > 0 && pitchCallback != null) {
                pitchCallback.onPitch(pitch);
            }
        }
        audioRecord.stop();
        audioRecord.release();
    }

    private double pitch(short[] samples, int length) {
        double energy = 0;
        for (int i = 0; i < length; i++) {
            energy += (double) samples[i] * samples[i];
        }
        if (Math.sqrt(energy / length) < MIN_RMS) {
            return -1;
        }
        int minLag = (int) (sampleRate / MAX_HZ);
        int maxLag = Math.min(length / 2, (int) (sampleRate / MIN_HZ));
        double[] nsdf = new double[maxLag + 2];
        for (int lag = minLag; lag <= maxLag + 1; lag++) {
            double acf = 0, m = 0;
            for (int i = 0; i + lag < length; i++) {
                acf += (double) samples[i] * samples[i + lag];
                m += (double) samples[i] * samples[i] + (double) samples[i + lag] * samples[i + lag];
            }
            nsdf[lag] = m == 0 ? 0 : 2 * acf / m;
        }
        double highest = 0;
        for (int lag = minLag + 1; lag <= maxLag; lag++) {
            if (isPeak(nsdf, lag)) {
                highest = Math.max(highest, nsdf[lag]);
            }
        }
        for (int lag = minLag + 1; lag <= maxLag; lag++) {
            if (isPeak(nsdf, lag) && nsdf[lag] >= 0.9 * highest && highest > 0.5) {
                double a = nsdf[lag - 1], b = nsdf[lag], c = nsdf[lag + 1];
                double shift = (a - c) / (2 * (a - 2 * b + c));
                return sampleRate / (lag + shift);
            }
        }
        return -1;
    }

    private static boolean isPeak(double[] nsdf, int lag) {
        return nsdf[lag] > 0 && nsdf[lag] >= nsdf[lag - 1] && nsdf[lag] > nsdf[lag + 1];
    }

    public interface PitchCallback {
        void onPitch(double pitch);
    }
}
