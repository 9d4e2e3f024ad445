package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * A folder {@link FileScanner} walks, with its limits: how deep, how many files and sub-folders per folder, and
 * the paths below it that it skips.
 */
public class Probe {
    private static final int DEFAULT_DEPTH = 10;
    private static final int DEFAULT_FILES = 30;
    private static final int DEFAULT_DIRS = 15;

    public String path;
    public int maxDepth;
    public int maxFiles;
    public int maxDirs;
    public boolean unlimitedRoot;
    public List<String> excludes = new ArrayList<>();

    public Probe(String path) {
        this(path, DEFAULT_DEPTH);
    }

    public Probe(String path, int maxDepth) {
        this(path, maxDepth, DEFAULT_FILES, DEFAULT_DIRS);
    }

    public Probe(String path, int maxDepth, int maxFiles, int maxDirs) {
        this.path = path;
        this.maxDepth = maxDepth;
        this.maxFiles = maxFiles;
        this.maxDirs = maxDirs;
    }

    public Probe copy() {
        Probe probe = new Probe(path, maxDepth, maxFiles, maxDirs);
        probe.unlimitedRoot = unlimitedRoot;
        probe.excludes.addAll(excludes);
        return probe;
    }

    public void setUnlimitedRoot(boolean unlimitedRoot) {
        this.unlimitedRoot = unlimitedRoot;
    }

    public void addExclude(String path) {
        excludes.add(path);
    }
}
