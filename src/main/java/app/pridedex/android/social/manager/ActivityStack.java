/*
 * Holds a static list of activities in push order. Callers can finish every instance of one class,
 * finish every listed activity, or ask ActivityManager whether a named activity tops the current
 * task. Only finishByClass removes entries from the list.
 */
package app.pridedex.android.social.manager;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import app.pridedex.android.social.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity栈:用来存储、出栈、退出Activity
 *
 */

public class ActivityStack {
    public static List<Activity> activities = new ArrayList<Activity>();

    //入栈
    public static void push(Activity activity) {
        activities.add(activity);
    }
    //根据类名出栈后销毁

    /**
     * 根据指定的类名将里边所有相关的Activity清除
     */
    public static void finishByClass(Class activity) {
        // Decrementing i after a removal keeps the index on the element that shifted into that
        // slot.
        for (int i = 0; i < activities.size(); i++) {
            Activity ar = activities.get(i);
            String tempcls = ar.getClass().getName();
            // Matches on exact class name only, so subclasses are not finished.
            String clsname = activity.getName();
            if (tempcls.equals(clsname)) {
                activities.remove(ar);
                ar.finish();
                i--;
            }
        }
    }


    /**
     * 退出所有Activity
     */
    public static void finishAll() {
        // Finishes each activity but leaves all of them in the list.
        try {
            for (int i = 0; i < activities.size(); i++) {
                activities.get(i).finish();
            }
        } catch (IndexOutOfBoundsException e) {
            LogUtils.logInfo("ActivityManager  ", e.getMessage());
        }
    }

    /**
     * Returns false for a null context or an empty name; otherwise it compares with the top
     * activity of the single most recent task.
     */
    public static boolean isTopActivity(Context context, String activityName) {
        boolean isTop = false;
        if (null != context && !TextUtils.isEmpty(activityName)) {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> taskInfoList = manager.getRunningTasks(1);
            isTop = (null != taskInfoList && taskInfoList.size() > 0 && activityName.equals(taskInfoList.get(0).topActivity.getClassName()));
        }
        return isTop;
    }
}
