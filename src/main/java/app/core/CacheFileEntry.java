package app.core;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class CacheFileEntry {
    @PrimaryKey(autoGenerate = true)
    public int recordId;
    @ColumnInfo(name = "file_dir")
    private String fileDir;
    @ColumnInfo(name = "show_name")
    private String showName;

    public String getFileDir() {
        return this.fileDir;
    }

    public int getRecordId() {
        return this.recordId;
    }

    public String getShowName() {
        return this.showName;
    }

    public void setFileDir(String str) {
        this.fileDir = str;
    }

    public void setRecordId(int i) {
        this.recordId = i;
    }

    public void setShowName(String str) {
        this.showName = str;
    }
}
