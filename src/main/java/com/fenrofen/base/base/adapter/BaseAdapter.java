/*
 * Generic base for single-layout RecyclerView adapters: subclasses implement only
 * onBindViewHolder(holder, data, position), while this class inflates layoutId, attaches the item
 * click handler and routes both framework bind overloads to that abstract method. mContext is
 * assigned only in onCreateViewHolder, so subclasses can use it while binding but not before the
 * first holder exists. getListData hands out a copy made by serializing and deserializing the
 * list, so changes to the returned elements do not reach the adapter's own items.
 */
package com.fenrofen.base.base.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    protected List<T> mListData;
    protected int layoutId;
    protected Context mContext;
    public OnItemClickListener onItemClickListener;
    public OnItemLongClickListener onItemLongClickListener;

    private long mCreateTime;

    /**
     * A null list leaves mListData null, and getItemCount then reports 0 rows.
     */
    public BaseAdapter(List<T> mListData, int layoutId) {
        if (mListData != null) {
            this.mListData = mListData;
        }
        this.layoutId = layoutId;
        this.mCreateTime = System.currentTimeMillis();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Taken from the parent each time a holder is created; subclasses read it during binding.
        mContext = parent.getContext();
        BaseViewHolder holder = new BaseViewHolder(LayoutInflater.from(mContext)
                .inflate(layoutId, parent, false));
        // The handler is attached once per holder and looks up the position on each click, so it
        // stays correct after the holder is rebound to another item. Holders that have been
        // removed or are waiting for layout report NO_POSITION, and those clicks are dropped.
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null){
                int position = holder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    onItemClickListener.onClick(position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        onBindViewHolder(holder, mListData.get(position), position);
    }

    /**
     * Payloads are ignored, so a partial update runs the same full bind as a normal one.
     */
    @Override
      public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        onBindViewHolder(holder, mListData.get(position), position);
    }

    @Override
    public int getItemCount() {
        if (mListData != null) {
            return mListData.size();
        }
        return 0;
    }

    /**
     * Receives the item already taken from mListData at position.
     */
    public abstract void onBindViewHolder(BaseViewHolder holder, T data, int position);

    //设置item点击监听
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }
    public interface OnItemLongClickListener {
        boolean onClick(int position);
    }

    //获取数据源
    public List<T> getListData() {
        // An IOException or ClassNotFoundException is printed and turned into a new empty list, so
        // callers cannot tell a failure from an empty adapter.
        try {
            return deepCopy(mListData);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return new ArrayList<T>();
    }

    /**
     * 通过流的方式复制实现对象的深复制
     * @param src 待复制的对象，必须实现{@link Serializable}接口
     * @return 具备独立内存的对象
     */
    private List<T> deepCopy(List<T> src) throws IOException, ClassNotFoundException {
        // 0 检查传入的数据
        if (src == null || src.isEmpty()) { return new ArrayList<>();}
        // 1 检查类型是否实现Serializable接口
        Class<?> clazz = src.get(0).getClass();
        // Only the first element's class is checked, including Serializable inherited from a
        // superclass. A rejected class throws IllegalArgumentException, which getListData does
        // not catch.
        Class<?>[] interfaces = clazz.getInterfaces();
        boolean b = Serializable.class.isAssignableFrom(clazz);
        if (b == false){
            throw new IllegalArgumentException("必须实现Serializable接口");
        }
        // 2 创建通向本地数组输出流
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // 3 绑定对象输出流到字节流上
        ObjectOutputStream p = new ObjectOutputStream(bos);
        // 4 将对象写入字节流
        p.writeObject(src);
        // 5 获取字节数据
        byte[] byteData = bos.toByteArray();
        // 6 通过字节数据创建一个字节数组输入流
        ByteArrayInputStream bis = new  ByteArrayInputStream(byteData);
        // 7 绑定到一个对象输入流
        ObjectInputStream in = new ObjectInputStream(bis);
        // 8 从流中读取对象
        List<T> dest = (List<T>) in.readObject();
        // The list object is serialized along with its elements, so the result is a new list
        // holding new objects. For example, three beans go in and three distinct beans with the
        // same field values come out. The cast to List<T> is unchecked.
        return dest;
    }


    /**
     * Width in pixels of the default display, taken from WindowManager metrics; it does not depend
     * on adapter state.
     */
    public int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;

    }
}
