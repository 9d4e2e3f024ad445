package app.core;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UninstalledAppScanner {
	private final String packageName;
	private final String cacheKey;
	private final Context context;
	private String[] searchDirs;
	
	public UninstalledAppScanner(Context context, String packageName, String[] searchDirs) {
		this.context = context;
		this.packageName = packageName;
		this.cacheKey = PathUtil.toKey(packageName);
		this.searchDirs = searchDirs;
	}
	
	public List<ScanResult2> findUninstalledApps() {
		List<TrashRecord> cacheItems = CacheDatabase.getInstance().queryEntriesRaw(cacheKey);
		if (cacheItems == null || cacheItems.isEmpty())
			return null;
		String label = cacheItems.get(0).label;
		List<ScanResult2> results = new ArrayList<ScanResult2>();
		if (searchDirs == null || searchDirs.length == 0)
			return null;
		for (TrashRecord cacheItem : cacheItems) {
			for (String dir : searchDirs) {
				File f = new File(dir, cacheItem.source);
				if (f.exists()) {
					ScanResult2 r = new ScanResult2();
					r.type = FileType.UNINSTALLED_APP;
					r.label = label;
					r.path = f.getAbsolutePath();
					r.count = cacheItem.count;
					results.add(r);
				}
			}
		}
		return results;
	}
}
