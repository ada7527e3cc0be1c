/*
 * Checks that AssetPaths, built from a pack, takes inputDir from the pack's c File and outputDir
 * from its d File; the distinct paths "in" and "out" make a swap fail.
 */
package app.storage;

import static org.junit.Assert.assertEquals;

import com.google.android.play.core.assetpacks.o0_2;

import java.io.File;

import org.junit.Test;

public class AssetPathsTest {
    @Test
    public void takesItsFoldersFromTheAssetPack() {
        o0_2 pack = new o0_2();
        pack.c = new File("in");
        pack.d = new File("out");
        AssetPaths paths = new AssetPaths(pack);
        assertEquals(pack.c, paths.inputDir);
        assertEquals(pack.d, paths.outputDir);
    }
}
