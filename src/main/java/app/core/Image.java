package app.core;

/** One image of an Album (MediaStore id, thumbnail path, date); newest first when sorted. */
public class Image extends BaseRecord implements Comparable<Image> {
    public String id;
    public String thumbnail;
    public long dateAdded;
    public boolean selected;
    public boolean hidden;

    @Override
    public int compareTo(Image other) {
        return Long.compare(other.dateAdded, dateAdded);
    }
}
