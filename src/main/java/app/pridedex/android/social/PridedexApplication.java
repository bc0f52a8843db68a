package app.pridedex.android.social;

import com.tencent.tinker.loader.app.TinkerApplication;

public class PridedexApplication extends TinkerApplication {

    public PridedexApplication() {
        // The class name passed here is loaded by reflection, so renaming or moving
        // PridedexApplicationLike without updating this string breaks startup.
        super(7, "app.pridedex.android.social.PridedexApplicationLike",
                "com.tencent.tinker.loader.TinkerLoader", false);
    }

}
