package app.core;

import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileUtils2 {

    private static final String TAG = "ddc.Hc0";

    public static void collectFiles(List<String> fileList, String dirPath, String extension) {
        File rootDir = new File(dirPath);
        // 递归添加以指定后缀结尾的文件
        if (rootDir.isDirectory()) {
            File[] files = rootDir.listFiles();
            if (files != null && files.length > 0) {
                for (File file : files) {
                    String filePath = file.getPath();
                    collectFiles(fileList, filePath, extension);
                }
            }
        } else {
            // 判断文件是否以指定后缀结尾
            String endString = rootDir.getPath().substring(rootDir.getPath().length() - extension.length());
            if (endString.equals(extension)) {
                fileList.add(rootDir.getPath());
            }
        }
    }


    public static long getLastModified(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return 0;
        }
        return new File(filePath).lastModified();
    }

    public static List<String> findFiles(String[] paths) {
        List<String> files = new ArrayList<String>();
        for (String path : paths) {
            FileUtils2.collectFiles(files, path, StringDecoder.decode(""));
        }
        return files;
    }

}
