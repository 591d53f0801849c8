/*
 * Plays one sound file from the app's assets through a single MediaPlayer that is rebuilt on every
 * play call. stop releases the player and clears the field, so at most one sound plays at a time.
 */
package com.oblatec.tsnet.activity.message;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

/**
 * 播放 assets 中的提示音
 */
public class SoundPlayer {
    /**
     * Holds the application context when there is one, so keeping this player does not keep an
     * activity alive.
     */
    private final Context context;
    private MediaPlayer player;

    public SoundPlayer(Context context) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    public boolean isPlaying() {
        // A player in an invalid state is reported as not playing.
        try {
            return player != null && player.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    /** 播放 assets 中的文件，loop 为是否循环 */
    public void play(String assetName, boolean loop) {
        // Releases any earlier player before a new one is built.
        stop();
        try {
            AssetFileDescriptor fd = context.getAssets().openFd(assetName);
            player = new MediaPlayer();
            player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            // The descriptor can be closed once setDataSource has read its offset and length.
            fd.close();
            player.setLooping(loop);
            // prepare runs synchronously. Any failure in opening, preparing or starting falls
            // through to stop, which leaves player null.
            player.prepare();
            player.start();
        } catch (Exception e) {
            stop();
        }
    }

    public void stop() {
        if (player != null) {
            try {
                player.release();
            } catch (Exception ignored) {
            }
            player = null;
        }
    }
}
