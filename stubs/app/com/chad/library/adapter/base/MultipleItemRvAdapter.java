// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library), not served by any registry: an
// adapter that hands each row to the BaseItemProvider registered for the row's view type.
package com.chad.library.adapter.base;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.util.ProviderDelegate;

import java.util.List;

public abstract class MultipleItemRvAdapter<T, V extends BaseViewHolder> extends BaseQuickAdapter<T, V> {
    protected ProviderDelegate mProviderDelegate;

    public MultipleItemRvAdapter(List<T> data) {
        super(data);
    }

    /** Call from the subclass constructor: creates the delegate and registers the providers. */
    protected void finishInitialize() {
        mProviderDelegate = new ProviderDelegate();
        registerItemProvider();
    }

    protected abstract int getViewType(T t);

    public abstract void registerItemProvider();

    @Override
    protected int getDefItemViewType(int position) {
        return getViewType(mData.get(position));
    }

    @Override
    protected V onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, provider(viewType).layout());
    }

    @Override
    protected void convert(final V helper, T item) {
        final BaseItemProvider<T, V> provider = provider(helper.getItemViewType());
        provider.mContext = mContext;
        provider.mData = mData;
        provider.convert(helper, item, helper.getLayoutPosition() - getHeaderLayoutCount());
        // The adapter's own item listeners win; without them, clicks go to the provider.
        if (getOnItemClickListener() == null) {
            // Unlike the library, the stub's click listeners look up the row's item again at click
            // time through dataPosition. The library passes the provider the item and position
            // that were bound in this convert call.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int p = dataPosition(helper);
                    if (p >= 0) provider.onClick(helper, mData.get(p), p);
                }
            });
        }
        if (getOnItemLongClickListener() == null) {
            helper.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int p = dataPosition(helper);
                    return p >= 0 && provider.onLongClick(helper, mData.get(p), p);
                }
            });
        }
    }

    @SuppressWarnings("unchecked")
    private BaseItemProvider<T, V> provider(int viewType) {
        if (mProviderDelegate == null) throw new IllegalStateException("finishInitialize() was not called");
        BaseItemProvider<T, V> provider = mProviderDelegate.getProvider(viewType);
        if (provider == null) throw new IllegalStateException("no provider registered for view type " + viewType);
        return provider;
    }
}
