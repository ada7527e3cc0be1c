/*
 * Deletes a file, returning false when File.delete removes nothing.
 */
package com.valrezo.tools;

import java.io.File;

public final class FileUtils {
    public static boolean delete(File file) {
        return file.delete();
    }
}
