package cz.zentelin.androidapp.presentation.common.svg;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.GenericRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.StreamEncoder;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.load.resource.file.FileToStreamDecoder;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.caverock.androidsvg.SVG;

import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.presentation.common.UIUtils;

import java.io.InputStream;

import rx.functions.Action1;

public class SvgGlide {

    private static final String TAG = "SvgGlide";

    /**
     * Creates Glide request for SVG file decoding.
     *
     * @param context fragment/activity context
     * @return GenericRequestBuilder
     */
    @Deprecated
    public static GenericRequestBuilder<Uri, InputStream, com.caverock.androidsvg.SVG, PictureDrawable> with(Context context) {
        return Glide.with(context)
                .using(Glide.buildStreamModelLoader(Uri.class, context), InputStream.class)
                .from(Uri.class)
                .as(com.caverock.androidsvg.SVG.class)
                .transcode(new SvgDrawableTranscoder(), PictureDrawable.class)
                .sourceEncoder(new StreamEncoder())
                .cacheDecoder(new FileToStreamDecoder<>(new SvgDecoder()))
                .decoder(new SvgDecoder())
                .error(R.drawable.image_error)
                .animate(android.R.anim.fade_in)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .skipMemoryCache(true)
                .listener(new SvgSoftwareLayerSetter<Uri>());
    }

    /**
     * Show file from uri. Supports SVG and PNG.
     *
     * @param context context
     * @param uri     uri to file
     * @param target  target
     */
    public static void showWithUri(Context context, Uri uri, ImageView target) {
        showWithUri(context, uri, target, null);
    }

    /**
     * Show file from uri. Supports SVG and PNG.
     *
     * @param context  context
     * @param uri      uri to file
     * @param target   target
     * @param callback resolved drawable callback
     */
    public static void showWithUri(Context context, Uri uri, ImageView target, Action1<Drawable> callback) {
        String suffix = uri.toString();
        suffix = suffix.substring(suffix.lastIndexOf(".") + 1).toLowerCase();
        if (suffix.equals("svg")) {
            showSVG(context, uri, target, callback);
        } else if (suffix.equals("png")) {
            showPNG(context, uri, target, callback);
        } else {
            throw new IllegalArgumentException("Not supported file type: " + suffix);
        }
    }


    /**
     * Show image with id. Works with PNG and SVG.
     *
     * @param context      context
     * @param subjectId    subject ID
     * @param textObjectId text object ID
     * @param target       target
     */
    public static void showWithId(Context context, long subjectId, long textObjectId, ImageView target) {
        showWithId(context, subjectId, textObjectId, target, null);
    }

    /**
     * Show image with id. Works with PNG and SVG.
     *
     * @param context      context
     * @param subjectId    subject ID
     * @param textObjectId text object ID
     * @param target       target
     * @param callback     resolved drawable callback
     */
    public static void showWithId(Context context, long subjectId, long textObjectId, ImageView target, Action1<Drawable> callback) {
        final UIUtils.ImgFileWithAvailability imgFileWithAvailability = UIUtils.checkImgResAvailability(context, subjectId, textObjectId);
        if (imgFileWithAvailability.imgResAvailability == UIUtils.ImgResAvailability.PNG) {
            showPNG(context, Uri.fromFile(imgFileWithAvailability.file), target, callback);
        } else if (imgFileWithAvailability.imgResAvailability == UIUtils.ImgResAvailability.SVG) {
            showSVG(context, Uri.fromFile(imgFileWithAvailability.file), target, callback);
        } else {
            target.setImageResource(R.drawable.empty_bee);
        }
    }

    /**
     * Show SVG image.
     *
     * @param context  context
     * @param uri      uri
     * @param target   target view
     * @param callback resolved drawable callback
     */
    private static void showSVG(Context context, Uri uri, ImageView target, Action1<Drawable> callback) {
        GenericRequestBuilder requestBuilder = Glide.with(context)
                .using(Glide.buildStreamModelLoader(Uri.class, context), InputStream.class)
                .from(Uri.class)
                .as(SVG.class)
                .transcode(new SvgDrawableTranscoder(), PictureDrawable.class)
                .sourceEncoder(new StreamEncoder())
                .cacheDecoder(new FileToStreamDecoder<>(new SvgDecoder()))
                .decoder(new SvgDecoder())
                .error(R.drawable.image_error)
                .animate(android.R.anim.fade_in)
                .placeholder(R.drawable.empty_bee)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .listener(new SvgSoftwareLayerSetter<Uri>())
                .load(uri);
        if (callback != null) {
            final RequestListener<Uri, PictureDrawable> layerSetter = new SvgSoftwareLayerSetter<Uri>();
            requestBuilder.listener(new RequestListener<Uri, PictureDrawable>() {
                @Override
                public boolean onException(Exception e, Uri model, Target<PictureDrawable> target, boolean isFirstResource) {
                    return layerSetter.onException(e, model, target, isFirstResource);
                }

                @Override
                public boolean onResourceReady(PictureDrawable resource, Uri model, Target<PictureDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                    layerSetter.onResourceReady(resource, model, target, isFromMemoryCache, isFirstResource);
                    callback.call(resource.getCurrent());
                    return false;
                }
            });
        }
        requestBuilder.into(target);
    }

    /**
     * Show PNG image.
     *
     * @param context  context
     * @param uri      uri
     * @param target   target view
     * @param callback resolved drawable callback
     */
    private static void showPNG(Context context, Uri uri, ImageView target, Action1<Drawable> callback) {
        DrawableRequestBuilder<Uri> requestBuilder = Glide.with(context)
                .load(uri)
                .error(R.drawable.image_error)
                .animate(android.R.anim.fade_in)
                .placeholder(R.drawable.empty_bee)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        if (callback != null) {
            requestBuilder.listener(new RequestListener<Uri, GlideDrawable>() {
                @Override
                public boolean onException(Exception e, Uri model, Target<GlideDrawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(GlideDrawable resource, Uri model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                    callback.call(resource.getCurrent());
                    return false;
                }
            });
        }
        requestBuilder.into(target);
    }


}
