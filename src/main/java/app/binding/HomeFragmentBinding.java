/*
 * Binds the home screen's layout to a HomeFragment. The views are located once through
 * mapBindings, handed to the superclass and tagged so that the root leads back to this binding.
 * Each of the five image views gets a numbered PositionClickListener; onPositionClick forwards the
 * click to the fragment set by setAdapter. A long of dirty bits, guarded by this object's lock,
 * records what executeBindings still has to do: construction, setAdapter and invalidateAll raise
 * bits and request a rebind, and executeBindings consumes them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.fragment.HomeFragment;
import app.ui.listener.PositionClickListener;

import liang.high.wall.R;

/**
 * Binds the home layout: five image views share one click path into the bound HomeFragment, and
 * the list view is found by id.
 */
public class HomeFragmentBinding extends AbstractListBinding implements PositionClickListener.ClickCallback {

    /**
     * Maps view ids to slots of the array that mapBindings fills. It is filled once in the static
     * block and shared by all instances.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * The layout's root, taken from slot 0.
     */
    public final LinearLayout rootLayout;
    /**
     * Each listener carries the number that onPositionClick switches on, and all five call back
     * into this binding.
     */
    public final View.OnClickListener clickListener5;
    public final View.OnClickListener clickListener3;
    public final View.OnClickListener clickListener4;
    public final View.OnClickListener clickListener1;
    public final View.OnClickListener clickListener2;
    // bit 0x1: bound variable changed; bit 0x2: click listeners still to be attached
    public long dirtyFlags = -1L;

    static {
        // The list view's id maps to slot 6, the highest slot the constructor reads, so the count
        // 7 passed below must stay above it.
        viewIndexMap.put(R.id.home_recyclerView, 6);
    }

    public HomeFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 for the root, 1 to 5 for the image views and 6 for the list view mapped
        // by id.
        this(bindingComponent, root, 0,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIndexMap)
        );
    }

    private HomeFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Object[] bindings) {
        // The superclass gets the list view from slot 6 and the image views in the slot order 1,
        // 4, 2, 3, 5, so which view lands in which field rests on this argument order.
        super(bindingComponent, root, localFieldCount
                , (RecyclerView) bindings[6]
                , (ImageView) bindings[1]
                , (ImageView) bindings[4]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[5]
        );
        // Each mapped view's tag is set to null once mapping is done.
        this.ivLikeImg.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivSetImg.setTag(null);
        this.ivShareImg.setTag(null);
        this.ivWpgd.setTag(null);
        this.ivWpsc.setTag(null);
        // Stores this binding on the root under the library's dataBinding id, where
        // DataBindingUtil.getBinding looks it up.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        this.clickListener5 = new PositionClickListener(this, 5);
        this.clickListener3 = new PositionClickListener(this, 3);
        this.clickListener4 = new PositionClickListener(this, 4);
        this.clickListener1 = new PositionClickListener(this, 1);
        this.clickListener2 = new PositionClickListener(this, 2);
        // Overwrites the -1 start value, so after construction only bit 0x2 is set. The first pass
        // attaches the listeners, and later passes raised only by bit 0x1 skip that.
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // Schedules the first executeBindings pass, which attaches the listeners.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until a pass clears the flags, and true again after each
        // setAdapter or invalidateAll.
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
        // A variable that is not a HomeFragment fails this cast with ClassCastException. Ids other
        // than 5 return false and change nothing.
        if (5 == variableId) {
            setAdapter((HomeFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(HomeFragment Adapter) {
        // The field and bit 0x1 are both set before notifyPropertyChanged(5) and requestRebind() run.
        this.adapter = Adapter;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        // The pass this requests only clears bit 0x1, since executeBindings acts on bit 0x2 alone.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, then used outside it. A bit raised after
        // the clear waits for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only bit 0x2 is tested because the listeners read the adapter on each click, so a new
        // adapter needs no re-attachment.
        if ((dirtyFlags & 0x2L) != 0) {
            // ivLikeImg gets listener 1, ivShareImg 2, ivWpgd 3, ivSetImg 4 and ivWpsc 5.
            this.ivLikeImg.setOnClickListener(this.clickListener1);
            this.ivSetImg.setOnClickListener(this.clickListener4);
            this.ivShareImg.setOnClickListener(this.clickListener2);
            this.ivWpgd.setOnClickListener(this.clickListener3);
            this.ivWpsc.setOnClickListener(this.clickListener5);
        }
    }

    // callback impls
    @Override
    public final void onPositionClick(int index, View view) {
        // Adapter
        HomeFragment Adapter = adapter;
        // Adapter != null
        boolean Adapterjava_lang_Object_null = false;
        // Adapter != null
        boolean Adapterjava_lang_Object_null1 = false;
        // Adapter != null
        boolean Adapterjava_lang_Object_null2 = false;
        // Adapter != null
        boolean Adapterjava_lang_Object_null3 = false;
        // Adapter != null
        boolean Adapterjava_lang_Object_null4 = false;
        // The cases 1 to 5 match the numbers given to the listeners at construction. Every case
        // calls the same onClick with the clicked view, so the view tells them apart. A null
        // adapter or an index outside 1 to 5 drops the click.
        switch (index) {
            // The fragment is read once on entry, and each case tests that local copy rather than
            // the field.
            case 1: {
                Adapterjava_lang_Object_null = (Adapter) != (null);
                if (Adapterjava_lang_Object_null) {
                    Adapter.onClick(view);
                }
                break;
            }
            case 2: {
                Adapterjava_lang_Object_null1 = (Adapter) != (null);
                if (Adapterjava_lang_Object_null1) {
                    Adapter.onClick(view);
                }
                break;
            }
            case 3: {
                Adapterjava_lang_Object_null2 = (Adapter) != (null);
                if (Adapterjava_lang_Object_null2) {
                    Adapter.onClick(view);
                }
                break;
            }
            case 4: {
                Adapterjava_lang_Object_null3 = (Adapter) != (null);
                if (Adapterjava_lang_Object_null3) {
                    Adapter.onClick(view);
                }
                break;
            }
            case 5: {
                Adapterjava_lang_Object_null4 = (Adapter) != (null);
                if (Adapterjava_lang_Object_null4) {
                    Adapter.onClick(view);
                }
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of adding a bit, so a pending 0x1 is dropped. Nothing is
            // lost, because executeBindings acts only on 0x2 and the listeners read the adapter on
            // each click.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (the local field count is 0), so no field change ever
        // asks for a rebind here.
        return false;
    }
}
