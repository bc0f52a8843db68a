/*
 * Wraps a list of IceBreaking items; getMessage returns null if the list was never set.
 */
package app.pridedex.android.social.backend.model;

import java.util.List;

public class IceBreaks {

    private List<IceBreaking> message;

    public List<IceBreaking> getMessage() {
        return message;
    }

}
