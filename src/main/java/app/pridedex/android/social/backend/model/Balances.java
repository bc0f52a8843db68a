/*
 * Combines the BaseList fields with a list of Balance entries, read through getData.
 */
package app.pridedex.android.social.backend.model;

import app.pridedex.android.social.backend.model.wrapper.BaseList;

import java.util.List;

public class Balances extends BaseList {
  private List<Balance> data;

  public List<Balance> getData() {
    return data;
  }
}
