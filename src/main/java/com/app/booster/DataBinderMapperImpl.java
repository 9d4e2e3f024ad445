package com.app.booster;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.AdItemBinding;
import app.core.MainMoreBinding;
import app.core.NewListBinding;
import app.core.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final SparseIntArray layoutIds = new SparseIntArray(3);

  private static final int layoutMainMore = 1;

  private static final int layoutNewList = 2;

  private static final int layoutNewsItem = 3;

  static {
    layoutIds.put(R.layout.fragment_main_more, layoutMainMore);
    layoutIds.put(R.layout.fragment_new_list, layoutNewList);
    layoutIds.put(R.layout.news_item_layout, layoutNewsItem);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(""));
      }
      switch(localizedLayoutId) {
        case  layoutMainMore: {
          if(StringDecoder.decode("").equals(tag)) {
            return new MainMoreBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  layoutNewList: {
          if(StringDecoder.decode("").equals(tag)) {
            return new NewListBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  layoutNewsItem: {
          if(StringDecoder.decode("").equals(tag)) {
            return new AdItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(""));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, StringDecoder.decode(""));
      sKeys.put(1, StringDecoder.decode(""));
      sKeys.put(2, StringDecoder.decode(""));
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put(StringDecoder.decode(""), R.layout.fragment_main_more);
      sKeys.put(StringDecoder.decode(""), R.layout.fragment_new_list);
      sKeys.put(StringDecoder.decode(""), R.layout.news_item_layout);
    }

    private InnerLayoutIdLookup() {}
  }
}
