package app.core;

public class StatsHolder {
    private int count;
    private long total;

    public int getCount() {
        return this.count;
    }

    public long getTotal() {
        return this.total;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + this.count + StringDecoder.decode("") + this.total + "}";
    }
}
