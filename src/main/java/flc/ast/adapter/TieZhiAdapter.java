/*
 * A data-binding list adapter for the tiezhi_adapter layout, with a static helper that shows a
 * drawable resource id in an ImageView.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import base.lib.common.adapter.BaseDataBindingAdapter;

import liang.high.wall.R;

public class TieZhiAdapter extends BaseDataBindingAdapter {

    public TieZhiAdapter() {
        super(R.layout.tiezhi_adapter, 3);
    }

    public static void loadImage(ImageView view, int url) {
        view.setImageResource(url);
    }
}
