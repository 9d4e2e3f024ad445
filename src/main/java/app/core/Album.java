package app.core;

import java.util.List;

/** One MediaStore bucket of images, as MediaLibrary groups them. */
public class Album {
    public String bucketId;
    public FileType type;
    public List<Image> images;
    public String name;
    public int count;
    public long size;
    public boolean selected;
    public boolean hidden;
}
