package app.core;

import android.app.Application;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.app.booster.app.BoostApplication;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ImageScanner {
    private static final int MSG_START = 0x30f;
    private static final int MSG_COUNT = 0x310;
    private static final int MSG_FINISH = 0x311;
    private static final int MSG_PROGRESS = 0x312;
    private static final int MSG_GROUP = 0x313;
    public static final long MS_30MIN = 30 * 60 * 1000L;

    public class ScanHandler extends Handler {
        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case MSG_START:
                    notifyStarted();
                    break;
                case MSG_COUNT:
                    notifyCount(((Integer) msg.obj).intValue());
                    break;
                case MSG_FINISH:
                    notifyFinished();
                    break;
                case MSG_PROGRESS:
                    notifyProgress(msg.arg1, msg.arg2, (String) msg.obj);
                    break;
                case MSG_GROUP:
                    notifyGroup((ImageGroup) msg.obj);
                    break;
            }
        }
    }

    private long lastScanTime;

    public static final int MAX_COUNT = 10;
    public static final float SIMILARITY_RATIO = 0.80f;
    private Map<String, ?> cachedHashes;

    private final List<ScanListener> listeners = new ArrayList<>();
    private final ImageMatcher matcher;
    private final Application app;
    private final Handler handler;
    private android.content.ContentResolver resolver;
    private boolean scanning = false;

    public ImageScanner() {
        handler = new ScanHandler();
        matcher = new ImageMatcher();
        app = BoostApplication.getInstance();
        resolver = app.getContentResolver();
    }

    private void groupSimilarPhotos(List<ImageItem2> images) {
        Map<ImageItem2, List<ImageItem2>> groups = new LinkedHashMap();
        int imagesCount = images.size();
        this.handler.obtainMessage(MSG_COUNT, Integer.valueOf(imagesCount)).sendToTarget();
        ImageItem2 previous = images.get(0);
        long prevDate = previous.getDateTaken();

        // Bucket photos taken within 90 seconds of the preceding one
        for (int i = 1; i < images.size(); i++) {
            if (!scanning) {
                return;
            }
            ImageItem2 image = images.get(i);
            long currentDate = image.getDateTaken();
            if (Math.abs(prevDate - currentDate) > 90 * 1000) {
                prevDate = currentDate;
                previous = image;
            } else {
                if (groups.containsKey(previous)) {
                    groups.get(previous).add(image);
                } else {
                    List<ImageItem2> imageList = new ArrayList();
                    imageList.add(previous);
                    imageList.add(image);
                    groups.put(previous, imageList);
                }
                prevDate = currentDate;
            }
        }

        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(""));
        int progressCount = 0;
        for (Map.Entry<ImageItem2, List<ImageItem2>> entry : groups.entrySet()) {
            if (!scanning) {
                return;
            }

            List<ImageItem2> imageGroup = groups.get(entry.getKey());
            boolean[] processed = new boolean[imageGroup.size()];
            for (int i = 0; i < imageGroup.size(); i++) {
                progressCount++;
                this.handler.obtainMessage(MSG_PROGRESS, progressCount, imagesCount, ((ImageItem2) imageGroup.get(i)).getPath()).sendToTarget();

                if (!processed[i]) {
                    ImageItem2 currentImage = imageGroup.get(i);
                    int[] curHist = getImageHash(currentImage);
                    ImageGroup group = new ImageGroup();
                    List<ImageItem2> groupImages = new ArrayList();
                    groupImages.add(currentImage);

                    int j = i + 1;
                    for (int i2 = j; i2 < imageGroup.size(); i2++) {
                        if (!processed[i2]) {
                            ImageItem2 compareImage = (ImageItem2) imageGroup.get(i2);
                            int[] compHist = getImageHash(compareImage);
                            long timeDiff = currentImage.getDateTaken() - compareImage.getDateTaken();
                            if (matcher.matches(curHist, compHist, timeDiff)) {
                                processed[i2] = true;
                                groupImages.add(compareImage);
                                currentImage = compareImage;
                                curHist = compHist;
                            }
                        }
                    }

                    if (groupImages.size() >= 2) {
                        ImageItem2 selected = null;
                        for (int k = 0; k < groupImages.size(); k++) {
                            ImageItem2 img = groupImages.get(k);
                            if (selected == null || img.getFileSize() > selected.getFileSize()) {
                                selected = img;
                            }

                            try {
                                ExifInterface exif = new ExifInterface(img.getPath());
                                int orientation = exif.getAttributeInt(StringDecoder.decode(""), 0);
                                if (orientation == ExifInterface.ORIENTATION_ROTATE_90 ||
                                        orientation == ExifInterface.ORIENTATION_ROTATE_180 ||
                                        orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                    img.setOrientation(orientation);
                                    img.setThumbnail(ImageUtils.thumbnail(img.getPath(), 140, 0));
                                }
                            } catch (IOException e) {
                            }
                        }
                        group.setImages(groupImages);
                        group.setDate(sdf.format(new Date(groupImages.get(0).getDateTaken())));
                        selected.setSelected(false);
                        selected.setKept(true);
                        this.handler.obtainMessage(MSG_GROUP, group).sendToTarget();
                        if (cachedHashes != null && cachedHashes.size() > 0) {
                            try {
                                if (groupImages.size() <= 5) {
                                    Thread.sleep(400L);
                                } else {
                                    Thread.sleep((long) (groupImages.size() * 60));
                                }
                            } catch (InterruptedException e2) {
                                e2.printStackTrace();
                            }
                        }
                    }
                }
            }
        }
        this.handler.sendEmptyMessage(MSG_FINISH);
    }

    private int[] getImageHash(ImageItem2 item) {
        double aspectRatio = 0.0d;
        int[] histogram = item.getHistogram();
        if (histogram != null && histogram.length > 0) {
            return histogram;
        }

        int[] histogram2 = new int[64];
        String path = item.getPath();
        if (!TextUtils.isEmpty(path)) {
            if (path.equals("")) {
                return histogram2;
            }
            if (this.cachedHashes.containsKey(path) && this.cachedHashes.containsKey(path + StringDecoder.decode(""))) {
                char[] hashStr = ((String) this.cachedHashes.get(path)).toCharArray();
                for (int i = 0; i < hashStr.length; i++) {
                    histogram2[i] = Integer.parseInt("" + hashStr[i]);
                }
                try {
                    aspectRatio = Double.parseDouble((String) this.cachedHashes.get(path + StringDecoder.decode("")));
                } catch (Exception e) {
                }
            } else {
                Bitmap original = this.matcher.loadBitmap(path);
                if (original == null) {
                    for (int i2 = 0; i2 < 64; i2++) {
                        histogram2[i2] = 3;
                    }
                    return histogram2;
                }
                Bitmap scaled = this.matcher.scaleBitmap(original);
                histogram2 = this.matcher.computeHistogram(scaled);
                aspectRatio = this.matcher.computeAspectRatio(scaled);
            }
            StringBuilder builder = new StringBuilder();
            SharedPreferences.Editor edit = this.app.getSharedPreferences(StringDecoder.decode(""), 0).edit();
            for (int anHistogram2 : histogram2) {
                builder.append(anHistogram2);
            }
            edit.putString(path, builder.toString());
            edit.putString(path + StringDecoder.decode(""), "" + aspectRatio);
            edit.apply();
            item.setHistogram(histogram2);
            item.setRatio(aspectRatio);
            return histogram2;
        }
        return histogram2;
    }

    public static Cursor queryMediaImages() {
                          return   android.provider.MediaStore.Images.Media.query(BoostApplication.getInstance().getContentResolver(), android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")}, StringDecoder.decode(""), new String[]{StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")}, StringDecoder.decode(""));
    }

    private void loadImages() {
        SharedPreferences preferences = this.app.getSharedPreferences(StringDecoder.decode(""), 0);
        this.cachedHashes = preferences.getAll();
        preferences.edit().clear().apply();
        this.handler.sendEmptyMessage(MSG_START);

        Cursor cursor = this.resolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null,
                StringDecoder.decode(""),
                new String[]{StringDecoder.decode(""), StringDecoder.decode("")},
                StringDecoder.decode(""));


        if (cursor != null) {
            List<ImageItem2> images = new ArrayList<>();
            while (cursor.moveToNext()) {
                String path = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
                int width = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode("")));
                long fileSize = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode("")));
                if (path != null) {
                    long dateTaken = ImageUtils.dateTaken(path);
                    if (dateTaken != 0) {
                        ImageItem2 image = new ImageItem2();
                        image.setDateTaken(dateTaken);
                        image.setWidth(width);
                        image.setPath(path);
                        image.setFileSize(fileSize);
                        image.setSelected(true);
                        images.add(image);
                    }
                }
            }
            cursor.close();
            if (images.size() > 0) {
                Collections.sort(images, new Comparator<ImageItem2>() {
                    public int compare(ImageItem2 lhs, ImageItem2 rhs) {
                        long diff = lhs.getDateTaken() - rhs.getDateTaken();
                        if (diff > 0) {
                            return 1;
                        }
                        if (diff < 0) {
                            return -1;
                        }
                        return 0;
                    }
                });
                groupSimilarPhotos(images);
                return;
            }
        }
        this.handler.sendEmptyMessage(MSG_FINISH);
    }

    public static boolean isSimilar(ImageHash i1, ImageHash i2) {
        boolean sizeFlag = isSimilar((double) i1.ratio, (double) i2.ratio);
        if (sizeFlag) {
            sizeFlag = ((float) Long.bitCount(i2.hash ^ i1.hash)) <= 10;
        }
        return sizeFlag;
    }

    private static boolean isSimilar(double a, double b) {
        double r = a / b;
        return r < 1.25d && ((double) SIMILARITY_RATIO) < r;
    }

    public void addListener(ScanListener listener) {
        if (listener == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        synchronized (this) {
            if (!this.listeners.contains(listener)) {
                this.listeners.add(listener);
            }
        }
    }

    public void notifyFinished() {
        this.scanning = false;
        int count;
        int i;
        ScanListener[] ls;
        synchronized (this) {
            count = this.listeners.size();
            ls = new ScanListener[count];
            this.listeners.toArray(ls);
        }
        for (i = 0; i < count; i++) {
            ls[i].onFinish();
        }
    }

    public void notifyStarted() {
        this.lastScanTime = SystemClock.elapsedRealtime();
        int count;
        int i;
        ScanListener[] ls;
        synchronized (this) {
            count = this.listeners.size();
            ls = new ScanListener[count];
            this.listeners.toArray(ls);
        }
        for (i = 0; i < count; i++) {
            ls[i].onStarted();
        }
    }

    public void notifyProgress(int current, int total, String path) {
        int count;
        int i;
        ScanListener[] ls;
        synchronized (this) {
            count = this.listeners.size();
            ls = new ScanListener[count];
            this.listeners.toArray(ls);
        }
        for (i = 0; i < count; i++) {
            ls[i].onProgress(current, total, path);
        }
    }

    public void notifyGroup(ImageGroup group) {
        int count;
        int i;
        ScanListener[] ls;
        synchronized (this) {
            count = this.listeners.size();
            ls = new ScanListener[count];
            this.listeners.toArray(ls);
        }
        for (i = 0; i < count; i++) {
            ls[i].onGroupFound(group);
        }
    }

    public void notifyCount(int count) {
        int listenerCount;
        int i;
        ScanListener[] ls;
        synchronized (this) {
            listenerCount = this.listeners.size();
            ls = new ScanListener[listenerCount];
            this.listeners.toArray(ls);
        }
        for (i = 0; i < listenerCount; i++) {
            ls[i].onCount(count);
        }
    }

    public synchronized void removeListener(ScanListener listener) {
        this.listeners.remove(listener);
    }

    public synchronized boolean startScan() {
        boolean z = false;
        synchronized (this) {
            if (!this.scanning) {
                this.scanning = true;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        loadImages();
                    }
                }).start();
                z = true;
            }
        }
        return z;
    }

    public static interface ScanListener {
        public void onCount(int i);

        public void onFinish();

        public void onGroupFound(ImageGroup imageGroup);

        public void onProgress(int i, int i2, String str);

        public void onStarted();
    }
}
