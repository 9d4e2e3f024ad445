package app.core;

/** A user action reported to the server. */
public class ActionItem {
    private long id;
    private int type;
    private String action;
    private String name;

    public void setId(long id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setName(String name) {
        this.name = name;
    }
}
