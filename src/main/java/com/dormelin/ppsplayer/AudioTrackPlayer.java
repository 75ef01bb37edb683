/*
 * Wraps an Android AudioTrack for streamed PCM output. The constructor builds the track and a
 * 1024-byte direct buffer that callers fill. play primes the track with silence and starts it,
 * update writes the first datasize bytes of that buffer, stop halts the track, and release frees
 * both the buffer and the track. The public bstop flag gates these calls: update and stop act only
 * while it is false, and play and release act only while it is true. play and stop also switch the
 * speakerphone, which play turns on only when isHeadsetPluged reports no wired headset.
 */
package com.dormelin.ppsplayer;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Build;
import android.util.Log;

import com.dormelin.DeviceSdkContext;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;

public class AudioTrackPlayer {

    public ByteBuffer buffer;
    public boolean bstop;
    private final int expectBufferSize;
    private AudioTrack player;

    public AudioTrackPlayer(int streamType, int sampleRateInHz, int channelConfig,
                            int audioFormat, int bufferSizeInBytes, int mode) throws IllegalArgumentException {
        // The static getBufferSize returns the requested size unchanged, so the track is built
        // with the caller's bufferSizeInBytes.
        bufferSizeInBytes = getBufferSize(sampleRateInHz, channelConfig, audioFormat, bufferSizeInBytes);
        try {
            player = new AudioTrack(streamType, sampleRateInHz, channelConfig,
                    audioFormat, bufferSizeInBytes, mode);
        } catch (IllegalArgumentException e) {
            // Rethrows with every construction argument appended after underscores, so a rejected
            // configuration can be read from the message alone.
            throw new IllegalArgumentException(e.getMessage() + "_" + sampleRateInHz + "_" + channelConfig
                    + "_" + audioFormat + "_" + bufferSizeInBytes + "_" + mode);
        }
        // The shared buffer is fixed at 1024 bytes whatever the track's buffer size is, so the
        // datasize passed to update has to fit within it.
        int maxsize = 1024;
        buffer = ByteBuffer.allocateDirect(maxsize);
        Memng.insert("Aduiotrack_buffer", buffer, maxsize);
        // The object starts in the stopped state, so play is the only way to begin output.
        bstop = true;
        // Kept as the number of bytes of silence that play writes before starting the track.
        expectBufferSize = bufferSizeInBytes;
    }

