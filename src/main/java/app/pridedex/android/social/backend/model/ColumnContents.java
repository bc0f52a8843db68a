/*
 * Wraps a list of ColumnContent entries held under the adContents name.
 */
package app.pridedex.android.social.backend.model;

import java.util.List;

public class ColumnContents {

  private List<ColumnContent> adContents;

  public List<ColumnContent> getAdContents() {
    return adContents;
  }
}
