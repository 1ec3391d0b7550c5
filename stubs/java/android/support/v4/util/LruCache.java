// Stand-in for the support library's LruCache, which the job queue (android-priority-jobqueue 2.0.1) was built against;
// the framework's own LruCache does the work.
package android.support.v4.util;

public class LruCache<K, V> extends android.util.LruCache<K, V> {

    public LruCache(int maxSize) {
        super(maxSize);
    }
}
