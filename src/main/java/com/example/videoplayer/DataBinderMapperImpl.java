/*
 * Maps layout resource ids and view tags to generated data-binding classes for ten layouts.
 * getDataBinder turns a layout resource id into a small internal number through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the view's tag against the expected "layout/..._0" string and
 * builds the matching binding. getLayoutId goes the other way, from tag to resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns BR ids into names through InnerBrLookup. All
 * lookup tables are static and filled once when their class loads. The tag strings in the switch
 * and in InnerLayoutIdLookup must stay identical for the two directions to agree.
 */
package com.example.videoplayer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.videoplayer.databinding.FragmentPlayScreenBindingImpl;
import com.example.videoplayer.databinding.ListPlaylistBindingImpl;
import com.example.videoplayer.databinding.ListSelectPlaylistBindingImpl;
import com.example.videoplayer.databinding.ListSongBindingImpl;
import com.example.videoplayer.databinding.ListVideoBucketGridBindingImpl;
import com.example.videoplayer.databinding.ListVideoBucketLinearBindingImpl;
import com.example.videoplayer.databinding.ListVideoGridBindingImpl;
import com.example.videoplayer.databinding.ListVideoLinearBindingImpl;
import com.example.videoplayer.databinding.RecycleGirdLayoutBindingImpl;
import com.example.videoplayer.databinding.RecycleLinearLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * mean no match in getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTPLAYSCREEN = 1;

  private static final int LAYOUT_LISTPLAYLIST = 2;

  private static final int LAYOUT_LISTSELECTPLAYLIST = 3;

  private static final int LAYOUT_LISTSONG = 4;

  private static final int LAYOUT_LISTVIDEOBUCKETGRID = 5;

  private static final int LAYOUT_LISTVIDEOBUCKETLINEAR = 6;

  private static final int LAYOUT_LISTVIDEOGRID = 7;

  private static final int LAYOUT_LISTVIDEOLINEAR = 8;

  private static final int LAYOUT_RECYCLEGIRDLAYOUT = 9;

  private static final int LAYOUT_RECYCLELINEARLAYOUT = 10;

  /**
   * Keyed by layout resource id; each value is one of the ten LAYOUT_ constants and is used only
   * to pick a switch case.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_play_screen, LAYOUT_FRAGMENTPLAYSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_playlist, LAYOUT_LISTPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_select_playlist, LAYOUT_LISTSELECTPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_song, LAYOUT_LISTSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_video_bucket_grid, LAYOUT_LISTVIDEOBUCKETGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_video_bucket_linear, LAYOUT_LISTVIDEOBUCKETLINEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_video_grid, LAYOUT_LISTVIDEOGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_video_linear, LAYOUT_LISTVIDEOLINEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycle_gird_layout, LAYOUT_RECYCLEGIRDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycle_linear_layout, LAYOUT_RECYCLELINEARLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example R.layout.list_song gives 4, while a layout not in the table gives 0, which skips
    // straight to the final return of null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The view's tag must name the layout; a null tag throws, unlike an unknown layout id, which
      // returns null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTPLAYSCREEN: {
          // Each case accepts only the _0 tag for its layout; any other tag, such as one from a
          // different layout, throws IllegalArgumentException showing the received value.
          if ("layout/fragment_play_screen_0".equals(tag)) {
            return new FragmentPlayScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_play_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTPLAYLIST: {
          if ("layout/list_playlist_0".equals(tag)) {
            return new ListPlaylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_playlist is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTSELECTPLAYLIST: {
          if ("layout/list_select_playlist_0".equals(tag)) {
            return new ListSelectPlaylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_select_playlist is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTSONG: {
          if ("layout/list_song_0".equals(tag)) {
            return new ListSongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_song is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTVIDEOBUCKETGRID: {
          if ("layout/list_video_bucket_grid_0".equals(tag)) {
            return new ListVideoBucketGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_video_bucket_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTVIDEOBUCKETLINEAR: {
          if ("layout/list_video_bucket_linear_0".equals(tag)) {
            return new ListVideoBucketLinearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_video_bucket_linear is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTVIDEOGRID: {
          if ("layout/list_video_grid_0".equals(tag)) {
            return new ListVideoGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_video_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTVIDEOLINEAR: {
          if ("layout/list_video_linear_0".equals(tag)) {
            return new ListVideoLinearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_video_linear is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLEGIRDLAYOUT: {
          if ("layout/recycle_gird_layout_0".equals(tag)) {
            return new RecycleGirdLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycle_gird_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLELINEARLAYOUT: {
          if ("layout/recycle_linear_layout_0".equals(tag)) {
            return new RecycleLinearLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycle_linear_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the lookup table, since every switch case either
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-view variant: a null or empty array returns null before the layout id is looked up.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for null; whether or not that check runs,
      // the method returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for a tag not in the table.
    if (tag == null) {
      return 0;
    }
    // Looks the tag up in InnerLayoutIdLookup, so "layout/list_song_0" gives R.layout.list_song;
    // the null check avoids unboxing a missing entry.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0 or 1, so callers get null for unknown
    // BR ids.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Holds the mapper from the base adapters library so its bindings are also found; the list has
    // exactly one entry.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds names for the two BR ids, 0 for _all and 1 for viewModel, matching the constants in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Reverse of the tag checks in getDataBinder: each tag string here must match the one tested in
   * the corresponding switch case, or getLayoutId and getDataBinder would disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/fragment_play_screen_0", R.layout.fragment_play_screen);
      sKeys.put("layout/list_playlist_0", R.layout.list_playlist);
      sKeys.put("layout/list_select_playlist_0", R.layout.list_select_playlist);
      sKeys.put("layout/list_song_0", R.layout.list_song);
      sKeys.put("layout/list_video_bucket_grid_0", R.layout.list_video_bucket_grid);
      sKeys.put("layout/list_video_bucket_linear_0", R.layout.list_video_bucket_linear);
      sKeys.put("layout/list_video_grid_0", R.layout.list_video_grid);
      sKeys.put("layout/list_video_linear_0", R.layout.list_video_linear);
      sKeys.put("layout/recycle_gird_layout_0", R.layout.recycle_gird_layout);
      sKeys.put("layout/recycle_linear_layout_0", R.layout.recycle_linear_layout);
    }
  }
}
