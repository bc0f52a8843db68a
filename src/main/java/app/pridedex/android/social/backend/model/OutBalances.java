/*
 * Wraps a list of OutBalance entries in the field data; the list is null until it is set.
 */
package app.pridedex.android.social.backend.model;

import java.util.List;

public class OutBalances {
    private List<OutBalance> data;

    public List<OutBalance> getData() {
        return data;
    }
}
