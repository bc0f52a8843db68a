/*
 * Paged list of VOAppoint entries: BaseList supplies the total counts, and this class adds the
 * dates list, which is read through its getter only.
 */
package app.pridedex.android.social.backend.model.profile;

import app.pridedex.android.social.backend.model.wrapper.BaseList;

import java.util.List;

public class DOAppoint extends BaseList {
    private List<VOAppoint> dates;

    public List<VOAppoint> getDates() {
        return dates;
    }

    @Override
    public String toString() {
        return "DOAppoint{" +
                "dates=" + dates +
                '}';
    }
}
