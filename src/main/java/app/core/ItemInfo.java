package app.core;

public class ItemInfo {

    private String label = "";
    private long size = 0;
    private int count = 0;

    public ItemInfo() {

    }

    public ItemInfo(final String label, final long size, final int count) {
        this.label = label;
        this.size = size;
        this.count = count;
    }

    public String getLabel() {
        return label;
    }

    public int getCount() {
        return count;
    }

    public long getSize() {
        return size;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setSize(long size) {
        this.size = size;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + label + "'" +
                StringDecoder.decode("") + size +
                StringDecoder.decode("") + count +
                "}";
    }
}
