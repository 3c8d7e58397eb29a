package key;

import com.bumptech.glide.load.Key;

/**
 * A Glide cache key of the app's own.
 */
public interface CacheKey extends Key {
}
