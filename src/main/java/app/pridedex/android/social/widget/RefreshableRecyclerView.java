/*
 * Wraps SuperRecyclerView with paged loading driven by a PageLoader. setLoaderAndRefresh resets
 * paging, cancels requests from any earlier loader, installs pull-to-refresh and load-more
 * listeners and starts a first refresh. A refresh fetches page 1 and hands it to onRefresh.
 * Load-more advances currentPage and hands the next page to onLoadMore while totalPages allows it.
 * Each response resets totalPages, and the Disposable of each request is stored so that a repeated
 * request, a new loader or detaching from the window cancels it.
 */
package app.pridedex.android.social.widget;

import android.content.Context;
import android.util.AttributeSet;

import app.pridedex.android.social.R;
import app.pridedex.android.social.backend.model.wrapper.BaseList;
import app.pridedex.android.social.backend.model.wrapper.BaseResponse;
import app.pridedex.android.social.util.ResponseObserver;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class RefreshableRecyclerView extends SuperRecyclerView {

    /**
     * Subscriptions of the in-flight refresh and load-more requests; they are null until the first
     * request.
     */
    private Disposable refreshDisposable;
    private Disposable loadMoreDisposable;

    /**
     * load receives a 1-based page number; onRefresh gets page 1 and onLoadMore each later page,
     * both on the main thread.
     */
    public interface PageLoader<T extends BaseList> {

        Observable<BaseResponse<T>> load(int page);

        void onRefresh(T response);

        void onLoadMore(T response);
    }

    /**
     * currentPage is the page last requested; a totalPages of -1 means the total is unknown.
     */
    public int currentPage;
    public long totalPages;

    public RefreshableRecyclerView(Context context) {
        super(context);
        setupView();
    }

    public RefreshableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView();
    }

    public RefreshableRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView();
    }

    private void setupView() {
        setRefreshingColorResources(R.color.dark_two, R.color.dark_two, R.color.dark_two, R.color.dark_two);
        // Removes item animations from the inner list.
        getRecyclerView().setItemAnimator(null);
    }

    public <T extends BaseList> void setLoaderAndRefresh(PageLoader<T> runnable) {
        currentPage = 1;
        totalPages = -1;
        // Cancels requests started under a previous loader, so their results cannot reach the new
        // one.
        dispose(refreshDisposable);
        dispose(loadMoreDisposable);
        // Shows the refresh spinner before the first load; doOnTerminate hides it after either
        // success or error.
        setRefreshing(true);

        Runnable refreshRunnable = () -> {
            // A second pull cancels a refresh still in flight, and currentPage returns to 1 so
            // that load-more continues from page 2.
            dispose(refreshDisposable);
            currentPage = 1;
            runnable.load(currentPage)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnTerminate(() -> setRefreshing(false))
                    .subscribe(new ResponseObserver<T>(getContext()) {
                        @Override
                        protected void onSubscribe2(Disposable d) {
                            refreshDisposable = d;
                        }

                        @Override
                        protected void onSuccess(T response) {
                            Long pages = response.getTotalPages();
                            // A null total becomes -1, which blocks load-more because it requires
                            // totalPages > 1.
                            totalPages = pages != null ? pages : -1;
                            runnable.onRefresh(response);
                        }
                    }.getObserver());
        };


        // The method reference adapts the shared Runnable to the refresh listener, so a pull runs
        // the same code as the first load.
        setRefreshListener(refreshRunnable::run);

        setupMoreListener((numberOfItems, numberBeforeMore, currentItemPos) -> {
            // Example: with totalPages 3 and currentPage 1, ++ gives 2 and page 2 loads; at
            // currentPage 3, ++ gives 4 > 3, so progress is hidden and the counter stays at 4.
            // When totalPages is 1 or less, the && skips the increment.
            if (totalPages > 1 && ++currentPage <= totalPages) {
                dispose(loadMoreDisposable);
                // On error the counter is decremented, so the next attempt asks for the same page
                // again; termination always clears the loading-more indicator.
                runnable.load(currentPage)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(e -> currentPage--)
                        .doOnTerminate(() -> setLoadingMore(false))
                        .subscribe(new ResponseObserver<T>(getContext()) {
                            @Override
                            protected void onSubscribe2(Disposable d) {
                                loadMoreDisposable = d;
                            }

                            @Override
                            protected void onSuccess(T response) {
                                Long pages = response.getTotalPages();
                                // As in refresh, a null total becomes -1.
                                totalPages = pages != null ? pages : -1;
                                runnable.onLoadMore(response);
                            }
                        }.getObserver());
            } else {
                hideMoreProgress();
            }
        }, 5);

        // Starts the first page load right away, with the spinner already showing.
        refreshRunnable.run();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Resets paging and cancels both requests, so no result is delivered to a detached view.
        currentPage = 1;
        totalPages = -1;

        dispose(refreshDisposable);
        dispose(loadMoreDisposable);
    }

    private static void dispose(Disposable d) {
        // Skips a null subscription and one that is already disposed.
        if (d != null && !d.isDisposed()) {
            d.dispose();
        }
    }


    /**
     * This and the two overrides below forward to the inner RecyclerView, so the settings apply to
     * the list rather than to the wrapper.
     */
    public void setItemViewCacheSize(int size) {
        super.getRecyclerView().setItemViewCacheSize(size);
    }

    @Override
    public void setDrawingCacheEnabled(boolean flag) {
        super.getRecyclerView().setDrawingCacheEnabled(flag);
    }

    @Override
    public void setDrawingCacheQuality(int quality) {
        super.getRecyclerView().setDrawingCacheQuality(quality);
    }
}
