/*
 * Concrete binding for fragment_analysis that keeps titleRecyclerview in step with a view model's
 * title list and a TitleAdapder. Setters and LiveData callbacks set bits in mDirtyFlags under the
 * object lock and request a rebind. executeBindings later takes and clears those bits, re-reads
 * both variables and re-registers the LiveData observer at local field 0. It then hands the
 * current list and adapter to RecyclerViewBindingAdapter.bindList. The constructor maps the view
 * tree once, clears the binding tags and calls invalidateAll, so the first pass always runs.
 */
package com.calleza.himusic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.calleza.himusic.BR;
import com.calleza.himusic.R;
import com.calleza.himusic.adapder.TitleAdapder;
import com.calleza.himusic.binding_adapter.RecyclerViewBindingAdapter;
import com.calleza.himusic.util.NoSclloViewpager;
import com.calleza.himusic.util.Titleutil;
import com.calleza.himusic.viewmoldel.EmptyVIewMoldel;

import java.util.List;

public class FragmentAnalysisBindingImpl extends FragmentAnalysisBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: music_title goes to 2 and analysis_vp to
        // 3. Slots 0 and 1 (the root and the RecyclerView) are found through their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.music_title, 2);
        sViewsWithIds.put(R.id.analysis_vp, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentAnalysisBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots, one per mapped view. The private constructor casts each slot
        // to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAnalysisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the titleList LiveData, registered as
        // field 0.
        super(bindingComponent, root, 1
            , (NoSclloViewpager) bindings[3]
            , (Titleutil) bindings[2]
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.titleRecyclerview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 alone already lies inside the 0xf mask tested
                // in executeBindings, so the whole list binding reruns.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included child bindings, so pending work means only a non-zero flag word.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false. A value of the wrong type throws ClassCastException.
        if (BR.analysisVm == variableId) {
            setAnalysisVm((EmptyVIewMoldel) variable);
        }
        else if (BR.titleAdapder == variableId) {
            setTitleAdapder((TitleAdapder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnalysisVm(@Nullable EmptyVIewMoldel AnalysisVm) {
        // The field is written before the flag is set. executeBindings reads the fields after
        // taking the flags, so it sees the new value.
        this.mAnalysisVm = AnalysisVm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.analysisVm);
        super.requestRebind();
    }
    @Override
    public void setTitleAdapder(@Nullable TitleAdapder TitleAdapder) {
        this.mTitleAdapder = TitleAdapder;
        synchronized(this) {
            // Example: setting an adapter sets 0x4, and 0x4 & 0xf is non-zero, so the next pass
            // calls bindList with the new adapter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.titleAdapder);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only field 0 exists, and its object is the LiveData that
                // updateLiveDataRegistration(0, ...) registered, so the cast holds.
                return onChangeAnalysisVmTitleList((LiveData<List<String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAnalysisVmTitleList(LiveData<List<String>> AnalysisVmTitleList, int fieldId) {
        // LiveData changes arrive as BR._all. Any other id returns false, and no dirty bit is set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed inside the lock. A change that lands during this pass
            // sets fresh bits and schedules its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EmptyVIewMoldel analysisVm = mAnalysisVm;
        TitleAdapder titleAdapder = mTitleAdapder;
        List<String> analysisVmTitleListGetValue = null;
        LiveData<List<String>> analysisVmTitleList = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // If the view model is null, titleList stays null. Registering null at slot 0
                // drops any earlier observer.
                if (analysisVm != null) {
                    // read analysisVm.titleList
                    analysisVmTitleList = analysisVm.getTitleList();
                }
                // LiveData is observed only once a lifecycle owner is set on the binding; without
                // one, list updates never reach onFieldChange.
                updateLiveDataRegistration(0, analysisVmTitleList);

                if (analysisVmTitleList != null) {
                    // read analysisVm.titleList.getValue()
                    analysisVmTitleListGetValue = analysisVmTitleList.getValue();
                }
        }
        // Both blocks test the full 0xf mask. Any single flag (list, view model, adapter or
        // invalidate-all) therefore rebinds using both current values.
        if ((dirtyFlags & 0xfL) != 0) {
            RecyclerViewBindingAdapter.bindList(this.titleRecyclerview, titleAdapder, analysisVmTitleListGetValue, true, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): analysisVm.titleList
        flag 1 (0x2L): analysisVm
        flag 2 (0x4L): titleAdapder
        flag 3 (0x8L): null
    flag mapping end*/
}
