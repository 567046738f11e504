/*
 * Holds the nine icon views of the category menu layout and the MoreActivity bound to it, for a
 * subclass that implements setMoreActivity.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import flc.ast.activity.MoreActivity;

/**
 * Base for the category menu: nine item icons and the bound MoreActivity, which stays null until
 * setMoreActivity runs.
 */
public abstract class MoreBindingBase extends ViewDataBinding {
  public final ImageView firstItemIcon;
  public final ImageView sixthItemIcon;
  public final ImageView secondItemIcon;
  public final ImageView ninthItemIcon;
  public final ImageView seventhItemIcon;
  public final ImageView fourthItemIcon;
  public final ImageView thirdItemIcon;
  public final ImageView eighthItemIcon;
  public final ImageView fifthItemIcon;
  /**
   * Not final, so it can be set after construction.
   */
  public MoreActivity activity;

  public MoreBindingBase(Object component, View rootView, int layoutId, ImageView firstItemIcon, ImageView sixthItemIcon, ImageView secondItemIcon, ImageView ninthItemIcon, ImageView seventhItemIcon, ImageView fourthItemIcon, ImageView thirdItemIcon, ImageView eighthItemIcon, ImageView fifthItemIcon) {
    // layoutId goes to ViewDataBinding's third parameter, which is the count of observed local
    // fields.
    super(component, rootView, layoutId);
    // The icons are kept in the order passed, which is not first to ninth, so callers must match
    // them by name, not by position.
    this.firstItemIcon = firstItemIcon;
    this.sixthItemIcon = sixthItemIcon;
    this.secondItemIcon = secondItemIcon;
    this.ninthItemIcon = ninthItemIcon;
    this.seventhItemIcon = seventhItemIcon;
    this.fourthItemIcon = fourthItemIcon;
    this.thirdItemIcon = thirdItemIcon;
    this.eighthItemIcon = eighthItemIcon;
    this.fifthItemIcon = fifthItemIcon;
  }

  public abstract void setMoreActivity(MoreActivity item);
}
