/*
 * Shows ImageBean items in image_adapter cells, bound under variable id 3. The static helpers set
 * a cell's picture and its marks.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import app.ui.dialog.ImageHolder;
import base.lib.common.adapter.BaseDataBindingAdapter;

import flc.ast.model.ImageBean;

import liang.high.wall.R;

/**
 * Grid of pictures: bundled ones by resource id, stored ones by their picture string. In selection
 * mode each cell shows a mark that is set while the picture is selected.
 */
public class ImageAdapter extends BaseDataBindingAdapter<ImageBean> {

    public ImageAdapter() {
        super(R.layout.image_adapter, 3);
    }

    public static void loadImage(ImageView view, int imageRes) {
        // A resource id of 0 leaves the view's current picture in place.
        if (imageRes != 0) {
            view.setImageResource(imageRes);
        }
    }

    public static void loadBitMap(ImageView view, String image) {
        // A null string leaves the picture in place; otherwise the Base64 PNG text is decoded.
        if (image != null) {
            view.setImageDrawable(ImageHolder.loadDrawable(image));
        }
    }

    public static void isEdit(ImageView view, boolean edit) {
        // GONE, not INVISIBLE, so a hidden mark takes no space.
        view.setVisibility(edit ? View.VISIBLE : View.GONE);
    }

    public static void isSeleted(ImageView view, boolean selected) {
        view.setSelected(selected);
    }
}