    /**
     * Returns AudioTrack's status code, or -3 when the call throws. A released player is only
     * logged here, and the call still goes on to the track.
     */
    public int setVolume(float gain) {
        if (buffer == null) {
            Log.e("AudioTrackPlayer", "setVolume: state error. released");
        }
        try {
            return player.setVolume(gain);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -3;
    }

    public int setStereoVolume(float leftGain, float rightGain) {
        if (buffer == null) {
            Log.e("AudioTrackPlayer", "setStereoVolume: state error. released");
        }
        try {
            return player.setStereoVolume(leftGain, rightGain);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -3;
    }

    /**
     * Writes datasize bytes from the buffer's backing array, starting at arrayOffset. On M and
     * later, WRITE_BLOCKING waits until all of them are queued. Nothing is written while stopped
     * or while the track is not initialized.
     */
    public void update(int datasize) {
        if (bstop) {
            return;
        }
        if (player.getState() != AudioTrack.STATE_INITIALIZED) {
            return;
        }
        int writellen = 0;
        try {
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                writellen = player.write(buffer.array(), buffer.arrayOffset(), datasize, AudioTrack.WRITE_BLOCKING);
            } else {
                writellen = player.write(buffer.array(), buffer.arrayOffset(), datasize);
            }
        } catch (Exception e) {
            e.printStackTrace();
            writellen = -1;
        }
        // A short write, or an exception recorded as -1, is only logged, and the caller gets no
        // result back.
        if (writellen != datasize) {
            Log.e("AUDIO", "update: write[" + writellen + "]___need=" + datasize);
        }
    }

    public void stop() {
        if (bstop) {
            return;
        }
        if (player.getState() != AudioTrack.STATE_INITIALIZED) {
            return;
        }
        AudioManager audioManager = (AudioManager)DeviceSdkContext.getInstance().getContext().getSystemService(Context.AUDIO_SERVICE);
        // Speakerphone is switched off before the track stops, which undoes the routing that play
        // set.
        audioManager.setSpeakerphoneOn(false);
        player.stop();
        bstop = true;
    }

    public void play() {
        // Runs only from the stopped state with an initialized track, so a second call to play
        // while running does nothing.
        if (!(bstop == true && player.getState() == AudioTrack.STATE_INITIALIZED)) {
            return;
        }
        AudioManager audioManager = (AudioManager)DeviceSdkContext.getInstance().getContext().getSystemService(Context.AUDIO_SERVICE);
        // Routes output to the loudspeaker when no wired headset is reported, and away from it
        // when one is.
        audioManager.setSpeakerphoneOn(!isHeadsetPluged());
        try {
            // prime the track with silence before starting playback
            player.write(new byte[expectBufferSize], 0, expectBufferSize);
            player.play();
        } catch (IllegalStateException e) {
        }
        // bstop is cleared even when write or play threw IllegalStateException, so from here on
        // the object is treated as playing.
        bstop = false;
    }

    private int getFrameSizeInBytes(int audioFormat, int channelCount) {
        return getSampleSizeInBytes(audioFormat) * channelCount;
    }

    private static int getBufferSize(int sampleRateInHz, int channelConfig, int audioFormat, int bufferSizeInBytes) {
        return bufferSizeInBytes;
    }

    /**
     * From N on, the result is capacity in frames times frame size plus 2560; for example, 4096
     * stereo 16-bit frames give 4096*2*2 = 16384, and 16384 + 2560 = 18944. Earlier versions use
     * expectBufferSize + 2560, and any exception gives 0.
     */
    private int getBufferSize() {
        int bufferSizeInFrames = 0;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                bufferSizeInFrames = player.getBufferCapacityInFrames() * getFrameSizeInBytes(player.getAudioFormat(), player.getChannelCount());
                return bufferSizeInFrames + 2560;
            } else {
                return expectBufferSize + 2560;
            }
        } catch (Exception e) {
            return 0;
        }
    }

    private int getSampleSizeInBytes(int audioFormat) {
        // Only 16-bit PCM counts as 2 bytes per sample; every other encoding is taken as 1.
        switch (audioFormat) {
            case AudioFormat.ENCODING_PCM_16BIT:
                return 2;
            default:
                return 1;
        }
    }

    public void release() {
        // Release is refused while playing, so stop must come first. Setting buffer to null is
        // what lets setVolume and setStereoVolume log the released state.
        if (!bstop) {
            return;
        }
        Memng.remove(buffer);
        buffer = null;
        player.release();
    }

    /**
     * 耳机是否插入！
     */
    public static boolean isHeadsetPluged() {
        boolean mbret = false;
        try {
            Context c = DeviceSdkContext.getInstance().getContext();
            AudioManager meAudioManager = (AudioManager) c.getSystemService(Context.AUDIO_SERVICE);
            // isWiredHeadsetOn is looked up and invoked by reflection, and its result is parsed
            // from its string form. Any failure, including a missing method, yields false.
            Method method = meAudioManager.getClass().getMethod("isWiredHeadsetOn",
                    new Class[0]);
            boolean isWiredHeadsetOn = Boolean.parseBoolean(method.invoke(meAudioManager,
                    new Object[0]).toString());
            mbret = isWiredHeadsetOn;
        } catch (Exception e) {
        }
        return mbret;
    }

    /**
     * Passes through the track's own state, for example AudioTrack.STATE_INITIALIZED.
     */
    public int getState() {
        return player.getState();
    }

}
