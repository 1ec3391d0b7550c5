// Stand-in for the support library's Fragment, which Glide 3's API names; the app uses androidx and never passes one.
package android.support.v4.app;

public class Fragment {
}
