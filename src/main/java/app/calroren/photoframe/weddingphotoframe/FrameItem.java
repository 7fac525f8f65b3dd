/*
 * An immutable pair built from one entry of the config's "frames" array, from its file_name and
 * path fields.
 */
package app.calroren.photoframe.weddingphotoframe;

/**
 * A frame offered by the server: the file name to save it under and its Base64 encoded path.
 */
public class FrameItem {
    private final String fileName;
    private final String encodedPath;

    FrameItem(String fileName, String encodedPath) {
        this.fileName = fileName;
        this.encodedPath = encodedPath;
    }

    public String getFileName() {
        return fileName;
    }

    public String getEncodedPath() {
        return encodedPath;
    }
}
