/*
 * Concrete binding for title_item_layout. Each setter stores its variable, sets one bit in
 * mDirtyFlags under a lock, notifies observers and schedules a rebind. executeBindings takes and
 * clears the bits, then touches only the views whose bits are set. Four bits belong to the
 * variables, and 0x10 means "rebind everything", which invalidateAll sets. A single click listener
 * on the back image reads the current click handler each time it fires, so changing the handler
 * needs no view update.
 */
package com.calleza.himusic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calleza.himusic.BR;

public class TitleItemLayoutBindingImpl extends TitleItemLayoutBinding implements com.calleza.himusic.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because the layout has no included layouts and no views found only by id.
     * mapBindings therefore locates the three views from the layout's binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public TitleItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 3: index 0 is the root RelativeLayout, 1 the back
        // ImageView and 2 the title TextView, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TitleItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Once the views are found, their tags are reset to null so the lookup markers do not stay
        // on the views.
        this.backImg.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleTv.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view returns it.
        setRootTag(root);
        // listeners
        mCallback = new com.calleza.himusic.generated.callback.OnClickListener(this, 1);
        // Forces the first pass to run every update, because the field initializer's all-ones
        // value is replaced by 0x10 inside invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings contains 0x10 (0x12, 0x14, 0x11, and 0x10 itself),
                // so this single bit makes the next pass set the text, the color and the image,
                // and attach the click listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending as long as any bit is still set, for example right after a
            // setter and before executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by its BR id. An unknown id returns false and changes nothing, and a
        // value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
            if (BR.titleName == variableId) {
                setTitleName((java.lang.String) variable);
            }
            else if (BR.titleTextColor == variableId) {
                setTitleTextColor((java.lang.Integer) variable);
            }
            else if (BR.imageUrl == variableId) {
                setImageUrl((java.lang.Integer) variable);
            }
            else if (BR.clickHandler == variableId) {
                setClickHandler((com.calleza.himusic.adapder.ClickHandlerAdapedr) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setTitleName(@Nullable java.lang.String TitleName) {
        this.mTitleName = TitleName;
        synchronized(this) {
            // Bit 0x1 belongs to titleName. Example: setting only the title leaves 0x1, which
            // matches only the 0x11 mask, so only setText runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleName);
        super.requestRebind();
    }
    @Override
    public void setTitleTextColor(@Nullable java.lang.Integer TitleTextColor) {
        this.mTitleTextColor = TitleTextColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleTextColor);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable java.lang.Integer ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            // Bit 0x4 matches the 0x14 mask, so the image is unboxed and reloaded while the text
            // and color are left alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable com.calleza.himusic.adapder.ClickHandlerAdapedr ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // No mask in executeBindings tests 0x8, so a rebind after only a handler change
            // updates no view; the click callback picks up the new handler when it runs.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because this layout has no observed local fields.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the same lock as the setters, so a setter that runs
        // after this point sets its bit again and is handled by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleName = mTitleName;
        java.lang.Integer titleTextColor = mTitleTextColor;
        int titleTextColorUnboxed = 0;
        java.lang.Integer imageUrl = mImageUrl;
        int imageUrlUnboxed = 0;

        // 0x12 is the titleTextColor bit plus the full-rebind bit. safeUnbox maps null to 0
        // instead of throwing.
        if ((dirtyFlags & 0x12L) != 0) {
                // null unboxes to 0
                titleTextColorUnboxed = ViewDataBinding.safeUnbox(titleTextColor);
        }
        if ((dirtyFlags & 0x14L) != 0) {
                imageUrlUnboxed = ViewDataBinding.safeUnbox(imageUrl);
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            this.backImg.setOnClickListener(mCallback);
        }
        // Example: imageUrl null with flags 0x14 gives imageUrlUnboxed 0, and imageRoundCircle is
        // called with the back image, 0 and 0.
        if ((dirtyFlags & 0x14L) != 0) {
            com.calleza.himusic.util.ImageLoadAdapder.imageRoundCircle(this.backImg, imageUrlUnboxed, 0);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Goes through TextViewBindingAdapter.setText rather than calling setText directly.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, titleName);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // A null titleTextColor arrives here as 0, which is the transparent ARGB value, so the
            // title text becomes invisible.
            this.titleTv.setTextColor(titleTextColorUnboxed);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.calleza.himusic.adapder.ClickHandlerAdapedr clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;

        // The handler is copied into a local first, so a concurrent setClickHandler(null) between
        // the check and the call cannot cause a NullPointerException. When the handler is null,
        // the click does nothing; sourceId is not consulted because only one callback exists.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
            clickHandler.finish_page();
        }
    }
    // Listeners
    private final android.view.View.OnClickListener mCallback;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleName
        flag 1 (0x2L): titleTextColor
        flag 2 (0x4L): imageUrl
        flag 3 (0x8L): clickHandler
        flag 4 (0x10L): null
    flag mapping end*/
}
