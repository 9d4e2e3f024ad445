package app.core;

/** A 64-bit image hash with the image's aspect ratio (ImageScanner.isSimilar). */
public class ImageHash {
    public double ratio;
    public long hash;
}
