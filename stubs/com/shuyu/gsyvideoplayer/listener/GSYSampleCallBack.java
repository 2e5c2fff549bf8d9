// Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack (video player
// library, not served): the player events an app may override. The stand-in player has no
// fullscreen mode, so onEnterFullscreen is never called.
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack {
    public void onEnterFullscreen(String url, Object... objects) {
    }
}
