/*
 * Turns a layout id, or a root tag that names a layout, into that layout's binding object for the
 * data-binding runtime. DataBindingUtil first resolves a tag to an id through getLayoutId, then
 * calls getDataBinder with that id and the inflated root. Only single-root layouts are served. An
 * id this mapper does not know yields null, which lets the merged mapper ask its other mappers.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import liang.high.wall.R;

/**
 * Creates the binding of each layout, as the data-binding compiler's mapper would. A layout's root
 * carries the tag "layout/NAME_0", which names the layout.
 */
public class AppDataBinderMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Each known id gets the binding class written for it; any other id returns null.
        switch (layoutId) {
            case R.layout.activity_home: return new HomeBinding(component, view);
            case R.layout.home_fragment: return new HomeFragmentBinding(component, view);
            case R.layout.mine_fragment: return new ItemMenuBinding(component, view);
            case R.layout.more_activity: return new MoreBinding(component, view);
            case R.layout.imagelist_activity: return new ImageListBinding(component, view);
            case R.layout.image_detail_activity: return new ImageDetailBinding(component, view);
            case R.layout.like_activity: return new LikeBinding(component, view);
            case R.layout.simi_activity: return new SiMiBinding(component, view);
            case R.layout.add_activity: return new AddBinding(component, view);
            case R.layout.edit_activity: return new EditBinding(component, view);
            case R.layout.activity_set_password: return new SetPasswordBinding(component, view);
            case R.layout.activity_input_password: return new InputPasswordBinding(component, view);
            case R.layout.activity_forget_password: return new ForgetPasswordBinding(component, view);
            case R.layout.activity_set_new_password: return new SetNewPasswordBinding(component, view);
            case R.layout.tiezhi_adapter: return new TieZhiItemBinding(component, view);
            case R.layout.image_adapter: return new ImageItemBinding(component, view);
            case R.layout.tuya_adapter: return new ColorItemBinding(component, view);
            default: return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout has a <merge> root.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag, or one without the layout/ prefix, is not a layout root, so 0 is returned.
        if (tag == null || !tag.startsWith("layout/")) {
            return 0;
        }
        try {
            // The name runs from just after "layout/" to the last underscore, so
            // "layout/home_fragment_0" gives "home_fragment", keeping the inner underscore; that
            // R.layout field's value is then read by reflection.
            return R.layout.class.getField(tag.substring("layout/".length(), tag.lastIndexOf('_'))).getInt(null);
        } catch (ReflectiveOperationException e) {
            // A name with no matching R.layout field gives 0, the same as an unknown tag.
            return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No BR id is given a name here, so every id maps to null.
        return null;
    }
}
