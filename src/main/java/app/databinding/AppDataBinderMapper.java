/*
 * Connects layout resources to the binding classes that wrap their inflated views. getDataBinder
 * turns a layout ID into a local constant through LAYOUT_IDS and checks the root view's tag
 * against that layout's expected string. It then constructs the matching binding, throwing on a
 * missing or wrong tag and returning null for layouts not listed. getLayoutId goes the other way,
 * from tag to layout ID; collectDependencies adds the library's base adapters mapper, and
 * convertBrIdToString names the two variable IDs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.binding.ActivityEditBinding;
import app.binding.ActivityMainBinding;
import app.binding.PaymentsBinding;
import app.binding.EditorFragmentBindingImpl;
import app.binding.FragmentAboutBinding;
import app.binding.FragmentEmptyBinding;
import app.binding.GalleryBinding;

import com.zendalor.pivi.R;

import java.util.ArrayList;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {

    /**
     * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder treats anything not above 0 as unknown.
     */
    private static final int LAYOUT_ACTIVITYEDIT = 1;

    private static final int LAYOUT_ACTIVITYMAIN = 2;

    private static final int LAYOUT_FRAGMENTABOUT = 3;

    private static final int LAYOUT_FRAGMENTEDIT = 4;

    private static final int LAYOUT_FRAGMENTEMPTY = 5;

    private static final int LAYOUT_FRAGMENTPAYMENTS = 6;

    private static final int LAYOUT_FRAGMENTPRESETS = 7;

    /**
     * Sized for the seven layouts registered below.
     */
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(7);

    static {
        LAYOUT_IDS.put(R.layout.activity_edit, LAYOUT_ACTIVITYEDIT);
        LAYOUT_IDS.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        LAYOUT_IDS.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
        LAYOUT_IDS.put(R.layout.fragment_edit, LAYOUT_FRAGMENTEDIT);
        LAYOUT_IDS.put(R.layout.fragment_empty, LAYOUT_FRAGMENTEMPTY);
        LAYOUT_IDS.put(R.layout.fragment_payments, LAYOUT_FRAGMENTPAYMENTS);
        LAYOUT_IDS.put(R.layout.fragment_presets, LAYOUT_FRAGMENTPRESETS);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: R.layout.fragment_edit maps to 4, so a view tagged layout/fragment_edit_0
        // yields an EditorFragmentBindingImpl. An unregistered layout maps to 0 and falls through
        // to null.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root view has no tag cannot be checked, so it fails with a
            // RuntimeException instead of returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYEDIT: {
                    // The tag must match the expected string exactly. Any other tag on a known
                    // layout throws IllegalArgumentException naming the tag received.
                    if ("layout/activity_edit_0".equals(tag)) {
                        return new ActivityEditBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_edit is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTABOUT: {
                    if ("layout/fragment_about_0".equals(tag)) {
                        return new FragmentAboutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTEDIT: {
                    if ("layout/fragment_edit_0".equals(tag)) {
                        return new EditorFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_edit is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTEMPTY: {
                    if ("layout/fragment_empty_0".equals(tag)) {
                        return new FragmentEmptyBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_empty is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPAYMENTS: {
                    if ("layout/fragment_payments_0".equals(tag)) {
                        return new PaymentsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_payments is invalid. Received: " + tag);
                }
                // fragment_presets is bound by GalleryBinding, so that class name does not follow
                // its layout name.
                case  LAYOUT_FRAGMENTPRESETS: {
                    if ("layout/fragment_presets_0".equals(tag)) {
                        return new GalleryBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_presets is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is inspected. A known layout with an untagged first view
            // throws, and every other case returns null.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The single dependency is the library's base adapters mapper, so the list is sized for
        // one.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new DataBinderMapperImpl());
        return result;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0, the same value as an unrecognized tag.
        if (tag == null) {
            return 0;
        }
        // Each case reverses one tag check in getDataBinder, turning the tag back into its layout
        // resource ID.
        switch (tag) {
            case "layout/activity_edit_0": return R.layout.activity_edit;
            case "layout/activity_main_0": return R.layout.activity_main;
            case "layout/fragment_about_0": return R.layout.fragment_about;
            case "layout/fragment_edit_0": return R.layout.fragment_edit;
            case "layout/fragment_empty_0": return R.layout.fragment_empty;
            case "layout/fragment_payments_0": return R.layout.fragment_payments;
            case "layout/fragment_presets_0": return R.layout.fragment_presets;
        }
        return 0;
    }

    /**
     * BR: 0 is "_all" and 1 the one variable every layout binds.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : localId == 1 ? "viewModel" : null;
    }
}
