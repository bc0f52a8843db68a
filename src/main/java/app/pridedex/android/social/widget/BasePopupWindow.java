/*
 * Wraps an Android PopupWindow that is configured through a nested Builder and dims the host
 * activity's window. Callers create a Builder with an activity, set size, content, focus, outside
 * touch and dim level, and then call build, which runs the constructor. showAtLocation displays
 * the popup and dismiss hides it. The context is a static field shared by every instance, so each
 * new Builder replaces it for all popups. The dim is applied as soon as the popup is built rather
 * than when it is shown, and the dismiss listener resets the window alpha to 1.0.
 */
package app.pridedex.android.social.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class BasePopupWindow {
    private View contentView;

    /**
     * Only the Builder constructor sets this. setBackgroundAlpha and showAtLocation cast it to
     * Activity, so any other Context makes them throw ClassCastException.
     */
    private static Context context;

    private PopupWindow popupWindow;

    //构造函数
    public BasePopupWindow(Builder builder) {
        contentView = builder.contentView;
        popupWindow = new PopupWindow(contentView, builder.width, builder.height, builder.focusable);
        popupWindow.setOutsideTouchable(builder.outsideTouchable); //点击窗外是否可关闭
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setAnimationStyle(builder.animationStyle); //动画 如果为0表示无动画
        setBackgroundAlpha(builder.backgroundAlpha); //设置透明度


        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f); //消失后恢复原样
            }
        });
    }

    /**
     * 构建器
     */
    public static class Builder {
        /**
         * These fields start at Java defaults (null, 0, false, 0f). If backgroundAlpha is never
         * set, the constructor sets the activity window's alpha to 0.
         */
        private View contentView;
        private int width;
        private int height;
        private boolean focusable;
        private boolean outsideTouchable;
        private int animationStyle;
        private float backgroundAlpha;

        /**
         * 构造，保存所在的 Activity
         */
        public Builder(Context context) {
            BasePopupWindow.context = context;
        }

        public Builder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setFocusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        public Builder setOutsideTouchable(boolean outsideTouchable) {
            this.outsideTouchable = outsideTouchable;
            return this;
        }

        public Builder setBackgroundAlpha(float backgroundAlpha) {
            this.backgroundAlpha = backgroundAlpha;
            return this;
        }

        public BasePopupWindow build() {
            return new BasePopupWindow(this);
        }
    }

    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing())
            popupWindow.dismiss();
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void setBackgroundAlpha(float bgAlpha) { //透明度变化
        // Reads the activity window's current layout params, changes only alpha and writes them
        // back so the change takes effect. For example, 0.5 dims the window by half and 1.0
        // restores it.
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) context).getWindow().setAttributes(lp);
    }



    public PopupWindow getPopupWindow(){
        return popupWindow;
    }



    public BasePopupWindow showAtLocation(int resId, int gravity, int x, int y) {
        if (popupWindow != null) {
            // The inflated view is used only as the parent argument. The popup is not shown a
            // second time while it is already showing.
            View resView = LayoutInflater.from(context).inflate(resId, null);

            if (!popupWindow.isShowing()) popupWindow.showAtLocation(resView, gravity, x, y);
        }
        return this;
    }
}
