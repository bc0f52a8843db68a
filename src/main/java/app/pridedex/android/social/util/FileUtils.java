/*
 * Reports the disk usage of a file or directory tree as a readable size string, deletes what lies
 * beneath a path, and names the fixed photo file in the app's internal storage. getFileSize
 * chooses between the recursive directory walk and the single-file read, and both add up per-file
 * byte counts. The total goes to formatSize. Any exception along the way leaves the total at 0, so
 * the result becomes "0B".
 */
package app.pridedex.android.social.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.DecimalFormat;

public class FileUtils {
    private final static String tag = FileUtils.class.getSimpleName();

    /**
     * 获取文件大小
     *
     * @param path 路径可以为文件、文件夹
     * @return 格式化后的大小
     */
    public static String getFileSize(String path) {
        File file = new File(path);
        long blockSize = 0;
        try {
            if (file.isDirectory()) {//如果是文件夹，就算总文件的大小
                blockSize = getDirectorySize(file);
            } else {//否则就是算单个文件的大小
                blockSize = getSingleFileSize(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return formatSize(blockSize);
    }

    //    获取单个文件的大小
    private static long getSingleFileSize(File file) throws IOException {
        long size = 0;
        if (file.exists()) {
            FileInputStream fis;
            fis = new FileInputStream(file);
            try {
                size = fis.available();
            } finally {
                // Closing in finally releases the stream even when available() throws.
                fis.close();
            }
        } else {
            file.createNewFile();
        }
        return size;
    }

    //    获取一个文件夹的大小
    private static long getDirectorySize(File file) throws IOException {
        long size = 0;
        File[] fileList = file.listFiles();
        // Recurses into subdirectories and adds the size of every file found at any depth.
        for (int i = 0; i < fileList.length; i++) {//如果是文件夹，就算子文件的大小
            if (fileList[i].isDirectory()) {
                size = size + getDirectorySize(fileList[i]);
            } else {//如果是文件，直接算大小
                size = size + getSingleFileSize(fileList[i]);
            }
        }
        return size;
    }

    private static String formatSize(long size) {
        DecimalFormat df = new DecimalFormat("#.00");//保留两位小数
        String fileSize;
        // 0 needs its own case because the "#.00" pattern would print it as ".00". The other
        // thresholds are powers of 1024 with two decimals kept, e.g. 512 gives "512.00B" and 1536
        // gives "1.50KB".
        if (size == 0) {
            fileSize = "0B";
        } else if (size < 1024) {
            fileSize = df.format((double) size) + "B";
        } else if (size < 1024 * 1024) {
            fileSize = df.format((double) size / 1024) + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            fileSize = df.format((double) size / (1024 * 1024)) + "MB";
        } else {
            fileSize = df.format((double) size / (1024 * 1024 * 1024)) + "GB";
        }
        return fileSize;
    }

    /**
     * 删除文件；如果是文件夹，则删除其中的全部内容
     *
     * @param file 存在就删除，不存在就直接返回true
     * @return 是否删除成功
     */
    public static boolean deleteRecursively(File file) {
        boolean success = true;
        // For a directory only the contents are deleted; the directory itself and any nested
        // directories stay, emptied. Deletion goes on past a failing child, and the result is
        // false if any child failed.
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            // If the listing fails, the method reports false without deleting anything.
            if (children == null) {
                return false;
            }
            for (int i = 0; i < children.length; i++) {
                if (!deleteRecursively(children[i])) {
                    success = false;
                }
            }
        } else if (!file.exists()) {
            // A path that does not exist counts as success.
            return success;
        } else if (!file.delete()) {
            success = false;
        }
        return success;
    }

    public static File getPhotoFile(Context context) {
        File filesDir = context.getFilesDir();
        // The file name is always the same in internal storage, so every caller shares one photo
        // file and overwrites it.
        return new File(filesDir, "pic.jpg");
    }

}
