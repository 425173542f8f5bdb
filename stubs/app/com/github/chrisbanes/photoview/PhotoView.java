// Replacement for PhotoView (com.github.chrisbanes.photoview), not served by any registry:
// the image view the app inflates from XML and loads with Glide; a plain AppCompatImageView.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * Unlike the library's PhotoView, this view has no pinch zoom, double-tap zoom or panning.
 */
public class PhotoView extends AppCompatImageView {
    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
