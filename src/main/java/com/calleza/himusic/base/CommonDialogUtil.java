/*
 * Shows a caller-supplied view in a dialog built with the BoxDialog style. When the dialog is
 * created, it sets the view as content, applies the stored cancel flags and places the window at
 * the center, top or bottom with full width and the height of its content. The two-argument
 * constructor keeps the center placement and leaves context unset.
 */
package com.calleza.himusic.base;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.calleza.himusic.R;

public class CommonDialogUtil extends Dialog {
    private View view;
    /**
     * Both flags start false, so the dialog cannot be dismissed by back or by outside touch unless
     * setCancelable is called.
     */
    private boolean isCancelable = false;
    private boolean isCanceledOnTouchOutside = false;
    private LocationView locationView = LocationView.CENTER;
    private Context context;

    public enum LocationView{
        CENTER, TOP, BOTTOM
    }

    public CommonDialogUtil(Context context, View view) {
        super(context, R.style.BoxDialog);
        this.view = view;
    }

    public CommonDialogUtil(Context context, View view, LocationView locationView) {
        super(context, R.style.BoxDialog);
        this.view = view;
        this.locationView = locationView;
        this.context = context;
    }

    @Override
    @SuppressLint("RtlHardcoded")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With a null view, no content, flags, gravity or size are applied.
        if(null != view) {
            setContentView(view);
            setCancelable(isCancelable);
            // setCanceledOnTouchOutside is not overridden, so this step always resets
            // outside-touch dismissal to false.
            setCanceledOnTouchOutside(isCanceledOnTouchOutside);
            Window window = getWindow();
            switch (locationView){
                case CENTER:
                    window.setGravity(Gravity.CENTER);
                    break;
                case BOTTOM:
                    window.setGravity(Gravity.BOTTOM);
                    break;
                case TOP:
                    window.setGravity(Gravity.TOP);
                    break;
            }
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
    }

    @Override
    public void setCancelable(boolean isCancelable) {
        this.isCancelable = isCancelable;
        super.setCancelable(isCancelable);
    }

    @Override
    public void show() {
        super.show();
    }
}
