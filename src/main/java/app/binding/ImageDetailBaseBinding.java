/*
 * Declares the view handles and the bound activity for the image detail screen. A subclass fills
 * the four views from its layout and implements setActivity. The views are fixed at construction,
 * while the activity can change at any time.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import flc.ast.activity.ImageDetailActivity;

public abstract class ImageDetailBaseBinding extends ViewDataBinding {

    public final ImageView backView;
    public final LinearLayout rootLayout;
    public final ImageView shareView;
    public final TextView titleView;
    /**
     * Not final: the subclass's setActivity replaces it, and its click callback reads it when a
     * click happens.
     */
    public ImageDetailActivity activity;

    public ImageDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView backIv
            , LinearLayout detailLl
            , ImageView shareIv
            , TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount
        );

        this.backView = backIv;
        this.rootLayout = detailLl;
        this.shareView = shareIv;
        this.titleView = titleTv;
    }

    public abstract void setActivity(ImageDetailActivity using);
}
