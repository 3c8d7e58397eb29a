package signature;

import com.bumptech.glide.load.Key;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The app-version signature of each package, made once.
 */
public final class SignatureCache {
    public static final ConcurrentHashMap<String, Key> versionKeys = new ConcurrentHashMap<>();
}
