/*
 * A named group and type that hold a list of Tag items, with helpers that add, remove and look up
 * tags by id.
 */
package app.pridedex.android.social.backend.model;

import java.util.ArrayList;
import java.util.List;

public class Tags {

    private String group;
    private String type;

    private List<Tag> tag = new ArrayList<>();


    public String getType() {
        return type;
    }

    public List<Tag> getTag() {
        return tag;
    }


    public String getGroup() {
        return group;
    }

    public void setTag(List<Tag> tag) {
        this.tag = tag;
    }

    public void addTag(Tag tag) {
        // Null tags are skipped, so this method never adds a null to the list.
        if (tag != null) {
            this.tag.add(tag);
        }
    }

    public void removieTag(Tag tag) {
        if (tag != null) {
            for (int i = 0; i < this.tag.size(); i++) {
                if (this.tag.get(i).getId() == tag.getId()) {
                    this.tag.remove(i);
                }
            }
        }
    }

    /**
     * Unlike addTag and removieTag, this does not check tag for null. A null argument throws
     * NullPointerException at tag.getId() as soon as the list has an entry.
     */
    public boolean isHasTag(Tag tag) {
        for (Tag t : this.tag) {
            if (t.getId() == tag.getId()) {
                return true;
            }
        }
        return false;
    }
}
