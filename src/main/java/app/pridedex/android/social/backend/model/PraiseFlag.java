/*
 * Holds one boolean praise flag, false by default, with a getter and setter.
 */
package app.pridedex.android.social.backend.model;

public class PraiseFlag {
    private boolean praiseFlag;

    public boolean isPraiseFlag() {
        return praiseFlag;
    }

    public void setPraiseFlag(boolean praiseFlag) {
        this.praiseFlag = praiseFlag;
    }
}
