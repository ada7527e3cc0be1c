// Stands in for Glide's Transformation (renamed).
package load;

import com.bumptech.glide.d_2;

import java.security.MessageDigest;

import engine.ResourceHandle;

public interface ResourceTransform<T> {
    void updateDiskCacheKey(MessageDigest messageDigest);

    ResourceHandle transform(d_2 context, ResourceHandle resource, int outWidth, int outHeight);
}
