/*
 * Base for the TieZhiItemBinding row: it keeps the row's bound ImageBean and passes component,
 * root and count on to ViewDataBinding.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import flc.ast.model.ImageBean;

public abstract class TieZhiItemBindingBase extends ViewDataBinding {
  /**
   * TieZhiItemBinding sets this in setVariable; null is allowed.
   */
  public ImageBean imageBean;

  public TieZhiItemBindingBase(Object component, android.view.View rootView, int layoutId) {
    super(component, rootView, layoutId);
  }
}
