/*
 * Maps layout IDs and layout tag strings to generated data-binding classes for one layout,
 * R.layout.P1, and names the two bindable IDs. getDataBinder looks up the layout's code, checks
 * that the root view's tag equals the expected string, and only then builds a
 * FragmentHowToScanCommonBindingImpl. collectDependencies adds the base adapters mapper, so its
 * bindings are looked up too.
 */
package ohc.app.bello;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ohc.app.bello.databinding.FragmentHowToScanCommonBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int fragmentLayoutCode = 1;

  /**
   * Codes start at 1 because SparseIntArray.get returns 0 for an unregistered layout ID, so 0 is
   * read as not handled here.
   */
  private static final SparseIntArray layoutIdToCode = new SparseIntArray(1);

  static {
    layoutIdToCode.put(R.layout.P1, fragmentLayoutCode); // 레이아웃 ID, 레이아웃 코드
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> layoutIdMap = new HashMap<>(1);

    static {
      layoutIdMap.put("layout/fragment_how_to_scan_common_0", R.layout.P1);
    }

  }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> bindingMappers = new ArrayList<>(1);
        bindingMappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return bindingMappers;
    }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component,
                           View view, int layoutId) {
    // A layout missing from the table gives code 0, skips the block and returns null.
    int code = layoutIdToCode.get(layoutId);
    if (code > 0) {
      Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (code) {
        case fragmentLayoutCode: {
          // A missing tag throws RuntimeException; any tag other than this exact string throws
          // IllegalArgumentException.
          if ("layout/fragment_how_to_scan_common_0".equals(tag)) {
            return new FragmentHowToScanCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_how_to_scan_common is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component,
                           View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // For the registered layout this overload only checks that the first view has a tag and still
    // returns null; only the single-view overload builds a binding.
    int code = layoutIdToCode.get(layoutId);
    if (code > 0) {
      Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String key) {
    // A null or unknown key returns 0, the same value SparseIntArray gives for an unregistered ID.
    if(key == null) {
      return 0;
    }
    Integer tmpCode = InnerLayoutIdLookup.layoutIdMap.get(key);
    return tmpCode == null ? 0 : tmpCode;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.brNames.get(localId);
  }

  private static class InnerBrLookup {
    static final SparseArray<String> brNames = new SparseArray<String>(2);

    static {
      // ID 0 "_all" stands for every bindable property; "howToScanCommon" is the only variable.
      brNames.put(0, "_all");
      brNames.put(1, "howToScanCommon");
    }
  }
}
