// Stand-in for BaseRecyclerViewAdapterHelper v2 (com.chad.library.adapter.base.BaseMultiItemQuickAdapter),
// which Maven Central doesn't serve: each item's type picks its layout.
package com.chad.library.adapter.base;

import android.util.SparseIntArray;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(data);
    }

    protected void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    public int getItemViewType(int position) {
        T item = getItem(position);
        // Past the items comes the footer row.
        return position >= getData().size() ? super.getItemViewType(position) : item != null ? item.getItemType() : -255;
    }

    @Override
    protected int getLayoutId(int viewType) {
        int layout = layouts.get(viewType, 0);
        if (layout == 0) throw new IllegalStateException("No layout for item type " + viewType);
        return layout;
    }
}
