package app.pridedex.android.social.util.storage;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Singleton holding the voice directory; init must run before getVoiceDir returns anything but
 * null.
 */
public class VoiceCacheManager {

    public static String pathPrefix = "";
    private static VoiceCacheManager instance = null;
    private File cacheDir = null;

    private VoiceCacheManager() {
    }

    /**
     * Lazy creation without synchronization, so it is meant to be called from one thread.
     */
    public static VoiceCacheManager getInstance() {
        if (instance == null) {
            instance = new VoiceCacheManager();
        }
        return instance;
    }


    /**
     * Builds the voice directory under the app's data path and creates it if missing.
     *
     * @param frontName optional first path level, may be null
     * @param backName  second path level
     * @param context   context used for the package name and storage root
     */
    public void init(String frontName, String backName, Context context) {
        // Written before buildVoiceFile, which reads this static prefix; reordering would build
        // the path without the package part.
        pathPrefix = File.separator + "Android/data/" + context.getPackageName() + File.separator;
        cacheDir = buildVoiceFile(frontName, backName, context);
        // The result of mkdirs is not checked, so the directory can still be missing afterwards.
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }

    }



    public File getVoiceDir() {
        return cacheDir;
    }

    private static File storageRoot = null;

    private static File getStorageRoot(Context context) {
        // The external directory is returned without being cached, so only the internal fallback
        // is ever stored and the external check repeats on each call.
        if (storageRoot == null) {
            File externalDir = Environment.getExternalStorageDirectory();
            if (externalDir.exists()) {
                return externalDir;
            }
            //sd不存在
            storageRoot = context.getFilesDir();
        }

        return storageRoot;
    }


    private static File buildVoiceFile(String frontName, String backName, Context context) {
        String path = null;
        // With frontName null the path is prefix/backName/voice/, otherwise
        // prefix/frontName/backName/voice/.
        if (frontName == null) {
            path = pathPrefix + backName + File.separator + "voice" + File.separator;
        } else {
            path = pathPrefix + frontName + File.separator + backName + File.separator + "voice" + File.separator;
        }
        return new File(getStorageRoot(context), path);
    }


}
