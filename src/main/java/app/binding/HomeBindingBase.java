/*
 * Holds the home screen's icons and layouts as final fields, and the activity that receives clicks
 * as a mutable field. The subclass constructor supplies the views, and setHomeActivity is the
 * abstract hook through which the activity is set.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import flc.ast.activity.HomeActivity;

public abstract class HomeBindingBase extends ViewDataBinding {
  /**
   * Read at click time by the subclass, so it may be null until setHomeActivity runs; clicks are
   * dropped while it is null.
   */
  public HomeActivity activity;
  public final ImageView leftIcon;
  public final ImageView rightIcon;
  public final ImageView centerIcon;
  public final LinearLayout leftLayout;
  public final LinearLayout rightLayout;
  public final LinearLayout centerLayout;

  public HomeBindingBase(Object component, View rootView, int layoutId, ImageView leftIcon, ImageView rightIcon, ImageView centerIcon, FrameLayout mainContainer, LinearLayout leftLayout, LinearLayout rightLayout, LinearLayout centerLayout) {
    super(component, rootView, layoutId);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.centerIcon = centerIcon;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.centerLayout = centerLayout;
  }

  public abstract void setHomeActivity(HomeActivity item);
}
