/*
 * Copies MovieSpecialFragment's movieSpecial list into a saved-state Bundle and back under the key
 * "movieSpecial", reading and writing the public field directly for StateSaver.
 */
package app.pridedex.android.social.ui.movie;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;

public class MovieSpecialFragment$$StateSaver<T extends app.pridedex.android.social.ui.movie.MovieSpecialFragment> extends Injector.Object<T> {
  private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap();

  /**
   * The helper is keyed by this class's name and given the empty bundler map, so the list is
   * handled by its parcelable-list methods alone.
   */
  private static final InjectionHelper HELPER = new InjectionHelper("app.pridedex.android.social.ui.movie.MovieSpecialFragment$$StateSaver", BUNDLERS);

  @Override
  public void save(T target, Bundle state) {
    HELPER.putParcelableArrayList(state, "movieSpecial", target.movieSpecial);
  }

  @Override
  public void restore(T target, Bundle state) {
    target.movieSpecial = HELPER.getParcelableArrayList(state, "movieSpecial");
  }
}
