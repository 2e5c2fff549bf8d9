/*
 * Keeps the settings screen's views in step with its variables. Each setter ORs in its own dirty
 * bit and requests a rebind. executeBindings clears the bits under the lock and tests combined
 * masks, so it writes only the texts whose inputs changed. The full-refresh bit 0x8 also attaches
 * the four listeners, which look up mClickHandler only when a tap arrives.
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
 * Binds the cache size and version texts, and routes the agreement rows and the two account
 * actions to the click handler.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0-6 are the root, the cache text, the version text, userAfreementLin,
        // privacyAgreementLin, iconLogoutLin and the logout text, found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_upgrade_lin, 7);
        sViewsWithIds.put(R.id.clean_lin, 8);
        sViewsWithIds.put(R.id.setting_title, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView6;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: seven views found by tag at 0 to 6, and the three id views at 7 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the superclass in its field order, not slot order: 7, 8, 5, 4, 9 and 3. The
        // 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.calleza.himusic.util.Titleutil) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Each tag-found view has its binding tag cleared once its reference is held.
        this.iconLogoutLin.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.privacyAgreementLin.setTag(null);
        this.userAfreementLin.setTag(null);
        setRootTag(root);
        // Source ids: 1 userAgreement(0), 2 userAgreement(1), 3 finishApp(0) (cancel the
        // account), 4 finishApp(1) (log out).
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        // Runs after the callbacks exist, so the first pass, driven by bit 0x8, attaches listeners
        // that are not null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set. It is part of both text masks 0xa and 0xc, so
                // the first pass sets both texts and attaches the listeners.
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
        // Returns false for ids the layout does not declare, and a value of the wrong type fails
        // at the cast.
        boolean variableSet = true;
        if (BR.clickHandler == variableId) {
            setClickHandler((ClickHandlerAdapedr) variable);
        }
        else if (BR.stVm == variableId) {
            setStVm((EmptyVIewMoldel) variable);
        }
        else if (BR.cacheSize == variableId) {
            setCacheSize((java.lang.String) variable);
        }
        else if (BR.versionCode == variableId) {
            setVersionCode((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable ClickHandlerAdapedr ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x1 appears in no mask in executeBindings, so a new handler triggers a rebind
            // that changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    @Override
    public void setStVm(@Nullable EmptyVIewMoldel StVm) {
        // Only stored: no view reads stVm.
        this.mStVm = StVm;
    }
    @Override
    public void setCacheSize(@Nullable java.lang.String CacheSize) {
        this.mCacheSize = CacheSize;
        synchronized(this) {
            // Bit 0x2 selects only the cache text in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.cacheSize);
        super.requestRebind();
    }
    @Override
    public void setVersionCode(@Nullable java.lang.String VersionCode) {
        this.mVersionCode = VersionCode;
        synchronized(this) {
            // Bit 0x4 selects only the version text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.versionCode);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a setter that runs during this pass leaves
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both strings are read after the lock is released, and a null value is passed on to
        // setText unchanged.
        java.lang.String cacheSize = mCacheSize;
        java.lang.String versionCode = mVersionCode;
        // batch finished
        // The listeners read the handler at click time, so they are attached once.
        if ((dirtyFlags & 0x8L) != 0) {

            this.iconLogoutLin.setOnClickListener(mCallback3);
            this.mboundView6.setOnClickListener(mCallback4);
            this.privacyAgreementLin.setOnClickListener(mCallback2);
            this.userAfreementLin.setOnClickListener(mCallback1);
        }
        // 0xa is 0x8 | 0x2. For example, after setCacheSize alone dirtyFlags is 0x2, and 0x2 & 0xa
        // is 0x2, so the cache text is set. Meanwhile 0x2 & 0xc and 0x2 & 0x8 are both 0, so the
        // version text and the listeners are left alone.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, cacheSize);
        }
        // 0xc is 0x8 | 0x4, so the version text updates on a full pass or after setVersionCode.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, versionCode);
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
        // Source ids match the numbers given to the four listeners in the constructor, and any
        // other id falls through with no call.
        switch(sourceId) {
            case 1: {
                clickHandler.userAgreement(0);
                break;
            }
            case 2: {
                clickHandler.userAgreement(1);
                break;
            }
            case 3: {
                clickHandler.finishApp(0);
                break;
            }
            case 4: {
                clickHandler.finishApp(1);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): cacheSize
        flag 2 (0x4L): versionCode
        flag 3 (0x8L): null
    flag mapping end*/
}
