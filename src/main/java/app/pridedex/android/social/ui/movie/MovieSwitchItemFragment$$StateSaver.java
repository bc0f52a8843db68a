/*
 * Saves MovieSwitchItemFragment's two movie lists into a Bundle and restores them for StateSaver,
 * each under its own field name as the key.
 */
package app.pridedex.android.social.ui.movie;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;

public class MovieSwitchItemFragment$$StateSaver<T extends app.pridedex.android.social.ui.movie.MovieSwitchItemFragment> extends Injector.Object<T> {
  private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap();

  private static final InjectionHelper HELPER = new InjectionHelper("app.pridedex.android.social.ui.movie.MovieSwitchItemFragment$$StateSaver", BUNDLERS);

  @Override
  public void save(T target, Bundle state) {
    HELPER.putParcelableArrayList(state, "mNowMovies", target.mNowMovies);
    HELPER.putParcelableArrayList(state, "mHotMovies", target.mHotMovies);
  }

  @Override
  public void restore(T target, Bundle state) {
    // Each key here matches the one used in save, one per field, so renaming a field means
    // changing both methods together.
    target.mNowMovies = HELPER.getParcelableArrayList(state, "mNowMovies");
    target.mHotMovies = HELPER.getParcelableArrayList(state, "mHotMovies");
  }
}
