/*
 * Declares the add screen's views for a concrete binding to fill: back, delete and save icons plus
 * the addLayout container. It also holds an AddActivity slot that subclasses set through
 * setActivity.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import flc.ast.activity.AddActivity;

public abstract class AbstractAddBinding extends ViewDataBinding {
    public final ImageView backImage;
    public final LinearLayoutCompat addLayout;
    public final ImageView deleteImage;
    public final ImageView saveImage;

    /**
     * Starts null and is assigned only in the subclass's setActivity; AddBinding drops clicks
     * while it is still null.
     */
    public AddActivity mActivity;

    public AbstractAddBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backImage, LinearLayoutCompat addLayout, ImageView deleteImage, ImageView saveImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.addLayout = addLayout;
        this.deleteImage = deleteImage;
        this.saveImage = saveImage;
    }

    public abstract void setActivity(AddActivity activity);

}
