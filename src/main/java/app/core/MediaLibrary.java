package app.core;

import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;


import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MediaLibrary {

    public static ContentResolver contentResolver;
    private static MediaLibrary instance;
    private static final String volumeName = StringDecoder.a("");
    private static final String defaultOrder = StringDecoder.a("");
    public static final Comparator<Album> sizeComparator = new SizeComparator();

    public HashMap<String, String> thumbnails = new HashMap<>();
    public List<HashMap<String, String>> imageRows = new ArrayList<>();
    public HashMap<String, Album> albums = new HashMap<>();
    public boolean loaded = false;

    private MediaLibrary() {
    }

    private void deliverAlbums(AlbumLoadCallback listener) {
        List<Album> albumList = new ArrayList<>();
        for (Map.Entry<String, Album> entry : albums.entrySet()) {
            albumList.add(entry.getValue());
        }
        if (albumList.size() > 0) {
            Album cameraAlbum = null;
            for (Album album : albumList) {
                if (null == album) {
                    continue;
                }
                if (StringDecoder.a("").equals(album.name)) {
                    cameraAlbum = album;
                }
                Collections.sort(album.images);
            }
            Collections.sort(albumList, sizeComparator);
            if (null != cameraAlbum) {
                albumList.remove(cameraAlbum);
                albumList.add(0, cameraAlbum);
            }
        }
        listener.onItemsLoaded(albumList);
    }

    private void readImageRows(Cursor cursor) {
        if (cursor.moveToFirst()) {
            int idIdx = cursor.getColumnIndex(StringDecoder.a(""));
            int contentIdx = cursor.getColumnIndex(StringDecoder.a(""));
            int dirIdIdx = cursor.getColumnIndex(StringDecoder.a(""));
            int dirNameIdx = cursor.getColumnIndex(StringDecoder.a(""));
            int titleIdx = cursor.getColumnIndex(StringDecoder.a(""));
            int orientationIdx = cursor.getColumnIndex(StringDecoder.a(""));

            do {
                int id = cursor.getInt(idIdx);
                String contentPath = cursor.getString(contentIdx);
                String dirId = cursor.getString(dirIdIdx);
                String dirName = cursor.getString(dirNameIdx);
                String title = cursor.getString(titleIdx);
                int orientation = cursor.getInt(orientationIdx);
                HashMap<String, String> map = new HashMap<>();
                map.put(StringDecoder.a(""), "" + id);
                map.put(StringDecoder.a(""), contentPath);
                map.put(StringDecoder.a(""), dirId);
                map.put(StringDecoder.a(""), dirName);
                map.put(StringDecoder.a(""), title);
                map.put(StringDecoder.a(""), "" + orientation);
                imageRows.add(map);
            } while (cursor.moveToNext());
        }
    }

    public static synchronized MediaLibrary getInstance(ContentResolver cr) {
        if (instance == null) {
            instance = new MediaLibrary();
        }
        contentResolver = cr;
        return instance;
    }

    private void loadThumbnails() {
        Cursor thumbCursor = null;
        try {
            String[] thumbColumns = {
                    StringDecoder.a(""),
                    StringDecoder.a(""),
                    StringDecoder.a("")
            };
            thumbCursor = contentResolver.query(android.provider.MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, thumbColumns, null, null, null);
            readThumbnails(thumbCursor);
        } catch (Exception ignored) {
        } finally {
            if (null != thumbCursor) {
                thumbCursor.close();
            }
        }
    }

    private void readThumbnails(Cursor cursor) {
        if (cursor.moveToFirst()) {
            int thumbIdx = cursor.getColumnIndex(StringDecoder.a(""));
            int imageIdIdx = cursor.getColumnIndex(StringDecoder.a(""));
            int thumbDataIdx = cursor.getColumnIndex(StringDecoder.a(""));
            do {
                cursor.getInt(thumbIdx);
                int imageId = cursor.getInt(imageIdIdx);
                String thumbPath = cursor.getString(thumbDataIdx);
                thumbnails.put("" + imageId, thumbPath);
            } while (cursor.moveToNext());
        }
    }

    public void scan(boolean cancel, AlbumLoadCallback listener) {
        if (albums != null) {
            albums.clear();
        }
        if (thumbnails != null) {
            thumbnails.clear();
        }
        loadThumbnails();

        Cursor cursor = null;
        try {
            String[] IMAGE_PROJECTION = {
                    StringDecoder.a(""),
                    StringDecoder.a(""),
                    StringDecoder.a(""),
                    StringDecoder.a(""),
                    StringDecoder.a(""),
                    StringDecoder.a(""),
                    StringDecoder.a(""),
                    StringDecoder.a(""),
                    StringDecoder.a("")
            };

            String ORDER = StringDecoder.a("");


            cursor = contentResolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    IMAGE_PROJECTION,
                    null, // Return all image files
                    null,
                    ORDER
            );

            if (cursor == null) return;
            int cnt = cursor.getCount();
            if (cnt == 0) {
                listener.onStart();
                return;
            }
            long totalSize = 0;
            int idx = 0;
            if (cursor.moveToFirst()) {
                int idColumn = cursor.getColumnIndexOrThrow(StringDecoder.a(""));
                int dataColumn = cursor.getColumnIndexOrThrow(StringDecoder.a(""));
                int ignoredColumn = cursor.getColumnIndexOrThrow(StringDecoder.a(""));
                int ignoredColumn2 = cursor.getColumnIndexOrThrow(StringDecoder.a(""));
                int sizeColumn = cursor.getColumnIndexOrThrow(StringDecoder.a(""));
                int albumNameColumn = cursor.getColumnIndexOrThrow(StringDecoder.a(""));
                int albumIdColumn = cursor.getColumnIndexOrThrow(StringDecoder.a(""));
                int ignoredColumn3 = cursor.getColumnIndexOrThrow(StringDecoder.a(""));
                int dateColumn = cursor.getColumnIndexOrThrow(StringDecoder.a(""));

                do {
                    if (cancel) {
                        return;
                    }
                    String imgId = cursor.getString(idColumn);
                    cursor.getString(ignoredColumn);
                    String path = cursor.getString(dataColumn);
                    cursor.getString(ignoredColumn2);
                    long size = cursor.getLong(sizeColumn);
                    String albumName = cursor.getString(albumNameColumn);
                    String albumId = cursor.getString(albumIdColumn);
                    cursor.getString(ignoredColumn3);
                    long dateTaken = cursor.getLong(dateColumn);

                    File imgFile = new File(path);

                    if (imgFile.exists()) {
                        totalSize += size;
                        if (TextUtils.isEmpty(albumName)) {
                            albumName = "";
                        }
                        Album album = albums.get(albumId);
                        if (album == null) {
                            album = new Album();
                            album.bucketId = albumId;
                            albums.put(albumId, album);
                            album.type = FileType.IMAGE_FILE;
                            album.images = new ArrayList<>();
                            album.name = albumName;
                        }
                        album.count += 1;
                        album.size += size;
                        album.selected = false;
                        album.hidden = false;
                        {
                            Image image = new Image();
                            image.size = size;
                            image.id = imgId;
                            image.path = path;
                            image.selected = false;
                            image.hidden = false;
                            image.thumbnail = thumbnails.get(imgId);
                            image.dateAdded = dateTaken;
                            album.images.add(image);
                            listener.onError(idx, cnt, path);
                            idx += 1;
                        }
                    }
                } while (cursor.moveToNext());
            }
            loaded = true;
            if (cancel) {
                return;
            }
            deliverAlbums(listener);
            listener.onTimeChanged(totalSize);
        } catch (Exception e) {
            listener.onStart();
        } finally {
            if (null != cursor) {
                cursor.close();
            }
        }
    }

    @TargetApi(11)
    public void deleteFileItems(List<BaseRecord> fileItems) {
        if (null == contentResolver) return;
        if (fileItems != null && !fileItems.isEmpty()) {
            String start = StringDecoder.a("");
            final int count = fileItems.size();
            StringBuilder ids = new StringBuilder(count).append(start);
            for (int i = 0; i < count; i++) {
                BaseRecord record = fileItems.get(i);
                if (record instanceof DetailedScanItem) {
                    DetailedScanItem item = (DetailedScanItem) record;
                    ids.append(DatabaseUtils.sqlEscapeString(item.path));
                }
                if (i < count - 1) {
                    ids.append(',');
                }
            }
            ids.append(StringDecoder.a(""));
            try {
                // delete from file db, will delete image and video
                Uri url = MediaStore.Files.getContentUri(volumeName);
                contentResolver.delete(url, ids.toString(), null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void deleteImages(List<BaseRecord> files) {
        if (null == contentResolver) return;
        if (files != null && !files.isEmpty()) {
            String WHERE = StringDecoder.a("");
            final int count = files.size();
            StringBuilder ids = new StringBuilder(count).append(WHERE);
            for (int i = 0; i < count; i++) {
                Image item = (Image) files.get(i);
                ids.append(item.id);
                if (i < count - 1) {
                    ids.append(',');
                }
            }
            ids.append(StringDecoder.a(""));
            try {
                contentResolver.delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ids.toString(), null);
            } catch (Exception e) {
            }
        }
    }

    public void deleteVideos(List<BaseRecord> fileItems) {
        if (null == contentResolver) return;
        if (fileItems != null && !fileItems.isEmpty()) {
            String WHERE = StringDecoder.a("");
            final int count = fileItems.size();
            StringBuilder ids = new StringBuilder(count).append(WHERE);
            for (int i = 0; i < count; i++) {
                BaseRecord record = fileItems.get(i);
                if (record instanceof AdRecord) {
                    AdRecord item = (AdRecord) record;
                    ids.append(item.timestamp);
                }
                if (i < count - 1) {
                    ids.append(',');
                }
            }
            ids.append(StringDecoder.a(""));
            try {
                contentResolver.delete(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, ids.toString(), null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void rescan(boolean cancel, AlbumLoadCallback listener) {
        scan(cancel, listener);
    }

    private static final class SizeComparator implements Comparator<Album> {
        @Override
        public int compare(Album lhs, Album rhs) {
            if (lhs != null && rhs != null) {
                if (lhs.images == null) return 1;
                if (rhs.images == null) return 0;
                if (lhs.images.size() == rhs.images.size()) return 0;
                if (lhs.images.size() < rhs.images.size()) return 1;
                return -1;
            }
            return 0;
        }






    }

}
