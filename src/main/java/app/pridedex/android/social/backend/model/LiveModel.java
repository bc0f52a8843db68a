/*
 * Pairs a LiveDetail with an integer filter type; both are mutable, and no no-argument constructor
 * exists, so one of the two constructors must be used.
 */
package app.pridedex.android.social.backend.model;

public class LiveModel{
    private  int filterType;
    private  LiveDetail liveDetail;
    public int getFilterType() {
        return filterType;
    }

    public LiveDetail getLiveDetail() {
        return liveDetail;
    }

    public void setFilterType(int filterType) {
        this.filterType = filterType;
    }

    public void setLiveDetail(LiveDetail liveDetail) {
        this.liveDetail = liveDetail;
    }
    public LiveModel(int filterType, LiveDetail liveDetail) {
        this.filterType = filterType;
        this.liveDetail = liveDetail;
    }
    /**
     * Defaults the filter type to 1 when only the detail is given.
     */
    public LiveModel(LiveDetail liveDetail) {
        this.filterType = 1;
        this.liveDetail = liveDetail;
    }

}
