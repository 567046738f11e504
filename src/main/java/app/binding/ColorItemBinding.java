/*
 * Binds one color list item. setVariable stores a ColorBean and schedules a pass. executeBindings
 * then reads the bean's color and selected flag and hands them to TuYaAdapter's static seletedItem
 * and loadColor for ivColorItem. The first pass and any bean change run the same update.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.adapter.TuYaAdapter;
import flc.ast.model.ColorBean;

public class ColorItemBinding extends ColorItemBindingBase {

    public final LinearLayout mboundView0;
    public final ImageView ivColorItem;

    public ColorItemBinding(DataBindingComponent component, View root) {
        // Two slots: slot 0 is the root LinearLayout and slot 1 the color ImageView.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, null));
    }

    private ColorItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivColorItem = (ImageView) bindings[1];
        this.ivColorItem.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The field's all-ones initializer runs right after the superclass constructor, so this
        // assignment always replaces it.
        synchronized(this) {
                // Starting at 0x2 makes the first executeBindings() push values to ivColorItem even if no bean
                // has been set yet.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // hasPendingBindings() reports pending work whenever any dirty bit is still set, so it is true until
            // executeBindings() has run once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 is the only variable accepted. A non-ColorBean value throws ClassCastException, and
        // null is stored and later rendered as color 0, unselected.
        if (1 == variableId) {
            this.mColor = (ColorBean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidXmlColorColorColorXmlColorsColor = 0;
        boolean colorSeleted = false;
        ColorBean color = mColor;

        // Mask 0x3 covers both the bean bit and the first-pass bit, so either one triggers the
        // update.
        if ((dirtyFlags & 0x3L) != 0) {


                // For a null bean the defaults stay, so ivColorItem gets seletedItem false and
                // loadColor 0; for a bean with color 0xFFFF0000 and seleted true, it gets true and
                // that int.
                if (color != null) {
                    // read color.color
                    androidXmlColorColorColorXmlColorsColor = color.getColor();
                    // read color.seleted
                    colorSeleted = color.isSeleted();
                }

        }
        if ((dirtyFlags & 0x3L) != 0) {

            TuYaAdapter.seletedItem(this.ivColorItem, colorSeleted);
            TuYaAdapter.loadColor(this.ivColorItem, androidXmlColorColorColorXmlColorsColor);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;

    /* flag mapping
        flag 0 (0x1L): color
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The first-pass bit still satisfies the 0x3 mask, so this re-applies whatever bean is
            // currently set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Bean properties are read once per pass; later changes inside the same bean are not seen
        // until setVariable or invalidateAll runs again.
        return false;
    }
}
