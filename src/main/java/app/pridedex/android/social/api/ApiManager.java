/*
 * Stores byte arrays under string keys as files in one directory and reads them back, evicting the
 * least recently used files when count or size limits are exceeded. getInstanceForFile builds one
 * shared ApiManager lazily; the first call's directory and limits are used, and later calls get
 * that same instance whatever they pass. put writes the file and then calls DiskCache.track, which
 * evicts files and updates counters. getAsBytes marks the file as used, reads it whole, and either
 * strips an optional expiry header or deletes the entry once it has expired. DiskCache's counters
 * start at zero and are filled by a background scan of the directory.
 */
package app.pridedex.android.social.api;

import android.content.Context;
import android.support.annotation.WorkerThread;
import android.util.Base64;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

@WorkerThread
public class ApiManager {

    private DiskCache mCache;
    private static ApiManager mInstance = null;

    public static ApiManager getInstance(Context ctx) {

        // Uses a directory named "ACache" under the app's files directory.
        return getInstanceNamed(ctx, "ACache");
    }

    public static ApiManager getInstanceNamed(Context ctx, String cacheName) {

        File f = new File(ctx.getFilesDir(), cacheName);
        // The size limit is 100 * 1000000 = 100,000,000 bytes, and the count limit is
        // Integer.MAX_VALUE.
        return getInstanceForFile(f, 100 * 1000000, Integer.MAX_VALUE);
    }

    public static ApiManager getInstanceForFile(File cacheDir, long max_size, int max_count) {
        // Only the first call constructs; the arguments of every later call are ignored.
        if (mInstance == null) {
            synchronized (ApiManager.class) {
                if (mInstance == null) {
                    mInstance = new ApiManager(cacheDir, max_size, max_count);
                }
            }
        }
        return mInstance;
    }

    private ApiManager(File cacheDir, long maxSize, int maxCount) {

        // Construction fails with a RuntimeException when the directory is missing and cannot be
        // created.
        if (!cacheDir.exists()) {
            if (!cacheDir.mkdirs()) {
                throw new RuntimeException("can't make dirs in " + cacheDir.getAbsolutePath());
            }
        }
        mCache = new DiskCache(cacheDir, maxSize, maxCount);
    }

