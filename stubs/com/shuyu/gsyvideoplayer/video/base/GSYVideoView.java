// Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.video.base.GSYVideoView (video player
// library, not served): a player view that shows the video on a SurfaceView and keeps the play
// state; GSYVideoManager plays its URL with android.media.MediaPlayer and reports back here.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;

public abstract class GSYVideoView extends FrameLayout implements SurfaceHolder.Callback {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected String mUrl;
    protected long mSeekOnStart;
    protected GSYStateUiListener mGSYStateUiListener;
    private final SurfaceView mSurfaceView;

    public GSYVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSurfaceView = new SurfaceView(context);
        mSurfaceView.getHolder().addCallback(this);
        addView(mSurfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /** Sets the video to play; a player reused for another URL stops the one it was playing. */
    public void setUp(String url) {
        if (GSYVideoManager.instance().listener() == this) {
            if (url != null && url.equals(mUrl)) {
                return;
            }
            GSYVideoManager.releaseAllVideos();
        }
        mUrl = url;
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    /** Plays from the start, first stopping any other player; seeks to the seek-on-start time once prepared. */
    public void startPlayLogic() {
        setStateAndUi(CURRENT_STATE_PREPAREING);
        long seekOnStart = mSeekOnStart;
        mSeekOnStart = 0;
        GSYVideoManager.instance().prepare(this, mUrl, seekOnStart);
        Surface surface = mSurfaceView.getHolder().getSurface();
        if (surface != null && surface.isValid()) {
            GSYVideoManager.instance().setDisplay(mSurfaceView.getHolder());
        }
    }

    public void setSeekOnStart(long seekOnStart) {
        mSeekOnStart = seekOnStart;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public void setGSYStateUiListener(GSYStateUiListener listener) {
        mGSYStateUiListener = listener;
    }

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        if (mGSYStateUiListener != null) {
            mGSYStateUiListener.onStateChanged(state);
        }
    }

    /** From GSYVideoManager: the video started playing. */
    public void onPrepared() {
        setStateAndUi(CURRENT_STATE_PLAYING);
    }

    /** From GSYVideoManager: the video played to its end. */
    public void onAutoCompletion() {
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
    }

    /** From GSYVideoManager: playing was stopped and released. */
    public void onCompletion() {
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    /** From GSYVideoManager: the video could not be played. */
    public void onError(int what, int extra) {
        setStateAndUi(CURRENT_STATE_ERROR);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (GSYVideoManager.instance().listener() == this) {
            GSYVideoManager.instance().setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (GSYVideoManager.instance().listener() == this) {
            GSYVideoManager.instance().setDisplay(null);
        }
    }
}
