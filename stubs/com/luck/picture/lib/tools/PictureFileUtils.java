// Stand-in for PictureSelector 2.2: its cache (this stand-in writes none, so there is nothing to delete).
package com.luck.picture.lib.tools;

import android.content.Context;

public final class PictureFileUtils {
    private PictureFileUtils() {
    }

    public static void deleteCacheDirFile(Context context) {
    }
}
