package signature;

import com.bumptech.glide.signature.ObjectKey;

import key.CacheKey;

import java.security.MessageDigest;

/**
 * Glide signature of an app version.
 */
public final class AppVersionSignature implements CacheKey {
    public final ObjectKey key;

    public AppVersionSignature(String version) {
        this.key = new ObjectKey(version);
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        key.updateDiskCacheKey(messageDigest);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof AppVersionSignature && key.equals(((AppVersionSignature) other).key);
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }
}
