/*
 * Binds one sticker list item, a root layout holding an image view. Setting variable 3 stores an
 * ImageBean and requests a rebind. executeBindings then reads the bean's image resource and passes
 * it to TieZhiAdapter.loadImage for the icon view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import flc.ast.adapter.TieZhiAdapter;
import flc.ast.model.ImageBean;

import androidx.databinding.DataBindingComponent;

public class TieZhiItemBinding extends TieZhiItemBindingBase {
  // 根视图
  public final LinearLayout rootLayout;
  /**
   * 图标
   */
  public final ImageView iconView;

  public long dirtyFlags = -1L;

  public TieZhiItemBinding(DataBindingComponent component, View rootView) {
    // There is no id table, so slot 0 (the root) and slot 1 (the icon) are both found by layout
    // tags.
    this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 2, null, null));
  }

  private TieZhiItemBinding(DataBindingComponent component, View rootView, Object[] bindings) {
    super(component, rootView, 0);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.iconView = (ImageView) bindings[1];
    this.iconView.setTag(null);
    rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized (this) {
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean result = true;
    // A value of another type throws ClassCastException; null is stored and later loads resource
    // 0.
    if (3 == variableId) {
      this.imageBean = (ImageBean) variable;
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(3);
      super.requestRebind();
    } else {
      result = false;
    }
    return result;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ImageBean imageBean = this.imageBean;
    int imageRes = 0;
    // Mask 0x3 covers both the initial bit 2 and the bean bit 1. Example: after the constructor
    // and setVariable the flags are 3, so the image loads once with the bean's resource.
    boolean flag = ((dirtyFlags & 0x3L) != 0);
    if (flag) {
      if (imageBean != null) {
        imageRes = imageBean.getImageRes();
      }
    }
    if (flag) {
      // 加载图像
      TieZhiAdapter.loadImage(this.iconView, imageRes);
    }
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
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
