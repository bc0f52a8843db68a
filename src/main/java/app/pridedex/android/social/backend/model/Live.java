/*
 * A list of LiveDetail entries added to the fields inherited from BaseList.
 */
package app.pridedex.android.social.backend.model;

import app.pridedex.android.social.backend.model.wrapper.BaseList;

import java.util.List;

public class Live extends BaseList {

    private List<LiveDetail> lives;

    public List<LiveDetail> getLives() {
        return lives;
    }

}
