/*
 * Shows one movie in a RecyclerView row: a cover scaled to the row width with the cover's aspect
 * ratio kept, the prices, discount, rating, name and actors. Tapping the row sends an ItemEvent
 * carrying the movie to the event handler.
 */
package app.pridedex.android.social.ui.user.items;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.pridedex.android.social.R;
import app.pridedex.android.social.databinding.ItemProfileHotMovieBinding;
import app.pridedex.android.social.backend.model.Movie;

import cn.nekocode.items.view.RecyclerViewItemView;
import cn.nekocode.items.view.ItemEvent;

public class MovieItemView extends RecyclerViewItemView<Movie> {

  private ItemProfileHotMovieBinding binding;

  // 创建条目视图
  @NonNull
  @Override public View onCreateItemView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    binding = DataBindingUtil.inflate(inflater ,R.layout.item_profile_hot_movie, parent, false);
    return binding.getRoot();
  }

  // 绑定影片数据
  @Override public void onBindData(@NonNull Movie movie) {
    // Posted so it runs after layout, when getWidth returns the measured width rather than 0.
    binding.getRoot().post(new Runnable() {
      @Override public void run() {
        int width = binding.getRoot().getWidth();
        // Integer math on the cover size. For example, width 360 with a cover 600 wide and 400
        // high gives 360 * 400 / 600 = 240.
        int height = width * movie.getMovieCoverHeight() / movie.getMovieCoverWidth();
        ViewGroup.LayoutParams temp = binding.ivHotMovie.getLayoutParams();
        temp.width = width;
        temp.height = height;
        binding.ivHotMovie.setLayoutParams(temp);
        binding.ivHotMovie.setImageURI(movie.getMovieCover());
      }
        });
    Context context = binding.getRoot().getContext();
    binding.tvDiscount.setText(context.getString(R.string.discount, String.valueOf(movie.getDiscount())));
    // When the two prices are equal, the struck-through price is hidden and only one price shows.
    if (movie.getMoviePrice().equals(movie.getOrigPrice())) {
      binding.tvReallyPrice.setVisibility(View.GONE);
    } else {
      binding.tvReallyPrice.setVisibility(View.VISIBLE);
      // setFlags replaces all the paint's flags with the strike-through flag alone.
      binding.tvReallyPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
      binding.tvReallyPrice.setText(context.getString(R.string.price,movie.getMoviePrice()));
    }
    // tvDiscountPrice shows getOrigPrice, and tvReallyPrice above shows getMoviePrice struck
    // through.
    binding.tvDiscountPrice.setText(context.getString(R.string.price,movie.getOrigPrice()));
    binding.tvMovieRating.setText(movie.getMovieRating());
    binding.tvMovieName.setText(movie.getMovieNameCn());
    binding.tvLeadingRole.setText(context.getString(R.string.movie_detail_actors,movie.getMovieActors()));
    // 触发事件
    binding.getRoot().setOnClickListener(v -> getEventHandler().sendEvent(new ItemEvent<>(0, movie, movie)));
  }
}
