/*
 * Attaches a list to a RecyclerView. bindList installs a layout manager and the adapter on first
 * use, then hands the list to the adapter, while notifyListChanged asks the installed adapter to
 * redraw everything. Whether setup runs is decided by whether the view has an adapter yet; every
 * later call skips setup and only calls setList.
 */
package com.calleza.himusic.binding_adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.calleza.himusic.base.BaseRecyclerViewAdapter;
import com.wangniu.testdemo.layout_manager.WrapContentGridLayoutManager;
import com.wangniu.testdemo.layout_manager.WrapContentLinearLayoutManager;
import com.wangniu.testdemo.layout_manager.WrapContentStaggeredGridLayoutManager;

import java.util.List;

public class RecyclerViewBindingAdapter {

    /**
     * Setup runs only while rv has no adapter; afterwards the passed adapder still receives
     * setList, even if it is not the adapter installed on rv. realUpload is not read here.
     */
    public static void bindList(RecyclerView rv,BaseRecyclerViewAdapter adapder,List list,boolean disableHorizontalScroll,boolean realUpload){
        // A null view or list returns before anything is touched, so the adapter keeps its old
        // data.
        if (null == rv || null == list) {
            return ;
        }
        if (rv.getAdapter()==null) {
            if (rv.getLayoutManager()!=null) {
                // GridLayoutManager extends LinearLayoutManager, so this check must come before
                // the LinearLayoutManager one, or grids would lose their span count.
                if (rv.getLayoutManager() instanceof GridLayoutManager) {
                    int spanCount=((GridLayoutManager) rv.getLayoutManager()).getSpanCount();
                    rv.setLayoutManager(new WrapContentGridLayoutManager(rv.getContext(),spanCount));
                }else if (rv.getLayoutManager() instanceof LinearLayoutManager){
                    rv.setLayoutManager(new WrapContentLinearLayoutManager(rv.getContext()));
                }else if (rv.getLayoutManager() instanceof StaggeredGridLayoutManager){
                    int spanCount=((StaggeredGridLayoutManager) rv.getLayoutManager()).getSpanCount();
                    int orinration=((StaggeredGridLayoutManager) rv.getLayoutManager()).getOrientation();
                    rv.setLayoutManager(new WrapContentStaggeredGridLayoutManager(spanCount,orinration));
                }
            }else {
                if (disableHorizontalScroll){
                    // With no layout manager set, disableHorizontalScroll true gives a horizontal
                    // linear list whose canScrollHorizontally is overridden to return false; false
                    // gives the two-span horizontal grid below.
                    LinearLayoutManager  llm=  new  LinearLayoutManager(rv.getContext()) {
                        public  boolean canScrollHorizontally() {
                            return  false ;
                        }
                    };
                    llm.setOrientation(RecyclerView.HORIZONTAL);
                    rv.setLayoutManager(llm);
                }else {
                    //默认为网格布局
                    GridLayoutManager glm=new GridLayoutManager(rv.getContext(),2);
                    glm.setOrientation(RecyclerView.HORIZONTAL);
                    rv.setLayoutManager(glm);
                }

            }
            rv.setAdapter(adapder);

         }

        adapder.setList(list);
    }

    /**
     * Refreshes only when realUpload is true. A null view or a view without an adapter is ignored;
     * otherwise notifyDataSetChanged rebinds every item.
     */
    public static void notifyListChanged(RecyclerView rv,boolean realUpload) {
        if (realUpload) {
            if ( null == rv || rv.getAdapter()==null) {
                return;
            }
            rv.getAdapter().notifyDataSetChanged();
        }
    }

}
