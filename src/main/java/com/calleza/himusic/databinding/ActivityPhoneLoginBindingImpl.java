/*
 * Connects the phone login layout to its two variables, though only loginBg reaches a view, as the
 * background colour of authenticationCodeLoginTv. The root and that text view are found by tag,
 * and ten more views are found by id. Each setter records a dirty bit and asks for a rebind.
 * executeBindings later takes and clears the bits under the lock, and applies the colour when the
 * loginBg bit or the full-refresh bit is set.
 */
package com.calleza.himusic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calleza.himusic.BR;
import com.calleza.himusic.R;
import com.calleza.himusic.viewmoldel.PhoneLoginViewMoldel;

/**
 * Colours the login button (slot 1) with loginBg.
 */
public class ActivityPhoneLoginBindingImpl extends ActivityPhoneLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has none to bind.
        sIncludes = null;
        // Slot 0 is the root and slot 1 the login button, found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.agree_bg, 2);
        sViewsWithIds.put(R.id.app_text_icon, 3);
        sViewsWithIds.put(R.id.authentication_code_et, 4);
        sViewsWithIds.put(R.id.authentication_code_tv, 5);
        sViewsWithIds.put(R.id.code_lin, 6);
        sViewsWithIds.put(R.id.icon_img, 7);
        sViewsWithIds.put(R.id.login_agree_lin, 8);
        sViewsWithIds.put(R.id.phone_num_et, 9);
        sViewsWithIds.put(R.id.phone_num_lin, 10);
        sViewsWithIds.put(R.id.user_tips_tv, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPhoneLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are twelve slots: the root at 0, the login text view at 1 and the ten id views at
        // 2 to 11. mapBindings fills this array before the private constructor casts each slot to
        // a superclass field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPhoneLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding watches, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the binding tag that mapBindings used to find the view, now that the reference is
        // held.
        this.authenticationCodeLoginTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets the root view be mapped back to this binding.
        setRootTag(root);
        // Marks a full pass pending, so the first frame applies the background even if loginBg is
        // never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit 0x2 alone is enough here, because executeBindings tests 0x3
                // and either bit leads to the same full pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as pending until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, and a value of the wrong type for a
        // known id fails at the cast.
        boolean variableSet = true;
        if (BR.phoneVm == variableId) {
            setPhoneVm((PhoneLoginViewMoldel) variable);
        }
        else if (BR.loginBg == variableId) {
            setLoginBg((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhoneVm(@Nullable PhoneLoginViewMoldel PhoneVm) {
        // Only stored: no view reads phoneVm.
        this.mPhoneVm = PhoneVm;
    }
    @Override
    public void setLoginBg(@Nullable java.lang.Integer LoginBg) {
        this.mLoginBg = LoginBg;
        synchronized(this) {
            // OR keeps a full-refresh bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        // Observers of loginBg are told first, then a rebind is scheduled that will run
        // executeBindings.
        notifyPropertyChanged(BR.loginBg);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared together under the lock, so a setter running during this
        // pass sets a fresh bit and gets its own later rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer loginBg = mLoginBg;
        // Defaults to 0, and safeUnbox also yields 0 for a null loginBg, so a cleared colour
        // becomes the colour value 0, which is transparent.
        int androidxDatabindingViewDataBindingSafeUnboxLoginBg = 0;

        // 0x3 covers both the loginBg bit and the full-refresh bit. For example, after setLoginBg
        // alone dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the colour is read and applied.
        if ((dirtyFlags & 0x3L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(loginBg)
                androidxDatabindingViewDataBindingSafeUnboxLoginBg = androidx.databinding.ViewDataBinding.safeUnbox(loginBg);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The int is turned into a colour drawable and set as the view's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.authenticationCodeLoginTv, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxLoginBg));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginBg
        flag 1 (0x2L): null
    flag mapping end*/
}
