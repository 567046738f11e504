/*
 * Binds the Like screen layout. The constructor gathers nine views from the inflated tree, creates
 * six numbered click listeners and requests a rebind, and executeBindings then attaches them to
 * the back, simi, join, delete, select and cancel views. Every click arrives at onPositionClick
 * and is passed, with the clicked view, to the bound LikeActivity's onClick. Since all six indexes
 * make the same call, only that view distinguishes the buttons. Pending work is tracked in
 * dirtyFlags under the object lock and is set by the constructor, setActivity and invalidateAll.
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

import flc.ast.activity.LikeActivity;

import liang.high.wall.R;

public class LikeBinding extends LikeBaseBinding implements PositionClickListener.ClickCallback {

    /**
     * Supplies slots for the two views found by id rather than by binding tag: the list in slot 7
     * and the like_caozuo layout in slot 8.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Slot 0; it is declared here because the base class has no root field.
     */
    public final LinearLayout rootLayout;
    public final View.OnClickListener clickListener4;
    public final View.OnClickListener clickListener2;
    public final View.OnClickListener clickListener3;
    public final View.OnClickListener clickListener1;
    public final View.OnClickListener clickListener5;
    public final View.OnClickListener clickListener6;
    // bit 0x1: bound variable changed; bit 0x2: click listeners still to be attached
    public long dirtyFlags = -1L;

    static {
        viewIndexMap.put(R.id.recyclerView, 7);
        viewIndexMap.put(R.id.like_caozuo, 8);
    }

    public LikeBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 to 6 come from binding tags, and 7 and 8 come from viewIndexMap.
        this(bindingComponent, root, 0,
                ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIndexMap));
    }

    private LikeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Object[] bindings) {
        // Slots by field: 0 root, 1 back, 2 simi, 3 join, 4 delete, 5 select, 6 cancel, 7 list, 8
        // action layout.
        super(bindingComponent, root, localFieldCount
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[8]
                , (RecyclerView) bindings[7]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
        );
        // Tags are cleared only on the seven tagged views; the list and the action layout are left
        // untouched.
        this.backView.setTag(null);
        this.cancelButton.setTag(null);
        this.deleteButton.setTag(null);
        this.joinSimiButton.setTag(null);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.simiButton.setTag(null);
        this.selectButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        this.clickListener4 = new PositionClickListener(this, 4);
        this.clickListener2 = new PositionClickListener(this, 2);
        this.clickListener3 = new PositionClickListener(this, 3);
        this.clickListener1 = new PositionClickListener(this, 1);
        this.clickListener5 = new PositionClickListener(this, 5);
        this.clickListener6 = new PositionClickListener(this, 6);
        synchronized (this) {
            // Only the listener bit remains, so hasPendingBindings reports true until the first
            // pass attaches the six listeners.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 5 is accepted; other ids return false and change nothing.
        if (5 == variableId) {
            setActivity((LikeActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(LikeActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            // OR keeps a pending listener bit, so calling setActivity before the first pass does
            // not skip attaching the listeners.
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of property 5 before scheduling the pass.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed in one locked step, so a change made during the pass is
        // left for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Listener numbers by view: back 1, simi 2, join 3, delete 4, select 5, cancel 6. The list
        // and the action layout get none. Bit 0x1 is not tested because clicks read the activity
        // each time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backView.setOnClickListener(this.clickListener1);
            this.cancelButton.setOnClickListener(this.clickListener6);
            this.deleteButton.setOnClickListener(this.clickListener4);
            this.joinSimiButton.setOnClickListener(this.clickListener3);
            this.simiButton.setOnClickListener(this.clickListener2);
            this.selectButton.setOnClickListener(this.clickListener5);
        }
    }

    // callback impls
    @Override
    public final void onPositionClick(int index, View view) {
        // Activity
        LikeActivity Activity = activity;
        // Activity != null
        boolean Activityjava_lang_Object_null = false;
        // Activity != null
        boolean Activityjava_lang_Object_null1 = false;
        // Activity != null
        boolean Activityjava_lang_Object_null2 = false;
        // Activity != null
        boolean Activityjava_lang_Object_null3 = false;
        // Activity != null
        boolean Activityjava_lang_Object_null4 = false;
        // Activity != null
        boolean Activityjava_lang_Object_null5 = false;
        // Each case passes the same view to the same onClick, so the index only decides whether
        // anything happens. Numbers 1 to 6 act, any other index is ignored, and a null activity
        // drops the click.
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
            case 4: {
                Activityjava_lang_Object_null3 = (Activity) != (null);
                if (Activityjava_lang_Object_null3) {
                    Activity.onClick(view);
                }
                break;
            }
            case 5: {
                Activityjava_lang_Object_null4 = (Activity) != (null);
                if (Activityjava_lang_Object_null4) {
                    Activity.onClick(view);
                }
                break;
            }
            case 6: {
                Activityjava_lang_Object_null5 = (Activity) != (null);
                if (Activityjava_lang_Object_null5) {
                    Activity.onClick(view);
                }
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        // Overwrites the bits with 0x2, which drops a pending 0x1 and makes the next pass reattach
        // all six listeners.
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }
}
