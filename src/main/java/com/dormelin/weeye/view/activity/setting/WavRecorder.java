package com.dormelin.weeye.view.activity.setting;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.fenrofen.sdk.utils.Logger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * The microphone recorder of the voice-message and pet-call screens: 16 kHz mono PCM read on a
 * thread of its own, written out as a WAV file when stopped.
 */
final class WavRecorder {
    private static final String TAG = "WavRecorder";
    private static final int SAMPLE_RATE = 16000;

    private volatile boolean recording;
    private Thread recordThread;
    private final ByteArrayOutputStream pcm = new ByteArrayOutputStream();

    boolean isRecording() {
        return recording;
    }

    /** Starts recording; false if the microphone can't be opened. */
    boolean start() {
        int size = Math.max(AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT), 2048);
        AudioRecord audioRecord;
        try {
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                    AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size);
            audioRecord.startRecording();
        } catch (RuntimeException e) {
            Logger.e(TAG, "cannot record: " + e);
            return false;
        }
        pcm.reset();
        recording = true;
        recordThread = new Thread(() -> {
            byte[] buffer = new byte[size];
            while (recording) {
                int n = audioRecord.read(buffer, 0, buffer.length);
                if (n > 0) {
                    synchronized (pcm) {
                        pcm.write(buffer, 0, n);
                    }
                }
            }
            audioRecord.stop();
            audioRecord.release();
        });
        recordThread.start();
        return true;
    }

    /** Stops recording and writes what was recorded to wav; false if the file can't be written. */
    boolean stop(File wav) {
        cancel();
        try {
            recordThread.join(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        try (FileOutputStream out = new FileOutputStream(wav)) {
            byte[] data;
            synchronized (pcm) {
                data = pcm.toByteArray();
            }
            out.write(wavHeader(data.length));
            out.write(data);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Stops recording without writing anything. */
    void cancel() {
        recording = false;
    }

    /** The 44-byte header of a 16-bit mono PCM WAV file of the given data length. */
    static byte[] wavHeader(int dataLength) {
        ByteBuffer b = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + dataLength).put("WAVE".getBytes());
        b.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(SAMPLE_RATE).putInt(SAMPLE_RATE * 2).putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes()).putInt(dataLength);
        return b.array();
    }
}
