// Stand-in for the qiyukf (Qiyu customer-service SDK, not served) com.qiyukf.unicorn.api.UICustomization:
// how the service page looks.
package com.qiyukf.unicorn.api;

public class UICustomization {
    /** The avatar shown for the user's side. */
    public String rightAvatar;
    public int titleBarStyle;
    public boolean hideAudio;
}
