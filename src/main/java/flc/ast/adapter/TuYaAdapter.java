/*
 * Shows ColorBean items in tuya_adapter cells, bound under variable id 1. Each cell paints its
 * colour as its background.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import base.lib.common.adapter.BaseDataBindingAdapter;

import flc.ast.model.ColorBean;

import liang.high.wall.R;

/**
 * Row of paint colours; the chosen one is marked.
 */
public class TuYaAdapter extends BaseDataBindingAdapter<ColorBean> {

    public TuYaAdapter() {
        super(R.layout.tuya_adapter, 1);
    }

    /** The chosen colour carries the selection mark; the others show their colour alone. */
    public static void seletedItem(ImageView view, boolean selected) {
        view.setSelected(selected);
        // Resource 0 clears the image, so an unselected cell shows only its background colour.
        view.setImageResource(selected ? R.drawable.select_state : 0);
    }

    public static void loadColor(ImageView view, int color) {
        view.setBackgroundColor(color);
    }
}
