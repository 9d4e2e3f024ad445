package app.core;

import android.graphics.Bitmap;

/** One photo seen by ImageScanner: where it is, when it was taken and its histogram hash. */
public class ImageItem2 {
    private String path;
    private long dateTaken;
    private long fileSize;
    private int width;
    private int orientation;
    private boolean selected;
    private boolean kept;
    private Bitmap thumbnail;
    private int[] histogram;
    private double ratio;

    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public long getDateTaken() { return dateTaken; }
    public void setDateTaken(long dateTaken) { this.dateTaken = dateTaken; }
    public long getFileSize() { return fileSize; }
    public void setFileSize(long fileSize) { this.fileSize = fileSize; }
    public int getWidth() { return width; }
    public void setWidth(int width) { this.width = width; }
    public int getOrientation() { return orientation; }
    public void setOrientation(int orientation) { this.orientation = orientation; }
    public boolean isSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }
    public boolean isKept() { return kept; }
    public void setKept(boolean kept) { this.kept = kept; }
    public Bitmap getThumbnail() { return thumbnail; }
    public void setThumbnail(Bitmap thumbnail) { this.thumbnail = thumbnail; }
    public int[] getHistogram() { return histogram; }
    public void setHistogram(int[] histogram) { this.histogram = histogram; }
    public double getRatio() { return ratio; }
    public void setRatio(double ratio) { this.ratio = ratio; }
}
