/*
 * Adapts a list of home rows to a RecyclerView, with one item provider per layout style.
 * getViewType turns each row's style_id into a view-type key. The library then hands the row to
 * the registered provider whose viewType() returns that key. registerItemProvider supplies those
 * providers once, during construction.
 */
package com.priladex.kbb.NewIndexUtil;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;

import java.util.List;

public class NewIndexMultiAdapter extends MultipleItemRvAdapter<NewIndexBeanMultiEntity, BaseViewHolder> {
    /**
     * These repeat the entity's view-type numbers; getViewType returns only OneStyle through
     * NineStyle and -1.
     */
    public static final int GifStyle = -1;
    public static final int STUDY_AT_HOME = 0;
    public static final int DOUBLE_TEACHER = 1;
    public static final int EARLY_EDUCATION = 2;
    public static final int ACCOMPANYING_READING = 3;
    public static final int FourStyle = 4;
    public static final int FiveStyle = 5;
    public static final int SixStyle = 6;
    public static final int SevenStyle = 7;
    public static final int EightStyle = 8;
    public static final int NineStyle = 9;
    public static final int OneStyle = 1;
    public static final int TowStyle = 2;
    public static final int ThreeStyle = 3;

    public NewIndexMultiAdapter(@Nullable List<NewIndexBeanMultiEntity> data) {
        super(data);
        // finishInitialize() is the library call that builds mProviderDelegate and runs
        // registerItemProvider(), so it must follow super(data); before it, no provider is
        // registered.
        finishInitialize();
    }

    @Override
    protected int getViewType(NewIndexBeanMultiEntity newIndexBeanMultiEntity) {
        // The mapping is identity for 1 to 9: style_id 4 yields FourStyle (4) and is bound by
        // FourProvider's seven-tile grid, while style_id 0 or 12 falls through to -1.
        if (newIndexBeanMultiEntity.getStyle_id() == 1) {
            return OneStyle;
        } else if (newIndexBeanMultiEntity.getStyle_id() == 2) {
            return TowStyle;
        } else if (newIndexBeanMultiEntity.getStyle_id() == 3) {
            return ThreeStyle;
        } else if (newIndexBeanMultiEntity.getStyle_id() == 4) {
            return FourStyle;
        } else if (newIndexBeanMultiEntity.getStyle_id() == 5) {
            return FiveStyle;
        } else if (newIndexBeanMultiEntity.getStyle_id() == 6) {
            return SixStyle;
        } else if (newIndexBeanMultiEntity.getStyle_id() == 7) {
            return SevenStyle;
        } else if (newIndexBeanMultiEntity.getStyle_id() == 8) {
            return EightStyle;
        } else if (newIndexBeanMultiEntity.getStyle_id() == 9) {
            return NineStyle;
        } else {
            // -1 equals GifStyle, so unrecognised styles are drawn by GifProvider as the animation
            // row.
            return -1;
        }
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new OneProvider());
        mProviderDelegate.registerProvider(new TwoProvider());
        mProviderDelegate.registerProvider(new ThreeProvider());
        mProviderDelegate.registerProvider(new FourProvider());
        mProviderDelegate.registerProvider(new FiveProvider());
        mProviderDelegate.registerProvider(new SixProvider());
        mProviderDelegate.registerProvider(new SevenProvider());
        mProviderDelegate.registerProvider(new EightProvider());
        mProviderDelegate.registerProvider(new NineProvider());
        mProviderDelegate.registerProvider(new GifProvider());
    }
}
