// Stand-in for the crash-report library's file payload (it sits in the app's model package): a name and its bytes.
package model;

public final class FileData {
    public final String filename;
    public final byte[] contents;

    public FileData(String filename, byte[] contents) {
        this.filename = filename;
        this.contents = contents;
    }
}
