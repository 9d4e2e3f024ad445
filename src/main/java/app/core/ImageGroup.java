package app.core;

import java.util.List;

/** A run of similar photos found by ImageScanner, with the date of its first photo. */
public class ImageGroup {
    private List<ImageItem2> images;
    private String date;

    public List<ImageItem2> getImages() { return images; }
    public void setImages(List<ImageItem2> images) { this.images = images; }
    public String getDate() { return date; }
    public void setDate(String date) { this.date = date; }
}
