package app.core;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FileScanner extends BaseTask {
    public static final String[] EXCLUDED_PATHS = {StringDecoder.decode(""), StringDecoder.decode(""),
        StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")};

    private static final int MAX_DEPTH = 30;
    private static final int MID_DEPTH = 15;
    private static final int MIN_DEPTH = 10;

    private final Map<FileType, Long> sizeByType = new HashMap<>();
    private final ArrayList<FileType> types = new ArrayList<>();
    private final String[] roots;
    private long directoryCount = 0;
    private ArrayList<FileScanner.FileMatcher> scanners = new ArrayList<>();
    private FileScanner.FileMatcher currentScanner = null;

    private String[] probePaths = {
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
    };

    private String rootPath;
    private Probe[] probes = {
        new Probe(StringDecoder.decode(""), 1),
        new Probe(StringDecoder.decode(""), 2, Integer.MAX_VALUE, Integer.MAX_VALUE),
        new Probe(StringDecoder.decode(""), 1),
        new Probe(StringDecoder.decode(""), 1),
        new Probe(StringDecoder.decode(""), 3, Integer.MAX_VALUE, Integer.MAX_VALUE),
        new Probe(StringDecoder.decode(""), 3, Integer.MAX_VALUE, Integer.MAX_VALUE),
        new Probe(StringDecoder.decode(""), 3),
        new Probe(StringDecoder.decode(""), 1),
        new Probe(StringDecoder.decode(""), 1),
        new Probe(StringDecoder.decode("")),
        new Probe(StringDecoder.decode(""), 1),
        new Probe(StringDecoder.decode(""), 1),
        new Probe(StringDecoder.decode(""), 1),
        new Probe(StringDecoder.decode(""), 3),
        new Probe(StringDecoder.decode(""), 10),
        new Probe(StringDecoder.decode(""), 10),
        new Probe(StringDecoder.decode(""), 10),
        new Probe(StringDecoder.decode(""), 10),
        new Probe(StringDecoder.decode(""), 2),
        new Probe(StringDecoder.decode(""), 1),
        new Probe(StringDecoder.decode(""), 1),
        new Probe(StringDecoder.decode(""), 6),
        new Probe(StringDecoder.decode(""), 6),
        new Probe(StringDecoder.decode(""), 6),
        new Probe(StringDecoder.decode(""), 10),
        new Probe(StringDecoder.decode(""), 10),
        new Probe(StringDecoder.decode(""), 10),
    };

    public FileScanner(Context ctx, AdScanConfig settings, FileType[] fileTypes) {
        super(ctx, settings);

        roots = settings.getRootPaths();
        if (roots == null || roots.length == 0) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        if (fileTypes == null || fileTypes.length == 0) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        for (FileType type : fileTypes) {
            this.types.add(type);
            if (FileType.APK_FILE == type) {
                scanners.add(new ApkScanner());
            }
            sizeByType.put(type, 0L);
        }
    }

    public static String getRootPath(FileScanner scanner) {
        return scanner.rootPath;
    }

    public static boolean addEntry(FileScanner scanner, String path) {
        return scanner.addCachedEntry(path);
    }

    private boolean addCachedEntry(String path) {
        if (!running) {
            ApkCacheFile item = null;
            CachedFile cachedFile = ApkInfoCache.getInstance().get(path);
            if (cachedFile != null) {
                item = cachedFile.toFileItem();
            }
            if (item != null) {
                if (!running) {
                    sizeByType.put(FileType.APK_FILE, sizeByType.get(FileType.APK_FILE) + item.size);
                    cache.put(FileType.APK_FILE, item);
                }
                return true;
            }
        }
        return false;
    }

    private boolean matchFileToScanner(File file) {
        String absolutePath = file.getAbsolutePath();
        String resolvePath = FileUtils.resolvePath(absolutePath, roots);
        File resolvedFile = new File(resolvePath);
        FileMatcher fileMatcher = this.currentScanner;
        if (fileMatcher != null && fileMatcher.accepts(resolvedFile)) {
            return true;
        }
        for (int i = 0; i < this.scanners.size(); i++) {
            FileMatcher candidate = this.scanners.get(i);
            if (candidate != this.currentScanner && candidate.accepts(resolvedFile)) {
                this.currentScanner = candidate;
                return true;
            }
        }
        return false;
    }

    private void scanRoot(String root, int progress) {
        this.rootPath = root;
        ArrayList<Probe> scanList = new ArrayList<>();
        Probe sdRoot = new Probe(root, 4, MAX_DEPTH, MID_DEPTH);
        sdRoot.setUnlimitedRoot(true);

        for (String path : probePaths) {
            String p = root + path;
            if (new File(p).exists()) {
                sdRoot.addExclude(p);
            }
        }

        for (int i = 0; i < probes.length; i++) {
            Probe probe = probes[i].copy();
            probe.path = root + probe.path;
            if (new File(probe.path).exists()) {
                scanList.add(probe);
            }
        }
        scanList.add(sdRoot);
        int scanListSize = scanList.size();
        for (int i = 0; i < scanListSize; i++) {
            int disk = BaseTask.computeShare(progress, i, scanListSize);
            Probe probe = scanList.get(i);
            scanDirectory(probe, new StoragePath(probe.path), 1, disk, true);
        }
    }

    private boolean scanDirectory(Probe probe, File file, int depth, int progress, boolean isExcluding) {
        String fullPath = file.getAbsolutePath();
        String path = FileUtils.resolvePath(fullPath, roots);

        if (!running) {
            if (file.isDirectory()) {
                if (depth <= probe.maxDepth) {
                    // children keep checking excludes only while one of them lies below this directory
                    boolean excludeChildren = false;
                    if (isExcluding) {
                        for (String exclude : probe.excludes) {
                            if (exclude.startsWith(path)) {
                                if (exclude.equals(path)) {
                                    this.settings.reportItem(progress, file.getAbsolutePath());
                                    return false;
                                }
                                excludeChildren = true;
                                break;
                            }
                        }
                    }
                    this.directoryCount++;
                    File[] files = file.listFiles();

                    int maxFile = probe.maxFiles;
                    if (probe.unlimitedRoot && depth == 1) {
                        maxFile = Integer.MAX_VALUE;
                    }
                    if (files == null || files.length <= 0) {
                        this.settings.reportItem(progress, file.getAbsolutePath());
                        return true;
                    } else {
                        int entries = files.length;
                        int progressStepInner = progress;
                        int foundDir = 0;
                        int foundFile = 0;
                        for (int i = 0; i < entries; i++) {
                            if (running) {
                                return false;
                            }
                            int report = BaseTask.computeShare(progress, i, entries);
                            if (files[i].isFile() && foundFile < maxFile) {
                                File child = files[i];
                                if (matchFileToScanner(child)) {
                                    maxFile = Integer.MAX_VALUE;
                                }
                                this.settings.reportItem(report, child.getAbsolutePath());
                                progressStepInner -= report;
                                foundFile++;
                            } else if (files[i].isDirectory() && (foundDir < probe.maxDirs || depth == 1 && probe.unlimitedRoot)) {
                                if (scanDirectory(probe, files[i], depth + 1, report, excludeChildren)) {
                                    foundDir++;
                                }
                                progressStepInner -= report;
                            }
                        }
                        if (progressStepInner > 0) {
                            this.settings.reportItem(progressStepInner, files[entries - 1].getAbsolutePath());
                        }
                        return false;
                    }
                }
            } else {
                matchFileToScanner(file);
                this.settings.reportItem(progress, file.getAbsolutePath());
                return false;
            }
        }
        this.settings.reportItem(progress, file.getAbsolutePath());
        return false;
    }

    private void runScan(int progress) {
        if (!running) {
            if (!FileUtils.hasRoots(roots)) {
                for (FileType fileType : this.types) {
                    this.settings.reportFinished(fileType, this.sizeByType.get(fileType));
                }
                this.settings.reportItem(progress, null);
            } else if (this.scanners.size() == 0) {
                this.settings.reportItem(progress, null);
                for (FileType fileType : this.types) {
                    if (!(fileType == FileType.APK_FILE || fileType == FileType.LARGE_FILE || fileType == FileType.LOG_FILE || fileType == FileType.TEMP_FILE)) {
                        continue;
                    }
                    this.settings.reportFinished(fileType, 0L);
                }
            } else {
                int pathSize = roots.length;
                if (pathSize == 0) {
                    this.settings.reportItem(progress, null);
                }
                int[] diskProgress = BaseTask.distributeCounts(null, roots, progress);
                for (int i = 0; i < pathSize; i++) {
                    scanRoot(roots[i], diskProgress[i]);
                }
            }
        }
    }

    @Override
    public void onProgress(int progress) {
        runScan(progress);
        for (FileType fileType : this.types) {
            if (fileType == FileType.APK_FILE || fileType == FileType.LARGE_FILE || fileType == FileType.LOG_FILE || fileType == FileType.TEMP_FILE) {
                this.settings.reportFinished(fileType, this.sizeByType.get(fileType));
            }
        }
    }

    public abstract class FileMatcher {
        private FileMatcher() {}

        public abstract boolean accepts(File file);
    }

    public final class ApkScanner extends FileScanner.FileMatcher {
        private ApkScanner () {
            super();
        }

        @Override
        public boolean accepts(File file) {
            String absolutePath = file.getAbsolutePath();
            if (absolutePath.endsWith(StringDecoder.decode(""))) {
                for (String exclude : FileScanner.EXCLUDED_PATHS) {
                    if (absolutePath.startsWith(new File(FileScanner.getRootPath(FileScanner.this), exclude).getAbsolutePath())) {
                        return false;
                    }
                }
                FileScanner.addEntry(FileScanner.this, absolutePath);
                return true;
            }
            return false;
        }
    }
}
