// Stand-in for the support library's ContextCompat, which android-about-page 1.2.4 was built against and which does not
// link with androidx; androidx's ContextCompat does the work.
package android.support.v4.content;

import android.content.Context;

public class ContextCompat {

    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
