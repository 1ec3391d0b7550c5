// Stand-in for the support library's FragmentActivity, which Glide 3's API names; the app uses androidx and never passes one.
package android.support.v4.app;

public class FragmentActivity extends android.app.Activity {
}
