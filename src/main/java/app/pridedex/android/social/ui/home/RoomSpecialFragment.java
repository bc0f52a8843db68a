package app.pridedex.android.social.ui.home;

import app.pridedex.android.social.ui.home.fragment.RoomListFragment;

/**
 * Hot rooms section of the movie home: the room list without arguments, which RoomListFragment
 * reads as the hot list.
 */
public class RoomSpecialFragment extends RoomListFragment {
}
