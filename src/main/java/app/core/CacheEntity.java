package app.core;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/** A quick-clean rule: an app's folder below a storage root (relativePath), its name and type. */
@Entity
public class CacheEntity {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String name;
    private String appPkg;
    private String relativePath;
    private String type;
    /** The category key of the name (CleanCategories), set at start. */
    @Ignore
    private String category;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** The shown title: the rule's name. */
    public String getTitle() {
        return name;
    }

    public String getAppPkg() {
        return appPkg;
    }

    public void setAppPkg(String appPkg) {
        this.appPkg = appPkg;
    }

    public String getRelativePath() {
        return relativePath;
    }

    public void setRelativePath(String relativePath) {
        this.relativePath = relativePath;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
