package com.dalrarel.socialchat.freechat.yomivideo_utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.util.Log;

import java.util.EnumSet;
import java.util.Set;

/**
 * Routes call audio through AudioManager: communication mode, microphone on, and the speakerphone
 * unless a wired headset is plugged in. stop() puts back the mode, speakerphone and microphone
 * state found by start().
 */
public class AppRTCAudioManager {
    private static final String TAG = "AppRTCAudioManager";

    private final Context context;
    private final AudioManager audioManager;
    private boolean running;
    private int savedAudioMode;
    private boolean savedIsSpeakerPhoneOn;
    private boolean savedIsMicrophoneMute;

    private AppRTCAudioManager(Context context) {
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public static AppRTCAudioManager create(Context context) {
        return new AppRTCAudioManager(context);
    }

    /**
     * Does nothing while already started. The listener hears the chosen device at once.
     */
    public void start(AudioManagerEvents audioManagerEvents) {
        if (running) {
            return;
        }
        running = true;
        savedAudioMode = audioManager.getMode();
        savedIsSpeakerPhoneOn = audioManager.isSpeakerphoneOn();
        savedIsMicrophoneMute = audioManager.isMicrophoneMute();
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        audioManager.setMicrophoneMute(false);

        Set<AudioDevice> availableAudioDevices = EnumSet.of(AudioDevice.SPEAKER_PHONE);
        if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
            availableAudioDevices.add(AudioDevice.EARPIECE);
        }
        if (audioManager.isWiredHeadsetOn()) {
            availableAudioDevices.add(AudioDevice.WIRED_HEADSET);
        }
        // A video call plays on the speaker unless a headset is plugged in.
        AudioDevice selectedAudioDevice = availableAudioDevices.contains(AudioDevice.WIRED_HEADSET)
                ? AudioDevice.WIRED_HEADSET : AudioDevice.SPEAKER_PHONE;
        audioManager.setSpeakerphoneOn(selectedAudioDevice == AudioDevice.SPEAKER_PHONE);
        Log.d(TAG, "Audio device: " + selectedAudioDevice + " of " + availableAudioDevices);
        audioManagerEvents.onAudioDeviceChanged(selectedAudioDevice, availableAudioDevices);
    }

    public void stop() {
        if (!running) {
            return;
        }
        running = false;
        audioManager.setSpeakerphoneOn(savedIsSpeakerPhoneOn);
        audioManager.setMicrophoneMute(savedIsMicrophoneMute);
        audioManager.setMode(savedAudioMode);
    }

    public enum AudioDevice {SPEAKER_PHONE, WIRED_HEADSET, EARPIECE}

    public interface AudioManagerEvents {
        void onAudioDeviceChanged(AudioDevice selectedAudioDevice, Set<AudioDevice> availableAudioDevices);
    }
}
