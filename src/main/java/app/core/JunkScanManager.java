package app.core;

import android.content.Context;

import com.app.booster.app.BoostApplication;

import java.util.List;

public class JunkScanManager {
    private static final String TAG = StringDecoder.decode("");
    private static volatile JunkScanManager instance = null;
    private AdScanConfig cleanScanner;
    private AdScanConfig mediaScanner;
    private Context context;


    private FileType[] cleanTypes = {FileType.APK_FILE, FileType.APP_CACHE, FileType.APP_MEM, FileType.UNINSTALLED_APP,
            FileType.APP_TRASH_FILE, FileType.AD_FILE};

    private FileType[] cacheTypes = {FileType.APP_CACHE, FileType.APP_MEM};

    private FileType[] mediaTypes = {
            FileType.IMAGE_FILE, FileType.VIDEO_FILE, FileType.LARGE_FILE};

    private JunkScanManager(Context context) {
        this.context = context.getApplicationContext();
    }


    public static JunkScanManager getInstance() {
        synchronized (JunkScanManager.class) {
            if (instance == null) {
                instance = new JunkScanManager(BoostApplication.getInstance());
            }
        }
        return instance;
    }


    public void checkCleanInterval() {
        long tilTime = PrefsStore2.getEventTime(context);
        if (tilTime <= 0) {
            return;
        }
        long curTime = System.currentTimeMillis();
        if (curTime - tilTime <= 86400000L) {
            return;
        }
        long eT = curTime - PrefsStore2.getFirstTime(context);
        int comparison = eT < 86400000L ? -1 : (eT == 86400000L ? 0 : 1);
    }


    public AdScanConfig getScanner(boolean is2) {
        return is2 ?  mediaScanner : cleanScanner;
    }


    public AdScanConfig startScan(AdEventListener listener, boolean is3, boolean is5) {
        AdScanConfig scanner;
        if (is3) {
            scanner = mediaScanner = new MediaScanner(context, mediaTypes);
        } else {
            boolean hasPermission = PermissionChecker2.hasPermission(context, StringDecoder.decode(""));
            scanner = cleanScanner = hasPermission ? new CleanScanner(context, cleanTypes, is5) :
                    new CleanScanner(context, cacheTypes, is5);

            PrefsStore2.setEventTime(BoostApplication.getInstance(), System.currentTimeMillis());
        }
        scanner.scan(listener);
        return scanner;
    }


    public AdScanConfig startTrashScan(AdEventListener listener) {
        AdScanConfig scanner = cleanScanner = new CleanScanner(context, new FileType[]{FileType.APP_TRASH_FILE}, true);
        scanner.scan(listener);
        return scanner;
    }

    public List<ScanResult2> queryFiles(String folderPath) {
        return new UninstalledAppScanner(context, folderPath, FileUtils.getScanRoots(context)).findUninstalledApps();
    }
}
