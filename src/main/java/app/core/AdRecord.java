package app.core;

public class AdRecord extends BaseRecord {
    public String title;
    public long timestamp;
    public String imageUrl;
    public String source;
}
