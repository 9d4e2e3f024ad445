package app.core;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

public class IconInfo {
    private final int kind;
    private final int rank;
    private final String name;
    private final String summary;
    private final String link;
    @Nullable
    private Bitmap bitmap;

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public IconInfo(int kind, int rank, String name, String summary, String link) {
        this.kind = kind;
        this.rank = rank;
        this.name = name;
        this.summary = summary;
        this.link = link;
    }

    @Nullable
    public Bitmap getBitmap() {
        return this.bitmap;
    }

    public String getLink() {
        return this.link;
    }

    public String getSummary() {
        return this.summary;
    }

    public int getRank() {
        return this.rank;
    }

    public String getName() {
        return this.name;
    }

    public int getKind() {
        return this.kind;
    }

    public void setBitmap(@Nullable Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
