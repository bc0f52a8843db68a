/*
 * Holds one Keyword as the data of a search-history row; it is set in the constructor and only
 * read afterwards.
 */
package app.pridedex.android.social.ui.search.item;

import app.pridedex.android.social.backend.model.Keyword;

/**
 * SearchHistory的展示类的VO类
 */
public class SHItemVO {
    private  Keyword keyword;

    public SHItemVO(Keyword keyword) {
        this.keyword = keyword;
    }

    public Keyword getKeyword() {
        return keyword;
    }
}
