/*
 * Holds a private copy of the items and, for each row, inflates layoutId through data binding when
 * the row is created. When a row is bound, mBinding is pointed at that row's binding, the subclass
 * fills it, the values are applied at once, and a tap is passed to mItemClick.
 */
package com.calleza.himusic.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter whose rows are data-binding layouts. While a row is bound, mBinding is that row's
 * binding, so subclasses fill it in onBindChildViewHolder.
 */
public abstract class BaseRecyclerViewAdapter<M, B extends ViewDataBinding> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context mContext;
    protected int layoutId;
    protected List<M> list = new ArrayList<>();
    protected B mBinding;
    protected ItemClick mItemClick;

    public BaseRecyclerViewAdapter(Context context, int layoutId) {
        this.mContext = context;
        this.layoutId = layoutId;
    }

    public List<M> getList() {
        return list;
    }

    public void setList(List<M> list) {
        // The list is copied, so later edits to the caller's list do not reach the adapter unseen;
        // null becomes an empty list, so getItemCount returns 0.
        this.list = list == null ? new ArrayList<>() : new ArrayList<>(list);
        notifyDataSetChanged();
    }

    public M getItem(int position) {
        return position >= 0 && position < list.size() ? list.get(position) : null;
    }

    public B getMBinding() {
        return mBinding;
    }

    public void setmItemClick(ItemClick itemClick) {
        this.mItemClick = itemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        B binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), layoutId, parent, false);
        return new RecyclerView.ViewHolder(binding.getRoot()) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This only works on rows inflated by onCreateViewHolder, whose root carries the binding
        // that getBinding looks up.
        mBinding = DataBindingUtil.getBinding(holder.itemView);
        onBindChildViewHolder(holder, position, list.get(position));
        // Applying the subclass's values now rather than on the next frame keeps a recycled row
        // from briefly showing its old item.
        mBinding.executePendingBindings();
        holder.itemView.setOnClickListener(v -> {
            if (mItemClick != null) {
                // The position is read when the row is tapped, not captured at bind time, so it
                // follows moves made after binding.
                mItemClick.setOnItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    protected abstract void onBindChildViewHolder(RecyclerView.ViewHolder holder, int position, M item);

    public interface ItemClick {
        void setOnItemClick(View view, int position);
    }
}
