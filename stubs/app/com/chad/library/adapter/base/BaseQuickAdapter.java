// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library), not served by any registry: a
// RecyclerView.Adapter over a List<T> with header, footer and empty views, item/child/long click
// listeners and "load more" paging. Data row i sits at adapter position getHeaderLayoutCount() + i.
package com.chad.library.adapter.base;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    private static final int HEADER_VIEW = Integer.MIN_VALUE + 1;
    private static final int FOOTER_VIEW = Integer.MIN_VALUE + 2;
    private static final int EMPTY_VIEW = Integer.MIN_VALUE + 3;

    protected Context mContext;
    protected int mLayoutResId;
    protected List<T> mData;

    private LinearLayout mHeaderLayout;
    private LinearLayout mFooterLayout;
    private FrameLayout mEmptyLayout;

    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;

    private RequestLoadMoreListener mLoadMoreListener;
    private boolean mLoadMoreEnable;
    private boolean mLoadMoreEnd;
    private boolean mLoading;
    private int mPreLoadNumber = 1;

    private Class<?> holderClass;
    private boolean holderClassResolved;

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        this.mLayoutResId = layoutResId;
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    protected abstract void convert(K helper, T item);

    // ---- data ----

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        if (mLoadMoreListener != null) {
            mLoadMoreEnable = true;
            mLoadMoreEnd = false;
        }
        mLoading = false;
        notifyDataSetChanged();
    }

    public void addData(T data) {
        addData(mData.size(), data);
    }

    public void addData(int position, T data) {
        boolean wasEmpty = isEmptyShown();
        mData.add(position, data);
        if (wasEmpty) notifyDataSetChanged();
        else notifyItemInserted(position + getHeaderLayoutCount());
    }

    public void addData(Collection<? extends T> newData) {
        if (newData == null || newData.isEmpty()) return;
        boolean wasEmpty = isEmptyShown();
        int start = mData.size();
        mData.addAll(newData);
        if (wasEmpty) notifyDataSetChanged();
        else notifyItemRangeInserted(start + getHeaderLayoutCount(), newData.size());
    }

    public void remove(int position) {
        mData.remove(position);
        if (isEmptyShown()) {
            notifyDataSetChanged();
            return;
        }
        int adapterPosition = position + getHeaderLayoutCount();
        notifyItemRemoved(adapterPosition);
        notifyItemRangeChanged(adapterPosition, mData.size() - position);
    }

    // ---- header, footer, empty view ----

    public int addHeaderView(View header) {
        if (mHeaderLayout == null) {
            mHeaderLayout = newRowLayout(header.getContext());
        }
        int index = mHeaderLayout.getChildCount();
        mHeaderLayout.addView(header, index);
        if (index == 0 && !isEmptyShown()) notifyItemInserted(0);
        return index;
    }

    public void removeHeaderView(View header) {
        if (mHeaderLayout == null || header == null || header.getParent() != mHeaderLayout) return;
        mHeaderLayout.removeView(header);
        if (mHeaderLayout.getChildCount() == 0 && !isEmptyShown()) notifyItemRemoved(0);
    }

    public int getHeaderLayoutCount() {
        return mHeaderLayout == null || mHeaderLayout.getChildCount() == 0 ? 0 : 1;
    }

    public int addFooterView(View footer) {
        if (mFooterLayout == null) {
            mFooterLayout = newRowLayout(footer.getContext());
        }
        int index = mFooterLayout.getChildCount();
        mFooterLayout.addView(footer, index);
        if (index == 0 && !isEmptyShown()) notifyItemInserted(getHeaderLayoutCount() + mData.size());
        return index;
    }

    /** Replaces all footer views with this one. */
    public int setFooterView(View footer) {
        if (mFooterLayout == null || mFooterLayout.getChildCount() == 0) return addFooterView(footer);
        // All footers are dropped here, whereas the real adapter replaces only the footer at index
        // 0 and keeps any others after it.
        mFooterLayout.removeAllViews();
        mFooterLayout.addView(footer, 0);
        return 0;
    }

    /** The vertical layout holding the footer views, or null before any footer was added. */
    public LinearLayout getFooterLayout() {
        return mFooterLayout;
    }

    /** Shown as the only row while the data list is empty. */
    public void setEmptyView(View emptyView) {
        if (mEmptyLayout == null) {
            mEmptyLayout = new FrameLayout(emptyView.getContext());
            // only once: a shown empty row's layout params hold its view holder
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            ViewGroup.LayoutParams own = emptyView.getLayoutParams();
            if (own != null) {
                lp.width = own.width;
                lp.height = own.height;
            }
            mEmptyLayout.setLayoutParams(lp);
        }
        mEmptyLayout.removeAllViews();
        mEmptyLayout.addView(emptyView);
        if (mData.isEmpty()) notifyDataSetChanged();
    }

    private LinearLayout newRowLayout(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    private int getFooterLayoutCount() {
        return mFooterLayout == null || mFooterLayout.getChildCount() == 0 ? 0 : 1;
    }

    private boolean isEmptyShown() {
        return mEmptyLayout != null && mEmptyLayout.getChildCount() > 0 && mData.isEmpty();
    }

    // ---- load more ----

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        // The recyclerView argument is ignored here; the real adapter attaches itself to it when
        // it has no RecyclerView yet.
        mLoadMoreListener = listener;
        mLoadMoreEnable = true;
        mLoadMoreEnd = false;
        mLoading = false;
    }

    public void setEnableLoadMore(boolean enable) {
        mLoadMoreEnable = enable;
    }

    /** Requests the next page once a row this close to the end (1 = the last row) is bound. */
    public void setPreLoadNumber(int preLoadNumber) {
        mPreLoadNumber = Math.max(1, preLoadNumber);
    }

    /** The requested page has arrived; more may follow. */
    public void loadMoreComplete() {
        mLoading = false;
    }

    /** There are no more pages; nothing more is requested until new data is set. */
    public void loadMoreEnd() {
        loadMoreEnd(false);
    }

    /** Same as loadMoreEnd(); there is no load-more row, so gone changes nothing. */
    public void loadMoreEnd(boolean gone) {
        mLoading = false;
        mLoadMoreEnd = true;
    }

    /** The requested page failed; it is asked for again when the last rows are bound again. */
    public void loadMoreFail() {
        mLoading = false;
    }

    private void autoLoadMore(int dataPosition) {
        if (mLoadMoreListener == null || !mLoadMoreEnable || mLoadMoreEnd || mLoading) return;
        if (dataPosition < mData.size() - mPreLoadNumber) return;
        mLoading = true;
        // The listener runs synchronously inside onBindViewHolder here; the real adapter posts the
        // call to its RecyclerView when it has one, so the listener runs after the current layout
        // pass.
        mLoadMoreListener.onLoadMoreRequested();
    }

    // ---- listeners ----

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        mOnItemLongClickListener = listener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public OnItemChildClickListener getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    public OnItemLongClickListener getOnItemLongClickListener() {
        return mOnItemLongClickListener;
    }

    // ---- RecyclerView.Adapter ----

    @Override
    public int getItemCount() {
        if (isEmptyShown()) return 1;
        return getHeaderLayoutCount() + mData.size() + getFooterLayoutCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (isEmptyShown()) return EMPTY_VIEW;
        int headers = getHeaderLayoutCount();
        if (position < headers) return HEADER_VIEW;
        int dataPosition = position - headers;
        if (dataPosition < mData.size()) return getDefItemViewType(dataPosition);
        return FOOTER_VIEW;
    }

    /** View type of data row dataPosition; 0 unless a subclass has several row types. */
    protected int getDefItemViewType(int position) {
        return 0;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        K holder;
        if (viewType == HEADER_VIEW) holder = createBaseViewHolder(detach(mHeaderLayout));
        else if (viewType == FOOTER_VIEW) holder = createBaseViewHolder(detach(mFooterLayout));
        else if (viewType == EMPTY_VIEW) holder = createBaseViewHolder(detach(mEmptyLayout));
        else holder = onCreateDefViewHolder(parent, viewType);
        holder.setAdapter(this);
        return holder;
    }

    /** Creates the holder of a data row; by default inflates the adapter's layout. */
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, mLayoutResId);
    }

    K createBaseViewHolder(ViewGroup parent, int layoutResId) {
        return createBaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    /** Makes a holder of the adapter's K type (found from the generic superclass), or a BaseViewHolder. */
    @SuppressWarnings("unchecked")
    K createBaseViewHolder(View view) {
        if (!holderClassResolved) {
            holderClass = findHolderClass();
            holderClassResolved = true;
        }
        Class<?> z = holderClass;
        if (z == null || z == BaseViewHolder.class) return (K) new BaseViewHolder(view);
        try {
            Constructor<?> ctor;
            Object holder;
            if (z.isMemberClass() && !Modifier.isStatic(z.getModifiers())) {
                ctor = z.getDeclaredConstructor(z.getEnclosingClass(), View.class);
                ctor.setAccessible(true);
                holder = ctor.newInstance(this, view);
            } else {
                ctor = z.getDeclaredConstructor(View.class);
                ctor.setAccessible(true);
                holder = ctor.newInstance(view);
            }
            return (K) holder;
        } catch (Exception e) {
            // A holder class that cannot be built throws here; the real adapter logs the failure
            // and falls back to a plain BaseViewHolder.
            throw new IllegalStateException("cannot create view holder " + z.getName(), e);
        }
    }

    private Class<?> findHolderClass() {
        for (Class<?> c = getClass(); c != null && c != BaseQuickAdapter.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) continue;
            for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                Type raw = arg instanceof ParameterizedType ? ((ParameterizedType) arg).getRawType() : arg;
                if (raw instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) raw)) return (Class<?>) raw;
            }
        }
        return null;
    }

    private static View detach(View view) {
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        return view;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        int type = holder.getItemViewType();
        if (type == HEADER_VIEW || type == FOOTER_VIEW || type == EMPTY_VIEW) return;
        int dataPosition = position - getHeaderLayoutCount();
        bindClickListeners(holder);
        convert(holder, mData.get(dataPosition));
        autoLoadMore(dataPosition);
    }

    private void bindClickListeners(final K holder) {
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int p = dataPosition(holder);
                    if (p >= 0 && mOnItemClickListener != null) mOnItemClickListener.onItemClick(BaseQuickAdapter.this, v, p);
                }
            });
        }
        if (mOnItemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int p = dataPosition(holder);
                    return p >= 0 && mOnItemLongClickListener != null
                            && mOnItemLongClickListener.onItemLongClick(BaseQuickAdapter.this, v, p);
                }
            });
        }
    }

    /** Data index of the holder's row, or -1 when it is not a data row any more. */
    int dataPosition(RecyclerView.ViewHolder holder) {
        int p = holder.getAdapterPosition();
        if (p == RecyclerView.NO_POSITION) return -1;
        p -= getHeaderLayoutCount();
        return p >= 0 && p < mData.size() ? p : -1;
    }

    // Header, footer and empty rows take the whole width in grid layouts.
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) manager;
            final GridLayoutManager.SpanSizeLookup previous = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    if (type == HEADER_VIEW || type == FOOTER_VIEW || type == EMPTY_VIEW) return grid.getSpanCount();
                    // Data rows keep the span lookup the grid had before; the real adapter
                    // replaces that lookup and gives data rows one span unless its own
                    // setSpanSizeLookup was used.
                    return previous.getSpanSize(position);
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(K holder) {
        super.onViewAttachedToWindow(holder);
        int type = holder.getItemViewType();
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if ((type == HEADER_VIEW || type == FOOTER_VIEW || type == EMPTY_VIEW)
                && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
        }
    }
}
