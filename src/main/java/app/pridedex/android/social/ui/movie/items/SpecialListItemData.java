/*
 * Pairs a SpecialListBean with a flag for the card list; the special block builds one for each
 * bean.
 */
package app.pridedex.android.social.ui.movie.items;

import app.pridedex.android.social.backend.model.movie.SpecialListBean;

@SuppressWarnings("WeakerAccess")
public class SpecialListItemData {
    /**
     * True when the block's background is an http image.
     */
    private boolean urlBackground;
    private SpecialListBean bean;

    public SpecialListItemData(boolean urlBackground, SpecialListBean bean) {
        this.urlBackground = urlBackground;
        this.bean = bean;
    }

    public SpecialListBean getBean() {
        return bean;
    }

}
