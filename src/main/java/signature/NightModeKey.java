package signature;

import key.CacheKey;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Glide signature of a resource: the night-mode bits of the configuration and the app version.
 */
public final class NightModeKey implements CacheKey {
    public final int nightMode;
    public final CacheKey versionKey;

    public NightModeKey(int nightMode, CacheKey versionKey) {
        this.nightMode = nightMode;
        this.versionKey = versionKey;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        versionKey.updateDiskCacheKey(messageDigest);
        messageDigest.update(ByteBuffer.allocate(4).putInt(nightMode).array());
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof NightModeKey && nightMode == ((NightModeKey) other).nightMode && versionKey.equals(((NightModeKey) other).versionKey);
    }

    @Override
    public final int hashCode() {
        return 31 * versionKey.hashCode() + nightMode;
    }
}
