/*
 * Checks that PassThroughTransform.INSTANCE returns the same resource object it is given and adds
 * no bytes to the disk cache key: the digest it updates must equal SHA-256 of empty input.
 */
package app.glide.transform;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertSame;

import java.security.MessageDigest;

import org.junit.Test;

import engine.ResourceHandle;

public class PassThroughTransformTest {
    @Test
    public void handsTheResourceOnUnchanged() throws Exception {
        ResourceHandle resource = new ResourceHandle() {
        };
        assertSame(resource, PassThroughTransform.INSTANCE.transform(null, resource, 10, 10));
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        PassThroughTransform.INSTANCE.updateDiskCacheKey(digest);
        assertArrayEquals(MessageDigest.getInstance("SHA-256").digest(), digest.digest());
    }
}
