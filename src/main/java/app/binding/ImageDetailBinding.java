/*
 * Binds the image detail layout. The constructor takes four views from the inflated tree, creates
 * three numbered click listeners and requests a rebind, and executeBindings then attaches the
 * listeners to the back, title and share views. A click reaches onPositionClick with its
 * listener's number and is passed, with the clicked view, to the bound activity's onClick. The
 * dirtyFlags bits, read and written under the object lock, carry pending work from the
 * constructor, setActivity and invalidateAll into the next pass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.listener.PositionClickListener;

import flc.ast.activity.ImageDetailActivity;

public class ImageDetailBinding extends ImageDetailBaseBinding implements PositionClickListener.ClickCallback {

    public final View.OnClickListener clickListener3;
    public final View.OnClickListener clickListener1;
    public final View.OnClickListener clickListener2;
    // bit 0x1: bound variable changed; bit 0x2: click listeners still to be attached
    public long dirtyFlags = -1L;

    public ImageDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Four tagged slots and no id map; the private constructor reads slot 0 as the root
        // layout, 1 as back, 2 as title and 3 as share.
        this(bindingComponent, root, 0,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null)
        );
    }

    private ImageDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Object[] bindings) {
        super(bindingComponent, root, localFieldCount
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[0]
                , (ImageView) bindings[3]
                , (TextView) bindings[2]
        );
        this.backView.setTag(null);
        this.rootLayout.setTag(null);
        this.shareView.setTag(null);
        this.titleView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        this.clickListener3 = new PositionClickListener(this, 3);
        this.clickListener1 = new PositionClickListener(this, 1);
        this.clickListener2 = new PositionClickListener(this, 2);
        // Leaves only the listener bit set, so hasPendingBindings stays true until the first pass
        // attaches the listeners.
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 5 is accepted; other ids return false and change nothing.
        if (5 == variableId) {
            setActivity((ImageDetailActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(ImageDetailActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            // OR keeps a pending listener bit from the constructor or invalidateAll.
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
        // Only the listener bit leads to work, so a pass with just 0x1 set changes no view. The
        // flags are zeroed under the lock before this step, so a change made during the pass waits
        // for the next one.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backView.setOnClickListener(this.clickListener1);
            this.shareView.setOnClickListener(this.clickListener3);
            this.titleView.setOnClickListener(this.clickListener2);
        }
    }

    // callback impls
    @Override
    public final void onPositionClick(int index, View view) {
        // Activity
        ImageDetailActivity Activity = activity;
        // Activity != null
        boolean Activityjava_lang_Object_null = false;
        // Activity != null
        boolean Activityjava_lang_Object_null1 = false;
        // Activity != null
        boolean Activityjava_lang_Object_null2 = false;
        // All three cases make the same call. An index other than 1, 2 or 3 does nothing, and a
        // null activity drops the click.
        switch (index) {
            case 1: {
                Activityjava_lang_Object_null = (Activity) != (null);
                if (Activityjava_lang_Object_null) {
                    Activity.onClick(view);
                }
                break;
            }
            case 2: {
                Activityjava_lang_Object_null1 = (Activity) != (null);
                if (Activityjava_lang_Object_null1) {
                    Activity.onClick(view);
                }
                break;
            }
            case 3: {
                Activityjava_lang_Object_null2 = (Activity) != (null);
                if (Activityjava_lang_Object_null2) {
                    Activity.onClick(view);
                }
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops any pending 0x1; the next pass reattaches all
            // three listeners.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never requests a rebind.
        return false;
    }
}
