// Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.GSYVideoManager (video player library,
// not served): plays one video at a time with android.media.MediaPlayer for the player view that
// started it, and reports prepared, completion and errors back to that view.
package com.shuyu.gsyvideoplayer;

import android.media.MediaPlayer;
import android.view.SurfaceHolder;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

public class GSYVideoManager {
    private static GSYVideoManager videoManager;
    private MediaPlayer mMediaPlayer;
    private GSYVideoView mListener;
    private boolean mNeedMute;

    public static synchronized GSYVideoManager instance() {
        if (videoManager == null) {
            videoManager = new GSYVideoManager();
        }
        return videoManager;
    }

    /** Stops and releases the playing video; its player goes back to the normal state. */
    public static void releaseAllVideos() {
        GSYVideoView listener = instance().mListener;
        instance().releaseMediaPlayer();
        if (listener != null) {
            listener.onCompletion();
        }
    }

    /** The player view whose video plays now, or null. */
    public GSYVideoView listener() {
        return mListener;
    }

    public boolean isNeedMute() {
        return mNeedMute;
    }

    public void setNeedMute(boolean needMute) {
        mNeedMute = needMute;
        if (mMediaPlayer != null) {
            mMediaPlayer.setVolume(needMute ? 0f : 1f, needMute ? 0f : 1f);
        }
    }

    /** Plays url for listener, stopping the video that played before. */
    public void prepare(GSYVideoView listener, String url, long seekOnStart) {
        GSYVideoView last = mListener;
        releaseMediaPlayer();
        if (last != null && last != listener) {
            last.onCompletion();
        }
        mListener = listener;
        MediaPlayer player = new MediaPlayer();
        mMediaPlayer = player;
        player.setOnPreparedListener(mp -> {
            if (mp != mMediaPlayer) {
                return;
            }
            if (seekOnStart > 0) {
                mp.seekTo((int) seekOnStart);
            }
            mp.start();
            listener.onPrepared();
        });
        player.setOnCompletionListener(mp -> {
            if (mp != mMediaPlayer) {
                return;
            }
            releaseMediaPlayer();
            listener.onAutoCompletion();
        });
        player.setOnErrorListener((mp, what, extra) -> {
            if (mp != mMediaPlayer) {
                return true;
            }
            releaseMediaPlayer();
            listener.onError(what, extra);
            return true;
        });
        try {
            player.setDataSource(url);
            setNeedMute(mNeedMute);
            player.prepareAsync();
        } catch (Exception e) {
            releaseMediaPlayer();
            listener.onError(0, 0);
        }
    }

    /** Shows the playing video on holder's surface (null: nowhere). */
    public void setDisplay(SurfaceHolder holder) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setDisplay(holder);
        }
    }

    private void releaseMediaPlayer() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        mListener = null;
    }
}
