/*
 * Turns an inflated layout's root view into its matching binding object. getDataBinder first
 * converts the incoming layout id to a small index through the static layoutIdMap. It then checks
 * the root view's tag against the one string accepted for that layout before constructing the
 * binding. Unknown layouts yield null, while a known layout with a missing or unexpected tag
 * throws. The array overload does only the lookup and the tag-presence check, and
 * collectDependencies supplies one further mapper from the base adapters library.
 */
package com.lorverel.jpfanapp;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.lorverel.jpfanapp.databinding.ActivityDetailsBinding;
import com.lorverel.jpfanapp.databinding.ActivityMainBindingImpl;
import com.lorverel.jpfanapp.databinding.AltRecyclerFragmentBindingImpl;
import com.lorverel.jpfanapp.databinding.DetailsContentBinding;
import com.lorverel.jpfanapp.databinding.DonateLayoutBindingImpl;
import com.lorverel.jpfanapp.databinding.FanListBindingImpl;
import com.lorverel.jpfanapp.databinding.FragmentSettingsBindingImpl;
import com.lorverel.jpfanapp.databinding.ImageListBindingImpl;
import com.lorverel.jpfanapp.databinding.InfoLayoutBindingImpl;
import com.lorverel.jpfanapp.databinding.ItemHeaderBinding;
import com.lorverel.jpfanapp.databinding.ListBaseBindingImpl;
import com.lorverel.jpfanapp.databinding.ListItemBinding2;
import com.lorverel.jpfanapp.databinding.RecyclerFragmentBindingImpl;
import com.lorverel.jpfanapp.databinding.RefreshListBinding;
import com.lorverel.jpfanapp.databinding.SplashScreenBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  // maps layout resource ids to local binding indices
  private static final SparseIntArray layoutIdMap = new SparseIntArray(15);

  static {
    // Indices start at 1 because SparseIntArray.get returns 0 for a key it does not hold, and
    // getDataBinder reads 0 as an unknown layout. The capacity of 15 equals the number of entries.
    // Each index must match its case label in the switch below, or the layout reaches the wrong
    // binding or the final null.
    layoutIdMap.put(R.layout.board_list, 1);
    layoutIdMap.put(R.layout.car_details, 2);
    layoutIdMap.put(R.layout.car_details_image_item, 3);
    layoutIdMap.put(R.layout.car_list, 4);
    layoutIdMap.put(R.layout.donate, 5);
    layoutIdMap.put(R.layout.image_loop, 6);
    layoutIdMap.put(R.layout.info, 7);
    layoutIdMap.put(R.layout.lasise_list, 8);
    layoutIdMap.put(R.layout.lasise_list_item, 9);
    layoutIdMap.put(R.layout.main, 10);
    layoutIdMap.put(R.layout.series_list, 11);
    layoutIdMap.put(R.layout.series_videos_list, 12);
    layoutIdMap.put(R.layout.settings, 13);
    layoutIdMap.put(R.layout.splashscreen, 14);
    layoutIdMap.put(R.layout.video_list, 15);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: a view from the donate layout maps to 5. If its tag equals "layout/donate_0", a
    // DonateLayoutBindingImpl is built; otherwise an IllegalArgumentException names donate and the
    // tag it received.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag gets its own RuntimeException before the switch. Without this check, equals
      // would simply return false and the layout-specific IllegalArgumentException would report a
      // null tag instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The literal is the receiver of equals, so a tag of any type can be compared, and a
          // non-String tag never matches and reaches the throw below. Only the _0 suffix is
          // accepted.
          if ("layout/board_list_0".equals(tag)) {
            return new DetailsContentBinding(bindingComponent, view);
            
          }
          // Every case ends in either a return or a throw, so no case falls through into the next.
          throw new IllegalArgumentException("The tag for board_list is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/car_details_0".equals(tag)) {
            return new ActivityDetailsBinding(bindingComponent, view);
            
          }
          throw new IllegalArgumentException("The tag for car_details is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/car_details_image_item_0".equals(tag)) {
            return new ItemHeaderBinding(bindingComponent, view);
            
          }
          throw new IllegalArgumentException("The tag for car_details_image_item is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/car_list_0".equals(tag)) {
            return new RefreshListBinding(bindingComponent, view);
            
          }
          throw new IllegalArgumentException("The tag for car_list is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/donate_0".equals(tag)) {
            return new DonateLayoutBindingImpl(bindingComponent, view);
            
          }
          throw new IllegalArgumentException("The tag for donate is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/image_loop_0".equals(tag)) {
            return new ImageListBindingImpl(bindingComponent, view);
            
          }
          throw new IllegalArgumentException("The tag for image_loop is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/info_0".equals(tag)) {
            return new InfoLayoutBindingImpl(bindingComponent, view);
            
          }
          throw new IllegalArgumentException("The tag for info is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/lasise_list_0".equals(tag)) {
            return new ListBaseBindingImpl(bindingComponent, view);
            
          }
          throw new IllegalArgumentException("The tag for lasise_list is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/lasise_list_item_0".equals(tag)) {
            return new ListItemBinding2(bindingComponent, view);
            
          }
          throw new IllegalArgumentException("The tag for lasise_list_item is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
            
          }
          throw new IllegalArgumentException("The tag for main is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/series_list_0".equals(tag)) {
            return new RecyclerFragmentBindingImpl(bindingComponent, view);
            
          }
          throw new IllegalArgumentException("The tag for series_list is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/series_videos_list_0".equals(tag)) {
            return new AltRecyclerFragmentBindingImpl(bindingComponent, view);
            
          }
          throw new IllegalArgumentException("The tag for series_videos_list is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(bindingComponent, view);
            
          }
          throw new IllegalArgumentException("The tag for settings is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/splashscreen_0".equals(tag)) {
            return new SplashScreenBindingImpl(bindingComponent, view);
            
          }
          throw new IllegalArgumentException("The tag for splashscreen is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/video_list_0".equals(tag)) {
            return new FanListBindingImpl(bindingComponent, view);
            
          }
          throw new IllegalArgumentException("The tag for video_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from layoutIdMap, because the switch handles every
    // index from 1 to 15 that the map can return.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty input returns null before views[0] is read, which avoids a
    // NullPointerException or an ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No branch here builds a binding from several views, so even a known layout whose first view
    // is tagged ends with null.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below, and a fresh list is built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
