/*
 * Connects AmapActivity to its layout with ButterKnife helpers. The constructor looks up the map,
 * the locate icon, the confirm button and the city label by id and stores them in the activity's
 * fields. It also routes clicks on the last three to onViewClicked through debouncing listeners.
 * unbind reverses this by clearing the fields and listeners, and it may run only once.
 */
package com.priladex.kbb.ui.doubleteacher.homedoubleteacher.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.priladex.kbb.R;

public class AmapActivity_ViewBinding implements Unbinder {
    private AmapActivity target;

    /**
     * Kept so unbind can detach each click listener from the same view it was attached to.
     */
    private View view7f09046c;
    private View view7f090634;
    private View view7f09046d;

    @UiThread
    public AmapActivity_ViewBinding(AmapActivity target) {
        // Without a source view it binds against the window's decor view, so the activity's
        // content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AmapActivity_ViewBinding(final AmapActivity target, View source) {
        this.target = target;

        View view;
        // The required-view lookups throw when an id is missing or the view has the wrong type,
        // and the description string names the field in that error.
        target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
        view = Utils.findRequiredView(source, R.id.location, "field 'locations' and method 'onViewClicked'");
        target.locations = Utils.castView(view, R.id.location, "field 'locations'", ImageView.class);
        view7f09046c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onViewClicked'");
        target.sure = Utils.castView(view, R.id.sure, "field 'sure'", TextView.class);
        view7f090634 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.location_city, "field 'locationCity' and method 'onViewClicked'");
        target.locationCity = Utils.castView(view, R.id.location_city, "field 'locationCity'", TextView.class);
        view7f09046d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AmapActivity target = this.target;
        // A second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mapView = null;
        target.locations = null;
        target.sure = null;
        target.locationCity = null;

        view7f09046c.setOnClickListener(null);
        view7f09046c = null;
        view7f090634.setOnClickListener(null);
        view7f090634 = null;
        view7f09046d.setOnClickListener(null);
        view7f09046d = null;
    }
}
