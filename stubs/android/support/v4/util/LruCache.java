/* Stand-in for the support library's LruCache (com.android.support:support-compat, not served), which
   android-priority-jobqueue links against: it hands on to androidx.collection.LruCache. */
package android.support.v4.util;

public class LruCache<K, V> extends androidx.collection.LruCache<K, V> {
    public LruCache(int maxSize) {
        super(maxSize);
    }
}
