// Stand-in for the qiyukf (Qiyu customer-service SDK, not served) com.qiyukf.unicorn.api.Unicorn:
// keeps the options and the user that the app gives it, and opens the service page as a dialog
// over the caller (no activity of its own, so no manifest entry): the title, the user's visible
// details and, through the app's image loader, the user's avatar. There is no agent to talk to.
package com.qiyukf.unicorn.api;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;

import com.qiyukf.nimlib.sdk.RequestCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Unicorn {
    private static YSFOptions sOptions;
    private static UnicornImageLoader sImageLoader;
    private static YSFUserInfo sUserInfo;

    private Unicorn() {
    }

    public static boolean init(Context context, String appKey, YSFOptions options, UnicornImageLoader imageLoader) {
        if (context == null || TextUtils.isEmpty(appKey)) {
            return false;
        }
        sOptions = options;
        sImageLoader = imageLoader;
        return true;
    }

    public static boolean setUserInfo(YSFUserInfo userInfo, RequestCallback<Void> callback) {
        sUserInfo = userInfo;
        if (callback != null) {
            callback.onSuccess(null);
        }
        return true;
    }

    public static void logout() {
        sUserInfo = null;
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(userDetails())
                .setPositiveButton(android.R.string.ok, null)
                .show();
        String avatar = sOptions == null || sOptions.uiCustomization == null ? null : sOptions.uiCustomization.rightAvatar;
        if (sImageLoader != null && !TextUtils.isEmpty(avatar)) {
            sImageLoader.loadImage(avatar, 0, 0,
                    bitmap -> dialog.setIcon(new BitmapDrawable(context.getResources(), bitmap)));
        }
    }

    /** One line per item of the user's data that has a value and is not hidden. */
    private static String userDetails() {
        StringBuilder details = new StringBuilder();
        if (sUserInfo == null || sUserInfo.data == null) {
            return details.toString();
        }
        try {
            JSONArray items = new JSONArray(sUserInfo.data);
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                String value = item.optString("value");
                if (!item.optBoolean("hidden") && !value.isEmpty()) {
                    details.append(item.optString("label", item.optString("key"))).append(": ").append(value).append('\n');
                }
            }
        } catch (JSONException e) {
            details.append(sUserInfo.data);
        }
        return details.toString().trim();
    }
}
