/*
 * Holds output and input directories cast from fields d and c of the given object, plus a shared
 * empty string array.
 */
package app.storage;

import com.google.android.play.core.assetpacks.o0_2;

import java.io.File;

/**
 * File system paths for Assets
 */
public final class AssetPaths implements PathHolder {

    public static final String[] EMPTY_STRINGS = new String[0];
    public final File outputDir;
    public final File inputDir;


    public AssetPaths(o0_2 aPackage)
    {
        outputDir = (File) aPackage.d;

        inputDir = (File) aPackage.c;
    }
}
