/*
 * Declares the back button, list and title handles for the image list screen, plus the bound
 * activity. The subclass fills them from its layout and implements setActivity to record the
 * activity and request a rebind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.activity.ImageListActivity;

public abstract class ImageListBaseBinding extends ViewDataBinding {

    public final ImageView backView;
    public final RecyclerView recyclerView;
    public final TextView titleView;
    /**
     * Read at click time by the subclass, so it may stay null until set.
     */
    public ImageListActivity activity;

    public ImageListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView backIv
            , RecyclerView recyclerView1
            , TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount
        );

        this.backView = backIv;
        this.recyclerView = recyclerView1;
        this.titleView = titleTv;
    }

    public abstract void setActivity(ImageListActivity using);
}
