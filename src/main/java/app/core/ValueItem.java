package app.core;

public class ValueItem {
    public static final int TYPE_TIME = 101;
    public static final int TYPE_TEXT = 102;
    private int type;
    private boolean checked;
    private long time = -1;
    private String text;

    public ValueItem(int type, long time, boolean checked) {
        this.type = type;
        this.time = time;
        this.checked = checked;
    }

    public ValueItem(int type, String text, boolean checked) {
        this.type = type;
        this.text = text;
        this.checked = checked;
    }

    public String getText() {
        return text;
    }

    public long getTime() {
        return time;
    }

    public boolean isChecked() {
        return this.checked;
    }

    public boolean isTime() {
        return type == TYPE_TIME;
    }

    public boolean isText() {
        return type == TYPE_TEXT;
    }
}
