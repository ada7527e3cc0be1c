package com.valrezo.tools;

public final class StorageInfo {
    /** Where the granted SD-card tree lies in the file system. */
    public static final class Paths {
        public String primaryPath;
        public String alternatePath;
        public boolean useAlternate;
    }
}
