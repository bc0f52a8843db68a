/*
 * Combines the BaseList fields with the list of redeemed keys, read through getCdkeyList.
 */
package app.pridedex.android.social.backend.model;

import app.pridedex.android.social.backend.model.wrapper.BaseList;

import java.util.List;

public class CdKeys extends BaseList {

  private List<CdKey> cdkeyList;

  public List<CdKey> getCdkeyList() {
    return cdkeyList;
  }
}
