/*
 * Adapter for the movie detail list, covering three row types. The factory methods tag each data
 * object with a data id. getItemViewType maps that id to a view id, onCreateViewHolder builds the
 * matching item view and wires click handlers, and onBindViewHolder passes the stored object to
 * that view. Registered EventListeners receive both the per-type item events and the row clicks.
 */
package app.pridedex.android.social.ui.movie.items;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import app.pridedex.android.social.backend.model.movie.MovieRecommend;
import app.pridedex.android.social.items.EmptyItemVO;
import app.pridedex.android.social.items.EmptyItemView;

import cn.nekocode.items.data.ItemData;
import cn.nekocode.items.data.ItemDataArrayList;
import cn.nekocode.items.view.ItemEvent;
import cn.nekocode.items.view.ItemEventHandler;
import cn.nekocode.items.view.RecyclerViewItemView;

import java.util.ArrayList;

public final class MDetailItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Every callback here is a no-op, so a subclass overrides only what it needs. onItemLongClick
   * returns false by default, which leaves the long click unconsumed.
   */
  public static class EventListener {
    public void onMRItemViewEvent(@NonNull ItemEvent<MovieRecommend> itemEvent) {
    }
    public void onMFItemViewEvent(@NonNull ItemEvent<MFItemVO> itemEvent) {
    }
    public void onEmptyItemViewEvent(@NonNull ItemEvent<EmptyItemVO> itemEvent) {
    }

    public void onItemClick(int position, Object data) {
    }
    public boolean onItemLongClick(int position, Object data) {
      return false;
    }
  }

  /**
   * Data ids and view ids happen to share the numbers 1 to 3, but the two switch statements map
   * them explicitly rather than relying on that.
   */
  private static final class Id {
    // Data Id
    static final class Data {
      static final int MovieRecommend = 1;
      static final int MFItemVO = 2;
      static final int EmptyItemVO = 3;
    }

    // View Type Id
    static final class View {
      static final int MRItemView = 1;
      static final int MFItemView = 2;
      static final int EmptyItemView = 3;
    }
  }

  /**
   * Listeners are notified in the order they were added.
   */
  private final ArrayList<EventListener> mEventListeners = new ArrayList<>();
  /**
   * Each handler passes a view's event on to every listener's method for that row type. Views
   * receive the handler when their holder is created.
   */
  private final ItemEventHandler<MovieRecommend> mMRItemViewEventHandler = new ItemEventHandler<MovieRecommend>() {
    @Override public void sendEvent(@NonNull ItemEvent<MovieRecommend> event) {
      for (EventListener listener : mEventListeners) {
        listener.onMRItemViewEvent(event);
      }
    }
  };
  private final ItemEventHandler<MFItemVO> mMFItemViewEventHandler = new ItemEventHandler<MFItemVO>() {
    @Override public void sendEvent(@NonNull ItemEvent<MFItemVO> event) {
      for (EventListener listener : mEventListeners) {
        listener.onMFItemViewEvent(event);
      }
    }
  };
  private final ItemEventHandler<EmptyItemVO> mEmptyItemViewEventHandler = new ItemEventHandler<EmptyItemVO>() {
    @Override public void sendEvent(@NonNull ItemEvent<EmptyItemVO> event) {
      for (EventListener listener : mEventListeners) {
        listener.onEmptyItemViewEvent(event);
      }
    }
  };

  /**
   * A null listener is ignored. Adding the same listener twice is not checked, so it is then
   * called twice per event, and removeEventListener removes only one of the two entries.
   */
  public void addEventListener(@Nullable EventListener l) {
    if (l != null)
      mEventListeners.add(l);
  }
  public void removeEventListener(@Nullable EventListener l) {
    if (l != null)
      mEventListeners.remove(l);
  }

  private final ItemDataArrayList mDataCollection = new ItemDataArrayList();
  /**
   * This is the list the adapter reads from. Callers add ItemData built by the factory methods
   * below.
   */
  @NonNull public ArrayList<ItemData> getDataCollection() { return (ArrayList) mDataCollection.getCollection(); }

  /**
   * Wraps the object with its data id. The id is what getItemViewType switches on later, so rows
   * must be built through these methods.
   */
  @NonNull public ItemData<MovieRecommend> MovieRecommend(@NonNull MovieRecommend data) { return new ItemData<>(data, Id.Data.MovieRecommend); }
  @NonNull public ItemData<MFItemVO> MFItemVO(@NonNull MFItemVO data) { return new ItemData<>(data, Id.Data.MFItemVO); }
  @NonNull public ItemData<EmptyItemVO> EmptyItemVO(@NonNull EmptyItemVO data) { return new ItemData<>(data, Id.Data.EmptyItemVO); }

  @Override
  public int getItemViewType(int position) {
    // The view type is taken from the data id stored at this position, not from the Java class of
    // the object.
    final ItemData data = mDataCollection.getData(position);

    switch (data.getDataType()) {
    case Id.Data.MovieRecommend: return Id.View.MRItemView;
    case Id.Data.MFItemVO: return Id.View.MFItemView;
    case Id.Data.EmptyItemVO: return Id.View.EmptyItemView;
    default:
      // Reached only for a data id outside 1 to 3, for example an ItemData built by hand with
      // another id.
      throw new RuntimeException("Unregistered data type.");
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    final RecyclerViewItemView.InnerViewHolder holder;

    switch (viewType) {
    // A new item view object is created for each holder, so each holder has its own view and
    // binding state.
    case Id.View.MRItemView: holder = new MRItemView().onCreateViewHolder(this, mMRItemViewEventHandler, parent); break;
    case Id.View.MFItemView: holder = new MFItemView().onCreateViewHolder(this, mMFItemViewEventHandler, parent); break;
    case Id.View.EmptyItemView: holder = new EmptyItemView().onCreateViewHolder(this, mEmptyItemViewEventHandler, parent); break;
    default: throw new RuntimeException("Unsupported view type.");
    }

    holder.itemView.setOnClickListener(new android.view.View.OnClickListener() {
      @Override
      public void onClick(android.view.View v) {
        for (EventListener l : mEventListeners) {
          // The position and data are read at click time, not at bind time. getAdapterPosition can
          // therefore be -1 (RecyclerView.NO_POSITION) if the row was removed before the click
          // arrived.
          l.onItemClick(holder.getAdapterPosition(), holder.outter().getData());
        }
      }
    });
    holder.itemView.setOnLongClickListener(new android.view.View.OnLongClickListener() {
      @Override
      public boolean onLongClick(android.view.View v) {
        boolean result = false;
        for (EventListener l : mEventListeners) {
          // Every listener is called because |= does not short-circuit. The click counts as
          // consumed if any listener returns true, so listeners returning false and then true give
          // true.
          result |= l.onItemLongClick(holder.getAdapterPosition(), holder.outter().getData());
        }
        return result;
      }
    });

    return holder;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    // The same position lookup as getItemViewType, so the holder created for this type receives
    // matching data.
    final ItemData data = mDataCollection.getData(position);

    ((RecyclerViewItemView.InnerViewHolder) holder).outter()._onBindData(data.getData());
  }

  @Override
  public int getItemCount() {
    // The row count is the size of the data collection, with nothing added for headers or footers.
    return mDataCollection.getSize();
  }
}
