/*
 * Adds nothing to BaseList, so it carries only the two paging counts.
 */
package app.pridedex.android.social.backend.model.room;

import app.pridedex.android.social.backend.model.wrapper.BaseList;

public class Rooms extends BaseList {
}
