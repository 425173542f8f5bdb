// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library), not served by any registry: the
// item providers of a MultipleItemRvAdapter, keyed by their view type.
package com.chad.library.adapter.base.util;

import android.util.SparseArray;

import com.chad.library.adapter.base.provider.BaseItemProvider;

public class ProviderDelegate {
    private final SparseArray<BaseItemProvider> providers = new SparseArray<BaseItemProvider>();

    /** A later provider with the same viewType() replaces the earlier one. */
    public void registerProvider(BaseItemProvider provider) {
        if (provider == null) throw new IllegalArgumentException("provider is null");
        // Unlike this stub, the library keeps the first provider registered for a view type.
        providers.put(provider.viewType(), provider);
    }

    /** The provider for this view type, or null. */
    @SuppressWarnings("unchecked")
    public <T extends BaseItemProvider> T getProvider(int viewType) {
        return (T) providers.get(viewType);
    }
}
