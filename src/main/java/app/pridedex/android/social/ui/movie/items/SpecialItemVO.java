/*
 * Pairs one special-list entry with a flag saying whether its section has an image background,
 * exposed through plain getters and setters that the constructor's two values start from.
 */
package app.pridedex.android.social.ui.movie.items;

import app.pridedex.android.social.backend.model.movie.SpecialListBean;

public class SpecialItemVO {
    private boolean hasBg;
    private SpecialListBean specialListBean;

    public SpecialItemVO(boolean hasBg, SpecialListBean specialListBean) {
        this.hasBg = hasBg;
        this.specialListBean = specialListBean;
    }

    public boolean isHasBg() {
        return hasBg;
    }

    public void setHasBg(boolean hasBg) {
        this.hasBg = hasBg;
    }

    public SpecialListBean getSpecialListBean() {
        return specialListBean;
    }

    public void setSpecialListBean(SpecialListBean specialListBean) {
        this.specialListBean = specialListBean;
    }
}
