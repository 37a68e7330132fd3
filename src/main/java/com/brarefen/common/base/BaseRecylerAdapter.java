/*
 * Shows a list in a RecyclerView with one row layout for every item. A subclass fills each row in
 * convert. The base class wires the row tap, which reports the position and item at the moment of
 * the tap.
 */
package com.brarefen.common.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Recycler adapter over a list, one layout per row; a row tap goes to the item click listener.
 */
public abstract class BaseRecylerAdapter<T> extends RecyclerView.Adapter<MyRecylerViewHolder> {
    private final Context mContext;
    protected List<T> mDatas;
    private final int layoutId;
    private OnItemClickLitener<T> onItemClickLitener;

    public BaseRecylerAdapter(Context context, List<T> datas, int layoutId) {
        this.mContext = context;
        // A null list is replaced by an empty ArrayList, so getItemCount, clear and addAll have a
        // list to work on. A non-null list is held as given.
        this.mDatas = datas == null ? new ArrayList<>() : datas;
        this.layoutId = layoutId;
    }

    public abstract void convert(MyRecylerViewHolder holder, int position);

    @NonNull
    @Override
    public MyRecylerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyRecylerViewHolder(LayoutInflater.from(mContext).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyRecylerViewHolder holder, int position) {
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time, not captured at bind time, so a row that has moved
            // reports its current item. NO_POSITION, which occurs while a row is being removed, is
            // ignored.
            int at = holder.getBindingAdapterPosition();
            if (onItemClickLitener != null && at != RecyclerView.NO_POSITION) {
                // The listener field is read on each tap, so a listener set after rows are bound
                // still receives clicks.
                onItemClickLitener.onItemClick(v, at, mDatas.get(at));
            }
        });
        convert(holder, position);
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public T getItem(int position) {
        return mDatas.get(position);
    }

    public void addAllAndClear(List<T> list) {
        mDatas.clear();
        mDatas.addAll(list);
        // Clears and refills the held list, then redraws every row.
        notifyDataSetChanged();
    }

    public void setOnItemClickLitener(OnItemClickLitener<T> onItemClickLitener) {
        this.onItemClickLitener = onItemClickLitener;
    }

    public interface OnItemClickLitener<T> {
        void onItemClick(View view, int position, T item);
    }

    /**
     * Gives adapters the main app's button callback under this class's name.
     */
    public interface ButtonClickListener<T> extends com.prilania.tunerlite.callback.ButtonClickListener<T> {
    }
}
