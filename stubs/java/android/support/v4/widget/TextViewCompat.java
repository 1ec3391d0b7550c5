// Stand-in for the support library's TextViewCompat, which android-about-page 1.2.4 was built against and which does not
// link with androidx; androidx's TextViewCompat does the work.
package android.support.v4.widget;

import android.widget.TextView;

public class TextViewCompat {

    public static void setTextAppearance(TextView textView, int resId) {
        androidx.core.widget.TextViewCompat.setTextAppearance(textView, resId);
    }
}
