/*
 * Drives a RecyclerView from a list of T with one row layout, and wraps the data rows in optional
 * extra rows: one header row holding every header view, an empty-view row shown instead of the
 * data when the list is empty, one footer row and a trailing load-more row. getItemCount and
 * getItemViewType order positions as headers, data, footer, load-more, and each data-facing method
 * converts between adapter positions and data indexes by adding or subtracting
 * getHeaderLayoutCount. onCreateViewHolder builds data-row holders by reflection on the subclass's
 * K type, and onBindViewHolder hands data rows to convert. Paging is a state machine shared by
 * three flags and the SimpleLoadMoreView status: binding the last row requests a page, and the
 * caller answers with loadMoreComplete, loadMoreEnd or loadMoreFail.
 */
package com.fenrofen.base.view.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrofen.base.view.recyclerview.loadmore.SimpleLoadMoreView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * List adapter for one row layout: subclasses only fill a row in convert. It also carries item
 * and child click listeners, an empty view, a footer and paging (load more).
 *
 * @param <T> the row data
 * @param <K> the row holder; a holder declared as an inner class of the adapter is created too
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    protected static final String TAG = BaseQuickAdapter.class.getSimpleName();
    /**
     * View types for the four extra rows. A subclass's getDefItemViewType must return other
     * values, or its data rows would be built and bound as extra rows.
     */
    public static final int HEADER_VIEW = 0x00000111;
    public static final int LOADING_VIEW = 0x00000222;
    public static final int FOOTER_VIEW = 0x00000333;
    public static final int EMPTY_VIEW = 0x00000555;

    /**
     * mContext and mLayoutInflater are set from the parent in each onCreateViewHolder, so they are
     * null until the first holder is created.
     */
    protected Context mContext;
    protected int mLayoutResId;
    protected LayoutInflater mLayoutInflater;
    /**
     * The list passed in is held as is, so later changes the caller makes to it reach the adapter
     * only through a notify call.
     */
    protected List<T> mData;

    /**
     * Set by bindToRecyclerView, setRecyclerView or the two-argument setOnLoadMoreListener;
     * autoLoadMore posts page requests through it when it is present.
     */
    private RecyclerView mRecyclerView;
    /**
     * Each container is a single adapter row whose children are the views the caller added, and it
     * counts as a row only while it has children.
     */
    private FrameLayout mEmptyLayout;
    private LinearLayout mHeaderLayout;
    private LinearLayout mFooterLayout;

    private OnItemClickListener<T> mOnItemClickListener;
    private OnItemLongClickListener<T> mOnItemLongClickListener;
    private OnItemChildClickListener<T> mOnItemChildClickListener;

    private RequestLoadMoreListener mRequestLoadMoreListener;
    /**
     * mLoadMoreEnable is the caller's on/off switch, mNextLoadEnable turns false once loadMoreEnd
     * reports no more pages, and mLoading stays true from a page request until complete, end or
     * fail, so each page is requested once.
     */
    private SimpleLoadMoreView mLoadMoreView = new SimpleLoadMoreView();
    private boolean mLoadMoreEnable = false;
    private boolean mNextLoadEnable = false;
    private boolean mLoading = false;

    /**
     * A null list becomes a new empty ArrayList. A layoutResId of 0 leaves mLayoutResId at 0,
     * which onCreateDefViewHolder inflates as given, so a subclass using the list-only constructor
     * overrides that method or sets mLayoutResId itself.
     */
    public BaseQuickAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        if (layoutResId != 0) {
            this.mLayoutResId = layoutResId;
        }
    }

    public BaseQuickAdapter(@Nullable List<T> data) {
        this(0, data);
    }

    public BaseQuickAdapter(@LayoutRes int layoutResId) {
        this(layoutResId, null);
    }

    /**
     * item is the element at the row's adapter position minus getHeaderLayoutCount().
     */
    protected abstract void convert(K helper, T item);

    public void bindToRecyclerView(RecyclerView recyclerView) {
        // Binding the same list again is skipped, so setAdapter is not repeated.
        if (mRecyclerView == recyclerView) {
            return;
        }
        mRecyclerView = recyclerView;
        mRecyclerView.setAdapter(this);
    }

    protected RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    /**
     * Names the list this adapter serves without setting it as the list's adapter.
     */
    public void setRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
    }

    /**
     * When paging is set up, new data restarts it: the next page may be requested again, and the
     * footer returns to its default state before the full refresh.
     */
    public void setNewData(@Nullable List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        if (mRequestLoadMoreListener != null) {
            mNextLoadEnable = true;
            mLoadMoreEnable = true;
            mLoading = false;
            mLoadMoreView.setLoadMoreStatus(SimpleLoadMoreView.STATUS_DEFAULT);
        }
        notifyDataSetChanged();
    }

    public void addData(@NonNull T data) {
        mData.add(data);
        // The adapter position is the data index plus the header row: with a header, the fourth
        // item (index 3) lands at position 4.
        notifyItemInserted(mData.size() - 1 + getHeaderLayoutCount());
        // Passing 1 forces a full refresh when the list was empty before, so the empty-view row
        // gives way to the data.
        compatibilityDataSizeChanged(1);
    }

    public void addData(@NonNull Collection<? extends T> newData) {
        mData.addAll(newData);
        // The range starts at the first new data index plus the header row: with a header, 3 items
        // and 2 added, size 5 gives a start of 5 - 2 + 1 = 4 and a count of 2.
        notifyItemRangeInserted(mData.size() - newData.size() + getHeaderLayoutCount(), newData.size());
        compatibilityDataSizeChanged(newData.size());
    }

    public void remove(int position) {
        // position is a data index, not an adapter position; out-of-range values are ignored.
        if (position < 0 || position >= mData.size()) {
            return;
        }
        mData.remove(position);
        int internalPosition = position + getHeaderLayoutCount();
        notifyItemRemoved(internalPosition);
        // Passing 0 refreshes everything when the list has just become empty, which brings in the
        // empty-view row.
        compatibilityDataSizeChanged(0);
        // Rows after the removed one move up by one, so they are rebound from the removed position
        // onward.
        notifyItemRangeChanged(internalPosition, mData.size() - internalPosition);
    }

    /**
     * When the list turns from empty to filled (or back) the empty view swaps with the rows.
     */
    private void compatibilityDataSizeChanged(int size) {
        final int dataSize = mData == null ? 0 : mData.size();
        // size equals the whole list only when the list was empty before an add (size = the added
        // count) or is empty after a remove (size 0). Only in those cases does the empty-view row
        // appear or vanish, which the finer notify calls do not describe.
        if (dataSize == size) {
            notifyDataSetChanged();
        }
    }

    @NonNull
    public List<T> getData() {
        return mData;
    }

    @Nullable
    public T getItem(int position) {
        // Out-of-range data indexes return null instead of throwing.
        if (position >= 0 && position < mData.size()) {
            return mData.get(position);
        }
        return null;
    }

    /**
     * One row holds every header view, above the data.
     */
    public int getHeaderLayoutCount() {
        if (mHeaderLayout == null || mHeaderLayout.getChildCount() == 0) {
            return 0;
        }
        return 1;
    }

    public int getFooterLayoutCount() {
        if (mFooterLayout == null || mFooterLayout.getChildCount() == 0) {
            return 0;
        }
        return 1;
    }

    public int getEmptyViewCount() {
        if (mEmptyLayout == null || mEmptyLayout.getChildCount() == 0) {
            return 0;
        }
        // Even with an empty view set, its row shows only while the list is empty.
        return mData.size() == 0 ? 1 : 0;
    }

    public int getLoadMoreViewCount() {
        // The load-more row needs a listener and paging on. It is dropped after loadMoreEnd when
        // the end view is set to be gone, and it never shows for an empty list.
        if (mRequestLoadMoreListener == null || !mLoadMoreEnable) {
            return 0;
        }
        if (!mNextLoadEnable && mLoadMoreView.isLoadEndMoreGone()) {
            return 0;
        }
        if (mData.size() == 0) {
            return 0;
        }
        return 1;
    }

    @Override
    public int getItemCount() {
        // While the empty view shows, it replaces both the data rows and the load-more row.
        if (getEmptyViewCount() == 1) {
            return getHeaderLayoutCount() + 1 + getFooterLayoutCount();
        }
        // Example: a header, 3 items, a footer and paging give 1 + 3 + 1 + 1 = 6 rows.
        return getHeaderLayoutCount() + mData.size() + getFooterLayoutCount() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        // In the 6-row example, position 0 is HEADER_VIEW, positions 1 to 3 go to
        // getDefItemViewType as data indexes 0 to 2, position 4 is FOOTER_VIEW and position 5 is
        // LOADING_VIEW.
        int header = getHeaderLayoutCount();
        if (position < header) {
            return HEADER_VIEW;
        }
        position -= header;
        if (getEmptyViewCount() == 1) {
            // In the empty case, the empty row comes first after the header and the footer follows
            // it.
            return position == 0 ? EMPTY_VIEW : FOOTER_VIEW;
        }
        int dataSize = mData.size();
        if (position < dataSize) {
            // Subclasses receive the data index, not the adapter position.
            return getDefItemViewType(position);
        }
        if (position - dataSize < getFooterLayoutCount()) {
            return FOOTER_VIEW;
        }
        return LOADING_VIEW;
    }

    protected int getDefItemViewType(int position) {
        // RecyclerView.Adapter returns 0 here, so by default all data rows share one type.
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        this.mContext = parent.getContext();
        this.mLayoutInflater = LayoutInflater.from(mContext);
        K holder;
        switch (viewType) {
            case LOADING_VIEW:
                holder = createPlainViewHolder(mLayoutInflater.inflate(mLoadMoreView.getLayoutId(), parent, false));
                // A tap on the footer retries only in the failed state. notifyLoadMoreToLoading
                // rebinds the footer, and that bind sends the request.
                holder.itemView.setOnClickListener(v -> {
                    if (mLoadMoreView.getLoadMoreStatus() == SimpleLoadMoreView.STATUS_FAIL) {
                        notifyLoadMoreToLoading();
                    }
                });
                break;
            case HEADER_VIEW:
                // One container view serves every holder of its type, and a view can have only one
                // parent, so it is first taken out of any earlier holder's item view.
                holder = createPlainViewHolder(detach(mHeaderLayout));
                break;
            case EMPTY_VIEW:
                holder = createPlainViewHolder(detach(mEmptyLayout));
                break;
            case FOOTER_VIEW:
                holder = createPlainViewHolder(detach(mFooterLayout));
                break;
            default:
                // Only data rows get the item click listeners.
                holder = onCreateDefViewHolder(parent, viewType);
                bindViewClickListener(holder);
                break;
        }
        return holder;
    }

    /** The load-more, header, empty and footer views hold none of a row holder's bound views. */
    @SuppressWarnings("unchecked")
    private K createPlainViewHolder(View view) {
        // The cast is unchecked: the object is a plain BaseViewHolder even when K is a subclass.
        // convert never receives these rows.
        return (K) new BaseViewHolder(view);
    }

    /**
     * Removes view from its current parent, if it has one, and returns the same view so it can be
     * added elsewhere.
     */
    private View detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Inflates mLayoutResId against the parent without attaching it.
        return createBaseViewHolder(parent, mLayoutResId);
    }

    protected K createBaseViewHolder(ViewGroup parent, int layoutResId) {
        return createBaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        // Walks up from the runtime class and asks each level's generic superclass for a holder
        // type argument, stopping at the first level that names one. For MyAdapter extends
        // BaseQuickAdapter<Item, MyHolder>, the first step finds MyHolder; for a subclass of
        // MyAdapter with no type arguments, the second step does.
        Class<?> temp = getClass();
        Class<?> z = null;
        while (z == null && temp != null) {
            z = getInstancedGenericKClass(temp);
            temp = temp.getSuperclass();
        }
        K k = null;
        if (z != null) {
            k = createGenericKInstance(z, view);
        }
        // If no holder class is found, or it cannot be built, a plain BaseViewHolder is used.
        return k != null ? k : (K) new BaseViewHolder(view);
    }

    @SuppressWarnings("unchecked")
    private K createGenericKInstance(Class<?> z, View view) {
        try {
            Constructor<?> constructor;
            // A non-static inner holder class takes its enclosing instance as the first
            // constructor argument, and this adapter is passed as that instance.
            if (z.isMemberClass() && !Modifier.isStatic(z.getModifiers())) {
                constructor = z.getDeclaredConstructor(z.getEnclosingClass(), View.class);
                // setAccessible allows private holder classes and constructors.
                constructor.setAccessible(true);
                return (K) constructor.newInstance(this, view);
            }
            constructor = z.getDeclaredConstructor(View.class);
            constructor.setAccessible(true);
            return (K) constructor.newInstance(view);
        } catch (ReflectiveOperationException e) {
            // An exception thrown inside the holder's constructor arrives wrapped; an unchecked
            // cause is rethrown as is. Any other reflective failure, such as a missing (View)
            // constructor, returns null, and the caller then uses BaseViewHolder.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            return null;
        }
    }

    private Class<?> getInstancedGenericKClass(Class<?> z) {
        Type type = z.getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            for (Type temp : ((ParameterizedType) type).getActualTypeArguments()) {
                // Arguments are checked in order, so T would win over K if T were itself a
                // BaseViewHolder. A parameterized argument such as Holder<X> yields its raw class.
                if (temp instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) temp)) {
                    return (Class<?>) temp;
                } else if (temp instanceof ParameterizedType) {
                    Type rawType = ((ParameterizedType) temp).getRawType();
                    if (rawType instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) rawType)) {
                        return (Class<?>) rawType;
                    }
                }
            }
        }
        return null;
    }

    /**
     * The listeners are read at tap time, so they may be set after the rows exist.
     */
    private void bindViewClickListener(final BaseViewHolder holder) {
        final View view = holder.itemView;
        view.setOnClickListener(v -> {
            // The layout position includes the header row, so it is turned into a data index
            // before the listener runs. Taps on a row at NO_POSITION are dropped.
            int position = holder.getLayoutPosition();
            if (mOnItemClickListener == null || position == RecyclerView.NO_POSITION) {
                return;
            }
            mOnItemClickListener.onItemClick(BaseQuickAdapter.this, v, position - getHeaderLayoutCount());
        });
        view.setOnLongClickListener(v -> {
            int position = holder.getLayoutPosition();
            if (mOnItemLongClickListener == null || position == RecyclerView.NO_POSITION) {
                // Without a listener, the long press is not consumed.
                return false;
            }
            return mOnItemLongClickListener.onItemLongClick(BaseQuickAdapter.this, v, position - getHeaderLayoutCount());
        });
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        // Paging is checked on every bind but acts only when the bound position is the last row.
        autoLoadMore(position);
        switch (holder.getItemViewType()) {
            case LOADING_VIEW:
                mLoadMoreView.convert(holder);
                break;
            // Header, empty and footer rows show the caller's views as added, so nothing is bound.
            case HEADER_VIEW:
            case EMPTY_VIEW:
            case FOOTER_VIEW:
                break;
            default:
                convert(holder, getItem(position - getHeaderLayoutCount()));
                break;
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Only a GridLayoutManager already set when the adapter attaches is handled. Its existing
        // span lookup is kept for data rows, while the four extra rows take the full span count
        // and stretch across every column.
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = (GridLayoutManager) manager;
            final GridLayoutManager.SpanSizeLookup defLookup = gridManager.getSpanSizeLookup();
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    if (type == HEADER_VIEW || type == LOADING_VIEW || type == EMPTY_VIEW || type == FOOTER_VIEW) {
                        return gridManager.getSpanCount();
                    }
                    return defLookup.getSpanSize(position);
                }
            });
        }
    }

    /**
     * The first call creates the container, sized MATCH_PARENT both ways unless the empty view
     * brings its own width and height, and refreshes the list if the empty row should show now.
     * Later calls only swap the container's content.
     */
    public void setEmptyView(View emptyView) {
        boolean insert = false;
        if (mEmptyLayout == null) {
            mEmptyLayout = new FrameLayout(emptyView.getContext());
            final RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
            final ViewGroup.LayoutParams lp = emptyView.getLayoutParams();
            if (lp != null) {
                layoutParams.width = lp.width;
                layoutParams.height = lp.height;
            }
            mEmptyLayout.setLayoutParams(layoutParams);
            insert = true;
        }
        // The container holds one empty view at a time.
        mEmptyLayout.removeAllViews();
        detach(emptyView);
        mEmptyLayout.addView(emptyView);
        if (insert && getEmptyViewCount() == 1) {
            notifyDataSetChanged();
        }
    }

    public View getEmptyView() {
        return mEmptyLayout;
    }

    /**
     * All headers share one vertical LinearLayout at position 0. Only the first header inserts
     * that row; later ones grow it in place. Returns the new header's index within the container,
     * for example 0 for the first.
     */
    public int addHeaderView(View header) {
        if (mHeaderLayout == null) {
            mHeaderLayout = new LinearLayout(header.getContext());
            mHeaderLayout.setOrientation(LinearLayout.VERTICAL);
            mHeaderLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        }
        detach(header);
        mHeaderLayout.addView(header);
        if (mHeaderLayout.getChildCount() == 1) {
            notifyItemInserted(0);
        }
        return mHeaderLayout.getChildCount() - 1;
    }

    /**
     * Footers share one vertical row after the data. The first footer inserts it at header count
     * plus data size, for example 1 + 3 = 4. Returns the footer's index within the container.
     */
    public int addFooterView(View footer) {
        if (mFooterLayout == null) {
            mFooterLayout = new LinearLayout(footer.getContext());
            mFooterLayout.setOrientation(LinearLayout.VERTICAL);
            mFooterLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        }
        detach(footer);
        mFooterLayout.addView(footer);
        if (mFooterLayout.getChildCount() == 1) {
            notifyItemInserted(getHeaderLayoutCount() + mData.size());
        }
        return mFooterLayout.getChildCount() - 1;
    }

    public void setLoadMoreView(SimpleLoadMoreView loadingView) {
        this.mLoadMoreView = loadingView;
    }

    /**
     * Turns paging on and clears any earlier end; no insert is notified here.
     */
    public void setOnLoadMoreListener(RequestLoadMoreListener requestLoadMoreListener) {
        this.mRequestLoadMoreListener = requestLoadMoreListener;
        mNextLoadEnable = true;
        mLoadMoreEnable = true;
        mLoading = false;
    }

    /**
     * The given RecyclerView is used for posting requests only if none is known yet.
     */
    public void setOnLoadMoreListener(RequestLoadMoreListener requestLoadMoreListener, RecyclerView recyclerView) {
        setOnLoadMoreListener(requestLoadMoreListener);
        if (mRecyclerView == null) {
            mRecyclerView = recyclerView;
        }
    }

    /**
     * The row count is read before and after the switch, so only a real change notifies. Going
     * from 1 to 0 removes the row; going from 0 to 1 inserts it in the default state.
     */
    public void setEnableLoadMore(boolean enable) {
        int oldLoadMoreCount = getLoadMoreViewCount();
        mLoadMoreEnable = enable;
        int newLoadMoreCount = getLoadMoreViewCount();
        if (oldLoadMoreCount == 1 && newLoadMoreCount == 0) {
            notifyItemRemoved(getLoadMorePosition());
        } else if (oldLoadMoreCount == 0 && newLoadMoreCount == 1) {
            mLoadMoreView.setLoadMoreStatus(SimpleLoadMoreView.STATUS_DEFAULT);
            notifyItemInserted(getLoadMorePosition());
        }
    }

    /**
     * Paging on or off; turned back on, the footer takes the state getLoadMoreStatus gave before
     * (0, never saved, is the default state).
     */
    public void setEnableLoadMore(boolean enable, int loadMoreStatus) {
        setEnableLoadMore(enable);
        // A saved STATUS_END keeps mNextLoadEnable false, so no further page is requested; any
        // other saved state allows requests.
        if (enable && loadMoreStatus != 0) {
            mLoading = false;
            mNextLoadEnable = loadMoreStatus != SimpleLoadMoreView.STATUS_END;
            mLoadMoreView.setLoadMoreStatus(loadMoreStatus);
            notifyDataSetChanged();
        }
    }

    public int getLoadMoreStatus() {
        return mLoadMoreView.getLoadMoreStatus();
    }

    /**
     * After a refresh from the top: the next page may be asked for again.
     */
    public void resetLoadMore() {
        // Unlike loadMoreComplete, this runs even while the load-more row is hidden and refreshes
        // the whole list.
        mLoading = false;
        mNextLoadEnable = true;
        mLoadMoreView.setLoadMoreStatus(SimpleLoadMoreView.STATUS_DEFAULT);
        notifyDataSetChanged();
    }

    private int getLoadMorePosition() {
        // The load-more row is last, so its position is the count of every row before it: header +
        // data + footer, for example 1 + 3 + 1 = 5.
        return getHeaderLayoutCount() + mData.size() + getFooterLayoutCount();
    }

    /**
     * The page asked for has arrived; the next one may be requested.
     */
    public void loadMoreComplete() {
        // Does nothing while the load-more row is hidden, for example with paging off or an empty
        // list.
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        mLoading = false;
        mNextLoadEnable = true;
        mLoadMoreView.setLoadMoreStatus(SimpleLoadMoreView.STATUS_DEFAULT);
        // The default state lets the next bind of the last row send the next request.
        notifyItemChanged(getLoadMorePosition());
    }

    /**
     * There are no more pages.
     */
    public void loadMoreEnd() {
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        mLoading = false;
        // With mNextLoadEnable cleared and the end view set to be gone, the row counts as gone. It
        // is then removed at the position it held, which getLoadMorePosition computes without
        // counting the row itself.
        mNextLoadEnable = false;
        mLoadMoreView.setLoadMoreStatus(SimpleLoadMoreView.STATUS_END);
        if (mLoadMoreView.isLoadEndMoreGone()) {
            notifyItemRemoved(getLoadMorePosition());
        } else {
            notifyItemChanged(getLoadMorePosition());
        }
    }

    /**
     * The page failed; tapping the footer asks for it again.
     */
    public void loadMoreFail() {
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        mLoading = false;
        // mNextLoadEnable is left as it was; the footer's click listener retries from this state.
        mLoadMoreView.setLoadMoreStatus(SimpleLoadMoreView.STATUS_FAIL);
        notifyItemChanged(getLoadMorePosition());
    }

    private void notifyLoadMoreToLoading() {
        // A request already in flight is not doubled.
        if (mLoadMoreView.getLoadMoreStatus() == SimpleLoadMoreView.STATUS_LOADING) {
            return;
        }
        // Returning to the default state and rebinding the footer runs autoLoadMore on the last
        // row, which switches to loading and sends the request.
        mLoadMoreView.setLoadMoreStatus(SimpleLoadMoreView.STATUS_DEFAULT);
        notifyItemChanged(getLoadMorePosition());
    }

    private void autoLoadMore(int position) {
        // A request goes out only when the bound row is the last one, that row is the load-more
        // row, and its status is default.
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        if (position < getItemCount() - 1) {
            return;
        }
        if (mLoadMoreView.getLoadMoreStatus() != SimpleLoadMoreView.STATUS_DEFAULT) {
            return;
        }
        // The status changes even while mLoading is still true from an earlier request; only the
        // listener call is skipped then.
        mLoadMoreView.setLoadMoreStatus(SimpleLoadMoreView.STATUS_LOADING);
        if (!mLoading) {
            mLoading = true;
            if (mRecyclerView != null) {
                // Posting runs the listener after the current bind or layout pass, because
                // RecyclerView throws on adapter notifications made during layout and the listener
                // may add data. Without a known RecyclerView, it runs at once inside
                // onBindViewHolder.
                mRecyclerView.post(() -> mRequestLoadMoreListener.onLoadMoreRequested());
            } else {
                mRequestLoadMoreListener.onLoadMoreRequested();
            }
        }
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener<T> listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener<T> listener) {
        mOnItemLongClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener<T> listener) {
        mOnItemChildClickListener = listener;
    }

    @Nullable
    public final OnItemChildClickListener<T> getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    /**
     * position is the data index, that is, the layout position minus the header row.
     */
    public interface OnItemClickListener<T> {
        void onItemClick(BaseQuickAdapter<T, ? extends BaseViewHolder> adapter, View view, int position);
    }

    public interface OnItemLongClickListener<T> {
        /**
         * Returning true consumes the long press.
         */
        boolean onItemLongClick(BaseQuickAdapter<T, ? extends BaseViewHolder> adapter, View view, int position);
    }

    public interface OnItemChildClickListener<T> {
        void onItemChildClick(BaseQuickAdapter<T, ? extends BaseViewHolder> adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        /**
         * Answer with loadMoreComplete, loadMoreEnd or loadMoreFail; until then mLoading stays
         * true and no further request is sent.
         */
        void onLoadMoreRequested();
    }

    public int getDataCount() {
        // Counts data only, without the header, footer, empty or load-more rows.
        return mData.size();
    }

    @Nullable
    public OnItemClickListener<T> getOnItemClickListener() {
        return mOnItemClickListener;
    }
}
