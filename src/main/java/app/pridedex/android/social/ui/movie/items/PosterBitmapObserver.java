/*
 * Receives a poster Bitmap from an RxJava stream, puts it into the owning MoviePosterItemView's
 * binding and then shows showingIv.
 */
package app.pridedex.android.social.ui.movie.items;

import android.graphics.Bitmap;
import android.view.View;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observe for movie poster
 */
class PosterBitmapObserver implements Observer<Bitmap> {
    /**
     * The owner's binding is read directly, so it must exist before onNext runs.
     */
    final MoviePosterItemView owner;

    PosterBitmapObserver(MoviePosterItemView owner){
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Bitmap value) {
        owner.binding.moviePoster.setImageBitmap(value);
        owner.binding.showingIv.setVisibility(View.VISIBLE);
    }

    /**
     * Errors are ignored, leaving the poster and showingIv as they were.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
