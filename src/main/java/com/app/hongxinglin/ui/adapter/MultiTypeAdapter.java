/*
 * A RecyclerView adapter that shows mixed item kinds from one untyped list, keying each kind on
 * the item's runtime class. Callers register a class with addType, which stores it in TypeManager.
 * getItemViewType turns an item's class into an int view type, and onCreateViewHolder turns that
 * int back into the registered ViewHolderAdapter to build the holder. onBindViewHolder looks the
 * adapter up again by class to fill the holder. The data methods replace or extend dataList and
 * then send the matching RecyclerView change notice.
 */
package com.app.hongxinglin.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kit.base.app.ui.adapter.TypeManager;
import ui.adapter.ViewHolderAdapter;


/**
 * 多布局自定义adapter
 *
 */

public class MultiTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Serializable {

    /**
     * Not null after construction, because setData swaps a null argument for an empty ArrayList; a
     * non-null list is kept by reference, not copied.
     */
    private List dataList;

    /**
     * Set by appendData to the old list size, which is the index of the first appended item.
     */
    private int notifyPositionStart = 0;

    /**
     * Created on the first onCreateViewHolder call from that parent's context and reused for every
     * later view type.
     */
    private LayoutInflater layoutInflater;

    private final TypeManager typeManager;


    public MultiTypeAdapter(List dataList) {
        setData(dataList);
        typeManager = new TypeManager();
    }


    /**
     * 添加布局
     *
     * @param tClass            数据类型
     * @param viewHolderAdapter 界面适配器
     */
    public void addType(Class tClass, ViewHolderAdapter viewHolderAdapter) {
        typeManager.register(tClass, viewHolderAdapter);
    }

    /**
     * 设置新的data ，本地更新
     *
     * @param data 集合数据
     */
    public final void setData(List data) {
        // Sends no change notice; refreshData and refreshRangeData send their own after calling
        // this.
        if (data == null) {
            dataList = new ArrayList();
        } else {
            dataList = data;
        }
    }


    /**
     * 刷新数据
     *
     * @param data 集合
     */
    public void refreshData(List data) {
        setData(data);
        notifyDataSetChanged();
    }

    /**
     * 刷新部分区域的数据
     *
     * @param data          集合
     * @param startPosition 开始位置
     * @param endPosition   结束位置
     */
    public void refreshRangeData(List data, int startPosition, int endPosition) {
        setData(data);
        // The count comes from an inclusive range: startPosition 2 and endPosition 5 notify 4
        // items (2, 3, 4, 5).
        notifyItemRangeChanged(startPosition, endPosition - startPosition + 1);
    }

    /**
     * 追加数据
     *
     * @param newDataList 新增的数据
     */
    public void appendData(List newDataList) {
        if (dataList == null) {
            dataList = new ArrayList();
        }
        // Example: with 10 items and 5 appended, the insert notice covers positions 10 to 14; a
        // null or empty newDataList changes neither the list nor the view.
        notifyPositionStart = dataList.size();
        if (newDataList != null && !newDataList.isEmpty()) {
            dataList.addAll(newDataList);
            notifyItemRangeInserted(notifyPositionStart, newDataList.size());
        }
    }


    /**
     * 删除数据
     *
     * @param position 元素位置
     */
    public void removeItem(int position) {
        // Positions outside 0 to size minus 1 return without changing anything.
        if (position < 0 || position > getItemCount() - 1) {
            return;
        }
        if (dataList != null) {
            dataList.remove(position);
            notifyDataSetChanged();
        }
    }


    /**
     * 获取item
     *
     * @param pos 位置索引
     * @return Object
     */
    public Object getItem(int pos) {
        return dataList != null && pos >= 0 && pos <= dataList.size() - 1 ? dataList.get(pos) : null;
    }

    @Override
    public int getItemViewType(int position) {
        // The type is chosen from the item's runtime class via getClass, so every class placed in
        // the list must first be registered with addType.
        return typeManager.getViewType(dataList.get(position).getClass());
    }


    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        // Maps the int produced by getItemViewType back to its registered ViewHolderAdapter, which
        // inflates and returns its own holder.
        return typeManager.getItemType(viewType).onCreateViewHolder(layoutInflater, parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Object mItem = dataList.get(position);
        // Binding looks the adapter up by class rather than by the holder's view type, so it has
        // to resolve to the same adapter that created this holder, because each adapter casts the
        // holder to its own type.
        Class itemClass = mItem.getClass();
        //找到对应类型的 适配器reBind （赋值）viewbinding
        typeManager.getItemTypeByClass(itemClass).onBindViewHolder(holder, mItem);
    }

    /**
     * 当ViewHolder进入屏幕时候回调 方法
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {

    }

    /**
     * 当ViewHolder滑出屏幕时候回调 方法
     */
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        //在视图消除屏幕的时候 清空视图的动画，防止复用导致动画错乱
        holder.itemView.clearAnimation();
    }

    /**
     * 根据ViewType返回视图类型对象
     *
     * @param value 视图类型
     * @return ItemViewType
     */
    public ViewHolderAdapter getMultiTypeByViewType(int value) {
        return typeManager.getItemType(value);
    }
}
