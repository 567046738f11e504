/*
 * Abstract binding base for a color item layout; its only state is the public ColorBean field
 * mColor.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import flc.ast.model.ColorBean;

public abstract class ColorItemBindingBase extends ViewDataBinding {
  public ColorBean mColor;

  public ColorItemBindingBase(Object component, View rootView, int layoutId) {
    super(component, rootView, layoutId);
  }
}
