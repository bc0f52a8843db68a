/*
 * Combines the BaseList fields with a list of withdrawal records, read through getData.
 */
package app.pridedex.android.social.backend.model;

import app.pridedex.android.social.backend.model.wrapper.BaseList;

import java.util.List;

public class Cashs extends BaseList {

  private List<CashRecord> data;

  public List<CashRecord> getData() {
    return data;
  }
}
