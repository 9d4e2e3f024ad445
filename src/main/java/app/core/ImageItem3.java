package app.core;

/** An image found by the picture-backup walk. */
public class ImageItem3 {
    private final String name;
    private final String path;
    private final long size;
    private final long lastModified;
    private boolean selected;
    private final int width;
    private final int height;

    public ImageItem3(String name, String path, long size, long lastModified, boolean selected, int width, int height) {
        this.name = name;
        this.path = path;
        this.size = size;
        this.lastModified = lastModified;
        this.selected = selected;
        this.width = width;
        this.height = height;
    }

    public String getName() { return name; }
    public String getPath() { return path; }
    public long getSize() { return size; }
    public long getLastModified() { return lastModified; }
    public boolean isSelected() { return selected; }
    public void setState(boolean selected) { this.selected = selected; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
}
