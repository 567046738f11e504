/*
 * Binds the add screen. The constructor maps four views, clears their binding tags and builds
 * three click listeners numbered 1 to 3; the first executeBindings then attaches them to the back,
 * delete and save icons. onPositionClick, the callback handed to each listener, forwards the
 * clicked view to the AddActivity in mActivity, or drops it when none is set. setActivity only
 * records the activity, so it can run before or after the listeners are attached.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.activity.AddActivity;

import app.ui.listener.PositionClickListener;

public class AddBinding extends AbstractAddBinding implements PositionClickListener.ClickCallback{

    public final android.view.View.OnClickListener saveClickListener;
    public final android.view.View.OnClickListener backClickListener;
    public final android.view.View.OnClickListener deleteClickListener;

    public AddBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the views under root into a four-slot array indexed by each view's
        // binding tag; the private constructor then reads slots 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private AddBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root LinearLayoutCompat, which also serves as addLayout; slots 1, 2 and 3
        // are the back, delete and save icons.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayoutCompat) bindings[0]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
        );
        this.backImage.setTag(null);
        this.addLayout.setTag(null);
        this.deleteImage.setTag(null);
        this.saveImage.setTag(null);
        // Registering this binding on the root lets DataBindingUtil.getBinding(root) return it
        // later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Each listener's number matches the slot of the view it is attached to: 1 back, 2 delete,
        // 3 save.
        saveClickListener = new PositionClickListener(this, 3);
        backClickListener = new PositionClickListener(this, 1);
        deleteClickListener = new PositionClickListener(this, 2);
        synchronized(this) {
            // The field's all-ones initializer runs right after the superclass constructor, so
            // this assignment always replaces it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no included child bindings, pending work means only a nonzero dirty flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 5 is the only variable accepted. A value that is not an AddActivity throws
        // ClassCastException, and any other id returns false without changing anything.
        if (5 == variableId) {
            setActivity((AddActivity) variable);
        }
        else {
        variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(AddActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // executeBindings() never tests bit 0x1. The listeners read mActivity when a click happens, so a new
            // activity takes effect without reattaching anything.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the first-pass bit attaches listeners; a pass triggered by setActivity alone sees
        // 0x1, attaches nothing and just clears the flags.
        if ((dirtyFlags & 0x2L) != 0) {

            this.backImage.setOnClickListener(backClickListener);
            this.deleteImage.setOnClickListener(deleteClickListener);
            this.saveImage.setOnClickListener(saveClickListener);
        }
    }

    @Override
    public final void onPositionClick(int position, android.view.View callbackArg_0) {
        // All three cases act the same, reading mActivity once so a concurrent setActivity cannot
        // null it between the check and the call; any other position matches no case and is
        // ignored.
        switch (position) {
            case 1:
            {
                // localize variables for thread safety
                // activity
                AddActivity activity = mActivity;            
                // activity != null
                boolean activityJavaLangObjectNull = (activity) != (null);




                if (activityJavaLangObjectNull) {
                    activity.onClick(callbackArg_0);
                }
                break;
            }
            case 2:
            {
                // localize variables for thread safety
                // activity
                AddActivity activity = mActivity;            
                // activity != null
                boolean activityJavaLangObjectNull = (activity) != (null);




                if (activityJavaLangObjectNull) {
                    activity.onClick(callbackArg_0);
                }
                break;
            }
            case 3:
            {
                // localize variables for thread safety
                // activity
                AddActivity activity = mActivity;            
                // activity != null
                boolean activityJavaLangObjectNull = (activity) != (null);




                if (activityJavaLangObjectNull) {
                    activity.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;

    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, resetting to a first pass that reattaches all three
            // listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the superclass got a local field count of 0.
        return false;
    }
}
