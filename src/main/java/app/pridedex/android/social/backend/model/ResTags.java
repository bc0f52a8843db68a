/*
 * Extends BaseList with three tag group lists named tags, selectedTags and customTags, each null
 * until it is set from outside.
 */
package app.pridedex.android.social.backend.model;

import app.pridedex.android.social.backend.model.wrapper.BaseList;

import java.util.List;

public class ResTags extends BaseList {


    private List<Tags> selectedTags;


    private List<Tags> customTags;

    public List<Tags> getTags() {
        return tags;
    }

    public List<Tags> getSelectedTags() {
        return selectedTags;
    }

    /**
     * Declared after its getter, which Java allows.
     */
    private List<Tags> tags;

    public List<Tags> getCustomTags() {
        return customTags;
    }
}
