/*
 * Binds a menu layout with three tappable rows. The constructor pulls the root and rows from the
 * inflated view, creates one numbered listener per row and requests a rebind. executeBindings then
 * attaches each listener to its row, and onPositionClick passes any row's click to the bound
 * MineFragment's onClick along with the clicked view. Because every row makes the same call, only
 * that view tells the rows apart. Pending work lives in dirtyFlags under the object lock.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.fragment.MineFragment;
import app.ui.listener.PositionClickListener;

public class ItemMenuBinding extends ItemMenuBaseBinding implements PositionClickListener.ClickCallback {
    /**
     * Slot 0 of the mapped views; it is held only here because the base class declares just the
     * rows.
     */
    public final LinearLayout rootLayout;
    public final View.OnClickListener clickListener2;
    public final View.OnClickListener clickListener3;
    public final View.OnClickListener clickListener1;
    // bit 0x1: bound variable changed; bit 0x2: click listeners still to be attached
    public long dirtyFlags = -1L;

    public ItemMenuBinding(DataBindingComponent bindingComponent, View root) {
        // Four tagged slots and no id map: the root plus three rows.
        this(bindingComponent, root, 0,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null)
        );
    }

    private ItemMenuBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Object[] bindings) {
        // feedbackMenu comes from slot 3, rateMenu from slot 2 and shareMenu from slot 1, the
        // reverse of field order.
        super(bindingComponent, root, localFieldCount
                , (LinearLayoutCompat) bindings[3]
                , (LinearLayoutCompat) bindings[2]
                , (LinearLayoutCompat) bindings[1]
        );
        // Tags are cleared on all four views once they are mapped.
        this.feedbackMenu.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rateMenu.setTag(null);
        this.shareMenu.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        this.clickListener2 = new PositionClickListener(this, 2);
        this.clickListener3 = new PositionClickListener(this, 3);
        this.clickListener1 = new PositionClickListener(this, 1);
        // Only the listener bit is left set, so the first pass attaches all three listeners.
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
        // Id 5 is routed to setViewModel; other ids return false.
        if (5 == variableId) {
            setViewModel((MineFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(MineFragment viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // OR keeps any pending listener bit from the constructor or invalidateAll.
            dirtyFlags |= 0x1L;
        }
        // Notifies property 5 so that observers of this binding see the new view model.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The snapshot and the clear happen together under the lock, so a setViewModel call
            // during the pass sets bits for the following pass.
            this.dirtyFlags = 0;
        }
        // Each row's listener number equals its slot: feedbackMenu 3, rateMenu 2, shareMenu 1. Bit
        // 0x1 is not tested because clicks read viewModel each time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.feedbackMenu.setOnClickListener(this.clickListener3);
            this.rateMenu.setOnClickListener(this.clickListener2);
            this.shareMenu.setOnClickListener(this.clickListener1);
        }
    }

    // callback impls
    @Override
    public final void onPositionClick(int index, View view) {
        // viewModel
        MineFragment viewModel = this.viewModel;
        // viewModel != null
        boolean viewModeljava_lang_Object_null = false;
        // viewModel != null
        boolean viewModeljava_lang_Object_null1 = false;
        // viewModel != null
        boolean viewModeljava_lang_Object_null2 = false;
        // All three cases make the same call with the clicked view. An index outside 1 to 3 is
        // ignored, as is any click while viewModel is null.
        switch (index) {
            case 1: {
                viewModeljava_lang_Object_null = (viewModel) != (null);
                if (viewModeljava_lang_Object_null) {
                    viewModel.onClick(view);
                }
                break;
            }
            case 2: {
                viewModeljava_lang_Object_null1 = (viewModel) != (null);
                if (viewModeljava_lang_Object_null1) {
                    viewModel.onClick(view);
                }
                break;
            }
            case 3: {
                viewModeljava_lang_Object_null2 = (viewModel) != (null);
                if (viewModeljava_lang_Object_null2) {
                    viewModel.onClick(view);
                }
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x2, so the next pass reattaches every row listener.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, a field change never requests a rebind.
        return false;
    }
}
