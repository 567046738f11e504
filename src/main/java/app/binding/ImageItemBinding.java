/*
 * Binds one image list item. The constructor takes three views from the inflated row.
 * executeBindings reads the bound ImageBean and hands its fields to ImageAdapter's static helpers,
 * which load the picture and set up the selection icon. setVariable with id 3 stores a new bean
 * and schedules that pass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.adapter.ImageAdapter;
import flc.ast.model.ImageBean;
import flc.ast.views.RoundImageView;

public class ImageItemBinding extends ImageItemBaseBinding {

    public final RelativeLayout rootLayout;
    public final RoundImageView imageView;
    public final ImageView selectedIcon;
    // bit 0x1: bound variable changed; bit 0x2: initial binding pending
    public long dirtyFlags = -1L;

    public ImageItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the row layout, 1 the rounded image and 2 the selection icon.
        this(bindingComponent, root, 0,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null)
        );
    }

    private ImageItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Object[] bindings) {
        super(bindingComponent, root, localFieldCount
        );

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (RoundImageView) bindings[1];
        this.imageView.setTag(null);
        this.selectedIcon = (ImageView) bindings[2];
        this.selectedIcon.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Starting with bit 0x2 makes the first pass run the update even before any bean is
            // set.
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
        // Id 3 is the only one accepted; other ids return false without touching the bean.
        if (3 == variableId) {
            this.imageBean = (ImageBean) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String imageBeanBitmap = null;
        boolean imageBeanIsSeleted = false;
        int imageBeanImageRes = 0;
        flc.ast.model.ImageBean imageBean = this.imageBean;
        boolean imageBeanIsEdit = false;

        // Either bit triggers a full refresh. With a null bean the defaults stay, so the helpers
        // receive resource 0, a null bitmap string and false for both flags.
        if ((dirtyFlags & 0x3L) != 0) {
            if (imageBean != null) {
                // read imageBean.bitmap
                imageBeanBitmap = imageBean.getBitmap();
                // read imageBean.isSeleted()
                imageBeanIsSeleted = imageBean.isSeleted();
                // read imageBean.imageRes
                imageBeanImageRes = imageBean.getImageRes();
                // read imageBean.isEdit()
                imageBeanIsEdit = imageBean.isEdit();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both image helpers target the same view and both selection helpers the same icon,
            // and they run in this order: resource, bitmap, edit, selected.
            ImageAdapter.loadImage(this.imageView, imageBeanImageRes);
            ImageAdapter.loadBitMap(this.imageView, imageBeanBitmap);
            ImageAdapter.isEdit(this.selectedIcon, imageBeanIsEdit);
            ImageAdapter.isSeleted(this.selectedIcon, imageBeanIsSeleted);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resetting to 0x2 forces the next pass to reapply every field of the current bean.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
