/*
 * Combines a version key and a night-mode value into one Glide cache key, so an image cached under
 * one night mode is not reused under another. equals and hashCode cover both parts, matching what
 * updateDiskCacheKey writes.
 */
package signature;

import com.bumptech.glide.load.Key;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Glide signature of a resource: the night-mode bits of the configuration and the app version.
 */
public final class NightModeKey implements Key {
    public final int nightMode;
    public final Key versionKey;

    public NightModeKey(int nightMode, Key versionKey) {
        this.nightMode = nightMode;
        this.versionKey = versionKey;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        versionKey.updateDiskCacheKey(messageDigest);
        // The night mode is written as 4 big-endian bytes after the version key's bytes; for
        // example, 32 adds 00 00 00 20.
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
