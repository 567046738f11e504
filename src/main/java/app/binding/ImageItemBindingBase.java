package app.binding;

import androidx.databinding.ViewDataBinding;

import flc.ast.model.ImageBean;

public abstract class ImageItemBindingBase extends ViewDataBinding {
  /**
   * TieZhiItemBinding sets this in setVariable; null is allowed.
   */
  public ImageBean imageBean;

  public ImageItemBindingBase(Object component, android.view.View rootView, int layoutId) {
    super(component, rootView, layoutId);
  }
}
