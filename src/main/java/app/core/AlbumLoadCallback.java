package app.core;

import java.util.List;

public interface AlbumLoadCallback {
    void onError(int folder, int prefix, String message);

    void onStart();

    void onItemsLoaded(List<Album> albums);

    void onTimeChanged(long time);

}
