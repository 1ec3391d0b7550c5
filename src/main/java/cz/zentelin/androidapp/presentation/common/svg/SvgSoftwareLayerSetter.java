/*
 * Glide request listener for SVG loads that switches the target view to software rendering when a
 * picture arrives and leaves failures to Glide's default handling.
 */
package cz.zentelin.androidapp.presentation.common.svg;

import android.graphics.drawable.PictureDrawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;

/**
 * Gives the target ImageView a software layer once the SVG picture is ready, so the picture is
 * drawn in software.
 */
public class SvgSoftwareLayerSetter<T> implements RequestListener<T, PictureDrawable> {

    @Override
    public boolean onException(Exception e, T model, Target<PictureDrawable> target,
                               boolean isFirstResource) {
        // Returning false lets Glide handle the failure itself, for example by showing an error
        // drawable.
        return false;
    }

    @Override
    public boolean onResourceReady(PictureDrawable resource, T model,
                                   Target<PictureDrawable> target, boolean isFromMemoryCache,
                                   boolean isFirstResource) {
        // Assumes the request targets an ImageView; any other target type fails this cast.
        ImageView view = ((ImageViewTarget<?>) target).getView();
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Returning false leaves Glide to set the drawable on the view as usual.
        return false;
    }
}
