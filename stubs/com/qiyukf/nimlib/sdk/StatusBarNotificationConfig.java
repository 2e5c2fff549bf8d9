// Stand-in for the qiyukf (Qiyu customer-service SDK, not served) com.qiyukf.nimlib.sdk.StatusBarNotificationConfig:
// status-bar notification settings; the stand-in posts no notifications, so it has no settings.
package com.qiyukf.nimlib.sdk;

public class StatusBarNotificationConfig {
}
