// Stand-in for the support library's VectorDrawableCompat, which android-about-page 1.2.4 was built against and which
// does not link with androidx; androidx's VectorDrawableCompat does the work.
package android.support.graphics.drawable;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

public class VectorDrawableCompat extends DrawableWrapper {

    private VectorDrawableCompat(Drawable drawable) {
        super(drawable);
    }

    public static VectorDrawableCompat create(Resources res, int resId, Resources.Theme theme) {
        Drawable drawable = androidx.vectordrawable.graphics.drawable.VectorDrawableCompat.create(res, resId, theme);
        return drawable == null ? null : new VectorDrawableCompat(drawable);
    }
}
