package signature;

import key.CacheKey;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The app-version signature of each package, made once.
 */
public final class SignatureCache {
    public static final ConcurrentHashMap<String, CacheKey> versionKeys = new ConcurrentHashMap<>();
}
