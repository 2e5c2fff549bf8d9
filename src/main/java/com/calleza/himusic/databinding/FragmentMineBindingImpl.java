/*
 * Binds two texts of the mine tab, the user name and the VIP time, and sends clicks on four rows
 * to the click handler. The setters for the two texts and the handler store the value, OR a bit
 * into mDirtyFlags and request a rebind; bgUrl and mineVm are only stored. executeBindings takes
 * and clears the flags, attaches the four listeners on a full refresh and updates each text whose
 * own bit or the full-refresh bit is set. Every listener reports to _internalCallbackOnClick,
 * which reads the handler at click time and calls the method for that row's number.
 */
package com.calleza.himusic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calleza.himusic.BR;
import com.calleza.himusic.R;
import com.calleza.himusic.adapder.ClickHandlerAdapedr;
import com.calleza.himusic.generated.callback.OnClickListener;
import com.calleza.himusic.viewmoldel.EmptyVIewMoldel;

/**
 * Binds the user name and VIP expiry texts, and routes the open-VIP, service, about and setting
 * rows to the click handler.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0-6 are the root, userName, vipTimeTv, openVipLin, serviceLin, aboutLin and the
        // setting row, found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.open_vip_tv, 7);
        sViewsWithIds.put(R.id.user_img, 8);
        sViewsWithIds.put(R.id.vip_bg_img, 9);
        sViewsWithIds.put(R.id.vip_type_img, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: 0 to 6 are found by tag, 7 to 10 at the numbers given in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            );
        // The tags used to find the bound views during mapping are cleared once the views are held
        // in fields.
        this.aboutLin.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.openVipLin.setTag(null);
        this.serviceLin.setTag(null);
        this.userName.setTag(null);
        this.vipTimeTv.setTag(null);
        setRootTag(root);
        // Source ids: 1 open_vip, 2 FK_click, 3 about_us, 4 intent_setting.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        // The first pass attaches the listeners and sets both texts, passing null to the text
        // adapter for any text not yet set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x8, which is part of all three masks in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // bgUrl must be an Integer, and a value of the wrong type for any id throws
        // ClassCastException in its cast; an unknown id returns false.
        boolean variableSet = true;
        if (BR.vipLongTime == variableId) {
            setVipLongTime((java.lang.String) variable);
        }
        else if (BR.userNameContent == variableId) {
            setUserNameContent((java.lang.String) variable);
        }
        else if (BR.bgUrl == variableId) {
            setBgUrl((java.lang.Integer) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((ClickHandlerAdapedr) variable);
        }
        else if (BR.mineVm == variableId) {
            setMineVm((EmptyVIewMoldel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVipLongTime(@Nullable java.lang.String VipLongTime) {
        this.mVipLongTime = VipLongTime;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vipLongTime);
        super.requestRebind();
    }
    @Override
    public void setUserNameContent(@Nullable java.lang.String UserNameContent) {
        this.mUserNameContent = UserNameContent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userNameContent);
        super.requestRebind();
    }
    @Override
    public void setBgUrl(@Nullable java.lang.Integer BgUrl) {
        // Only stored: MineFragment never sets it and no view reads it.
        this.mBgUrl = BgUrl;
    }
    @Override
    public void setClickHandler(@Nullable ClickHandlerAdapedr ClickHandler) {
        // Bit 0x4 requests a rebind, but no mask in executeBindings tests it alone; the listeners
        // pick the handler up when a click happens.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    @Override
    public void setMineVm(@Nullable EmptyVIewMoldel MineVm) {
        // Only stored: no view reads mineVm.
        this.mMineVm = MineVm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Example: after setUserNameContent alone the flags are 0x2; 0x2 & 0x8 and 0x2 & 0x9 are 0
        // while 0x2 & 0xa is not, so only userName is set and the listeners are not attached
        // again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vipLongTime = mVipLongTime;
        java.lang.String userNameContent = mUserNameContent;
        // batch finished
        // The listeners read the handler at click time, so they are attached once.
        if ((dirtyFlags & 0x8L) != 0) {

            this.aboutLin.setOnClickListener(mCallback3);
            // mboundView6 is the setting row, so it gets listener 4, which calls intent_setting.
            this.mboundView6.setOnClickListener(mCallback4);
            this.openVipLin.setOnClickListener(mCallback1);
            this.serviceLin.setOnClickListener(mCallback2);
        }
        // 0xa is userNameContent's bit 0x2 or full refresh.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, userNameContent);
        }
        // 0x9 is vipLongTime's bit 0x1 or full refresh.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vipTimeTv, vipLongTime);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ClickHandlerAdapedr clickHandler = mClickHandler;
        // A null handler makes the click a no-op.
        if ((clickHandler) == (null)) {
            return;
        }
        // The row numbers are those given the listeners in the constructor; an id outside 1 to 4
        // matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                clickHandler.open_vip();
                break;
            }
            case 2: {
                clickHandler.FK_click();
                break;
            }
            case 3: {
                clickHandler.about_us();
                break;
            }
            case 4: {
                clickHandler.intent_setting();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vipLongTime
        flag 1 (0x2L): userNameContent
        flag 2 (0x4L): clickHandler
        flag 3 (0x8L): null
    flag mapping end*/
}
