// Stand-in for the qiyukf (Qiyu customer-service SDK, not served) com.qiyukf.unicorn.api.ImageLoaderListener:
// receives an image the app's UnicornImageLoader loaded.
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

public interface ImageLoaderListener {
    void onLoadComplete(Bitmap bitmap);
}