    /**
     * Overwrites any file already stored for the key; write and close errors are logged, not
     * thrown to the caller.
     */
    public void put(String key, byte[] value) {

        File file = mCache.fileFor(key);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            out.write(value);
        } catch (Exception e) {

            Log.e("ACache", "", e);
        } finally {

            if (null != out) {
                try {
                    out.flush();
                    out.close();
                } catch (IOException e) {

                    Log.e("ACache", "", e);
                }
            }
            // Runs in finally, so the file is tracked and eviction can run even when the write
            // threw.
            mCache.track(file);
        }
    }

    /**
     * Returns null when no file exists, when the entry has expired, or when reading fails, since
     * exceptions are logged and swallowed.
     */
    public byte[] getAsBytes(String key) {

        byte[] bytes = null;
        RandomAccessFile RAFile = null;
        boolean removeFile = false;
        try {
            // Updating the file's time on every read keeps entries that are often read away from
            // eviction.
            File file = mCache.touch(key);
            if (!file.exists()) {

                return bytes;
            }
            RAFile = new RandomAccessFile(file, "r");
            // The whole file is read into one array sized from its length.
            byte[] byteArray = new byte[(int) RAFile.length()];
            RAFile.read(byteArray);
            if (!CacheEntryCodec.isExpired(byteArray)) {

                bytes = CacheEntryCodec.unwrap(byteArray);
            } else {

                removeFile = true;
            }
        } catch (Exception e) {

            Log.e("ACache", "", e);
        } finally {

            if (null != RAFile) {
                try {
                    RAFile.close();
                } catch (IOException e) {

                    Log.e("ACache", "", e);
                }
            }
            // The expired file is deleted only after it has been closed.
            if (removeFile) {
                remove(key);
            }
        }

        return bytes;
    }

    public boolean remove(String key) {

        return mCache.removeEntry(key);
    }


    /**
     * Entries may start with a header "<13-digit save time>-<lifetime in seconds> " before the data.
     */
    private static class CacheEntryCodec {

        /**
         * Entries without a valid header never expire. For example, the header "1500000000000-60 "
         * expires once the current millisecond time passes 1500000000000 + 60 * 1000. A
         * non-numeric header throws here, and getAsBytes catches it.
         */
        private static boolean isExpired(byte[] byteArray) {

            String[] metadata = splitHeader(byteArray);
            if (metadata != null && metadata.length == 2) {

                String ftime = metadata[0];
                String fduration = metadata[1];
                while (ftime.startsWith("0")) {
                    ftime = ftime.substring(1, ftime.length());
                }
                long expireTime = Long.valueOf(ftime);
                long duration = Long.valueOf(fduration);
                if (System.currentTimeMillis() > expireTime + duration * 1000) {

                    return true;
                }
            }
            return false;
        }

        /**
         * Returns the bytes after the first space when a header is present; otherwise it returns
         * the array unchanged.
         */
        private static byte[] unwrap(byte[] byteArray) {

            return hasValidHeader(byteArray) ?
                    copyRange(byteArray, indexOfByte(byteArray, ' ') + 1, byteArray.length) :
                    byteArray;
        }


        /**
         * A header needs more than 15 bytes, '-' at index 13 and its first space after index 14,
         * which leaves room for 13 time characters and at least one lifetime character. Digits
         * themselves are not checked.
         */
        private static boolean hasValidHeader(byte[] byteArray) {

            return byteArray != null && byteArray.length > 15 && byteArray[13] == '-'
                    && indexOfByte(byteArray, ' ') > 14;
        }

        /**
         * Splits the header into [time, lifetime]: bytes 0 to 12, then the bytes from index 14 up
         * to the first space.
         */
        private static String[] splitHeader(byte[] byteArray) {

            return hasValidHeader(byteArray) ? new String[]{
                    new String(copyRange(byteArray, 0, 13)),
                    new String(copyRange(byteArray, 14, indexOfByte(byteArray, ' ')))
            } : null;
        }

        /**
         * Returns the first index whose byte equals c, or -1 if there is none.
         */
        private static int indexOfByte(byte[] byteArray, char c) {

            for (int i = 0; i < byteArray.length; i++) {

                if (byteArray[i] == c) {

                    return i;
                }
            }
            return -1;
        }

        /**
         * Throws when end is before start. If the range runs past the input, the copy stops at the
         * input's end and the rest of the result stays zero.
         */
        private static byte[] copyRange(byte[] input, int start, int end) {

            int len = end - start;
            if (len < 0) {
                throw new IllegalArgumentException(start + " > " + end);
            }
            byte[] result = new byte[len];
            System.arraycopy(input, start, result, 0, Math.min(input.length - start, len));
            return result;
        }
    }


    /**
     * Keeps the last-use time of each file for eviction, plus running totals of bytes and files
     * checked against maxSize and maxCount.
     */
    public class DiskCache {

        protected File cacheDir;
        private final long maxSize;
        private final int maxCount;
        private final AtomicLong currentSize;
        private final AtomicInteger currentCount;
        /**
         * Synchronized map because it is written by the loader thread, by put and by get;
         * iterating it still needs its lock, as evictOldest takes.
         */
        private final Map<File, Long> fileTimes = Collections.synchronizedMap(new HashMap<File, Long>());

        private DiskCache(File cacheDir, long maxSize, int maxCount) {

            this.cacheDir = cacheDir;
            this.maxSize = maxSize;
            this.maxCount = maxCount;
            this.currentSize = new AtomicLong();
            this.currentCount = new AtomicInteger();
            loadExistingFiles();
        }

        private void loadExistingFiles() {

            // Scans on a new thread so construction does not block; until the scan ends,
            // currentSize and currentCount stay zero.
            new Thread(new Runnable() {

                @Override
                public void run() {

                    File[] files = cacheDir.listFiles();
                    int size = 0;
                    int count = 0;
                    if (files != null) {
                        for (File file : files) {
                            size += sizeOf(file);
                            count += 1;
                            fileTimes.put(file, file.lastModified());
                        }
                        currentSize.set(size);
                        currentCount.set(count);
                    }
                }
            }).start();
        }


        /**
         * First evicts until one more file stays within maxCount, then evicts until the new file's
         * size fits within maxSize, then counts the file in. For example, with maxCount 2 and a
         * count of 2, one file is evicted, the count drops to 1, and then it is raised back to 2.
         */
        private void track(File file) {

            int count = currentCount.get();
            while (count + 1 > maxCount) {
                long deletedSize = evictOldest();
                currentSize.addAndGet(-deletedSize);
                count = currentCount.addAndGet(-1);
            }
            currentCount.addAndGet(1);

            long size = sizeOf(file);
            long current = currentSize.get();
            while (current + size > maxSize) {
                long deletedSize = evictOldest();
                current = currentSize.addAndGet(-deletedSize);
            }
            currentSize.addAndGet(size);


            Long now = System.currentTimeMillis();
            file.setLastModified(now);
            fileTimes.put(file, now);
        }

        /**
         * Only an existing file gets a new time; the File is returned either way so the caller can
         * check it.
         */
        private File touch(String key) {

            File file = fileFor(key);

            if (file.exists()) {
                Long now = System.currentTimeMillis();
                file.setLastModified(now);
                fileTimes.put(file, now);
            }
            return file;
        }

        /**
         * URL-safe, unwrapped Base64 keeps '/' and line breaks out of the file name; the key is
         * encoded with the platform default charset.
         */
        private File fileFor(String key) {

            return new File(cacheDir, "" + Base64.encodeToString(key.getBytes(), Base64.NO_WRAP | Base64.URL_SAFE));
        }

        /**
         * Returns whether the delete succeeded; the time entry is dropped once the file no longer
         * exists.
         */
        private boolean removeEntry(String key) {

            File file = fileFor(key);
            boolean deleted = file.delete();
            if (!file.exists()) {
                fileTimes.remove(file);
            }
            return deleted;
        }

        /**
         * Does a linear scan for the smallest stored time and returns the deleted file's byte
         * count, or 0 when nothing is tracked.
         */
        private long evictOldest() {


            long size;
            if (fileTimes.isEmpty()) {
                size = 0;
            } else {

                File oldest = null;
                Set<Map.Entry<File, Long>> entries = fileTimes.entrySet();
                synchronized (fileTimes) {
                    Long oldest_time = null;
                    for (Map.Entry<File, Long> entry : entries) {
                        if (oldest == null) {
                            oldest = entry.getKey();
                            oldest_time = entry.getValue();
                        } else {
                            Long entry_time = entry.getValue();
                            if (entry_time < oldest_time) {
                                oldest = entry.getKey();
                                oldest_time = entry_time;
                            }
                        }
                    }
                }
                // The size is measured before deleting, because a deleted file reports a length of
                // 0.
                size = sizeOf(oldest);
                // The time entry is removed only when the delete succeeds.
                if (oldest.delete()) {
                    fileTimes.remove(oldest);
                }
            }
            return size;
        }

        private long sizeOf(File file) {

            return file.length();
        }
    }
}
