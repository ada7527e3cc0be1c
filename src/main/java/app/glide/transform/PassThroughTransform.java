/*
 * A shared, stateless transform that changes neither the resource nor the cache key.
 */
package app.glide.transform;

import com.bumptech.glide.d_2;

import java.security.MessageDigest;

import engine.ResourceHandle;
import load.ResourceTransform;

// Leaves the resource unchanged.
public final class PassThroughTransform<T> implements ResourceTransform<T> {
    public static final PassThroughTransform INSTANCE = new PassThroughTransform<>();

    /**
     * Writes nothing to the digest, so applying it leaves the disk cache key as it was.
     */
    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    @Override
    public final ResourceHandle transform(d_2 context, ResourceHandle resource, int outWidth, int outHeight) {
        return resource;
    }
}
