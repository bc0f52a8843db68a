// Stand-in for noober BackgroundLibrary: inject() installs no layout factory here.
package com.noober.background;

import android.content.Context;

public class BackgroundLibrary {
    public static void inject(Context context) {
    }
}
