/*
 * Converts density-independent pixels to pixels, and reads the default display's width and height
 * in pixels through the WindowManager service.
 */
package app.pridedex.android.social.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.WindowManager;

public class ScreenUtils {

    public static int dpToPx(Context context, float dp) {
        // The float result is cast to int, so fractions are cut off, e.g. 10.5 px becomes 10.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();

        wm.getDefaultDisplay().getMetrics(dm);   //获取屏幕分辨率

        // The value is in physical pixels, not dp.
        int screenWidth = dm.widthPixels;
        float density = dm.density;

        return screenWidth;
    }

    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);   //获取屏幕分辨率
        int screenHeight = dm.heightPixels;
        float density = dm.density;
        return screenHeight;
    }



}
