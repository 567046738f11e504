/*
 * Binds the image list layout. The constructor gathers the root, back button, title and list,
 * creates one click listener and requests a rebind, and executeBindings then attaches the listener
 * to the back button. A back click reaches onPositionClick, which passes the view to the bound
 * activity's onClick when an activity is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener.PositionClickListener;

import flc.ast.activity.ImageListActivity;

import liang.high.wall.R;

public class ImageListBinding extends ImageListBaseBinding implements PositionClickListener.ClickCallback {

    /**
     * Maps view ids to slots for views found by id rather than by binding tag: the title goes to
     * slot 2 and the list to slot 3.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public final LinearLayout rootLayout;
    public final View.OnClickListener clickListener1;
    // bit 0x1: bound variable changed; bit 0x2: click listeners still to be attached
    public long dirtyFlags = -1L;

    static {
        viewIndexMap.put(R.id.title, 2);
        viewIndexMap.put(R.id.recyclerView, 3);
    }

    public ImageListBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 (root layout) and 1 (back button) come from tags, and 2 and 3 come from
        // viewIndexMap.
        this(bindingComponent, root, 0,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexMap));
    }

    private ImageListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Object[] bindings) {
        super(bindingComponent, root, localFieldCount
                , (ImageView) bindings[1]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[2]
        );
        // Only the tagged views have their tags cleared; the title and list are left as inflated.
        this.backView.setTag(null);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        this.clickListener1 = new PositionClickListener(this, 1);
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass, and again after any setActivity or
            // invalidateAll.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            setActivity((ImageListActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(ImageListActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            // OR keeps a pending listener bit set by the constructor or invalidateAll.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The title and list get no listener, and a pass with only 0x1 set leaves every view
        // unchanged.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backView.setOnClickListener(this.clickListener1);
        }
    }

    // callback impls; there is a single listener, so the index is not checked
    @Override
    public final void onPositionClick(int index, View view) {
        // Activity
        ImageListActivity Activity = activity;
        // Activity != null
        boolean Activityjava_lang_Object_null = (Activity) != (null);
        if (Activityjava_lang_Object_null) {
            Activity.onClick(view);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Drops any pending 0x1 and asks again for the listener to be attached.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
