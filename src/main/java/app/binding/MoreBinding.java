/*
 * Binds the more screen, a root layout with nine icons, and routes every icon click to the
 * activity. The constructor maps ten slots purely from layout tags, gives slots 1 to 9 to the base
 * class, clears their tags and builds nine PositionClickListener objects numbered 1 to 9.
 * executeBindings attaches them when bit 0x2 is set, and onPositionClick forwards the clicked view
 * to activity.onClick whenever an activity has been set. Setting the activity through setVariable
 * or setMoreActivity marks bit 0x1 only, since the listeners read the activity when clicked.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.ui.listener.PositionClickListener;

import flc.ast.activity.MoreActivity;

import androidx.databinding.DataBindingComponent;

public class MoreBinding extends MoreBindingBase implements PositionClickListener.ClickCallback {
  /**
   * 根布局控件
   */
  public final LinearLayout rootLayout;

  /**
   * Holds -1 after the superclass constructor, then 2 so the first executeBindings attaches the
   * listeners, then 0.
   */
  public long dirtyFlags = -1L;
  /**
   * 点击监听器
   */
  public final View.OnClickListener seventhItemClickListener;
  public final View.OnClickListener eighthItemClickListener;
  public final View.OnClickListener fifthItemClickListener;
  public final View.OnClickListener sixthItemClickListener;
  public final View.OnClickListener thirdItemClickListener;
  public final View.OnClickListener fourthItemClickListener;
  public final View.OnClickListener firstItemClickListener;
  public final View.OnClickListener secondItemClickListener;
  public final View.OnClickListener ninthItemClickListener;

  public MoreBinding(DataBindingComponent component, View rootView) {
    // With no id table, each of the ten slots is found through a layout tag; slot 0 is the root
    // and slots 1 to 9 hold the icons.
    this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 10, null, null));
  }

  private MoreBinding(DataBindingComponent component, View rootView, Object[] bindings) {
    // The slots are not passed in order 1 to 9, so the base constructor's parameter order decides
    // which icon field gets which slot.
    super(component, rootView, 0, (ImageView) bindings[1], (ImageView) bindings[6], (ImageView) bindings[2], (ImageView) bindings[9], (ImageView) bindings[7], (ImageView) bindings[4], (ImageView) bindings[3], (ImageView) bindings[8], (ImageView) bindings[5]);
    // Clears the tags mapBindings used to find each view.
    this.firstItemIcon.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.sixthItemIcon.setTag(null);
    this.secondItemIcon.setTag(null);
    this.ninthItemIcon.setTag(null);
    this.seventhItemIcon.setTag(null);
    this.fourthItemIcon.setTag(null);
    this.thirdItemIcon.setTag(null);
    this.eighthItemIcon.setTag(null);
    this.fifthItemIcon.setTag(null);
    // Stores this binding on the root view under the library R.id.dataBinding so it can be found from
    // the view.
    rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // 监听
    this.seventhItemClickListener = new PositionClickListener(this, 7);
    // Each listener's number matches its field name, and executeBindings gives the item icon named
    // N the listener numbered N.
    this.eighthItemClickListener = new PositionClickListener(this, 8);
    this.fifthItemClickListener = new PositionClickListener(this, 5);
    this.sixthItemClickListener = new PositionClickListener(this, 6);
    this.thirdItemClickListener = new PositionClickListener(this, 3);
    this.fourthItemClickListener = new PositionClickListener(this, 4);
    this.firstItemClickListener = new PositionClickListener(this, 1);
    this.secondItemClickListener = new PositionClickListener(this, 2);
    this.ninthItemClickListener = new PositionClickListener(this, 9);
    synchronized (this) {
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final void onPositionClick(int position, android.view.View view) {
    // 所有位置的点击都交给页面处理
    switch (position) {
      // All nine cases are the same: forward the view if an activity is set, otherwise drop the
      // click; numbers outside 1 to 9 fall to default and are ignored.
      case 9: {
        MoreActivity activity = this.activity;
        boolean more = (activity != null);
        if (more) {
          activity.onClick(view);
        }
        break;
      }
      case 8: {
        MoreActivity activity = this.activity;
        boolean more = (activity != null);
        if (more) {
          activity.onClick(view);
        }
        break;
      }
      case 7: {
        MoreActivity activity = this.activity;
        boolean more = (activity != null);
        if (more) {
          activity.onClick(view);
        }
        break;
      }
      case 6: {
        MoreActivity activity = this.activity;
        boolean more = (activity != null);
        if (more) {
          activity.onClick(view);
        }
        break;
      }
      case 5: {
        MoreActivity activity = this.activity;
        boolean more = (activity != null);
        if (more) {
          activity.onClick(view);
        }
        break;
      }
      case 4: {
        MoreActivity activity = this.activity;
        boolean more = (activity != null);
        if (more) {
          activity.onClick(view);
        }
        break;
      }
      case 3: {
        MoreActivity activity = this.activity;
        boolean more = (activity != null);
        if (more) {
          activity.onClick(view);
        }
        break;
      }
      case 2: {
        MoreActivity activity = this.activity;
        boolean more = (activity != null);
        if (more) {
          activity.onClick(view);
        }
        break;
      }
      case 1: {
        MoreActivity activity = this.activity;
        boolean more = (activity != null);
        if (more) {
          activity.onClick(view);
        }
        break;
      }
      default: {
        break;
      }
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Example: right after the constructor the flags are 2, so all nine listeners are attached;
    // after only setMoreActivity they are 1 and nothing here runs.
    if ((dirtyFlags & 0x2L) != 0) {
      this.firstItemIcon.setOnClickListener(firstItemClickListener);
      this.sixthItemIcon.setOnClickListener(sixthItemClickListener);
      this.secondItemIcon.setOnClickListener(secondItemClickListener);
      this.ninthItemIcon.setOnClickListener(ninthItemClickListener);
      this.seventhItemIcon.setOnClickListener(seventhItemClickListener);
      this.fourthItemIcon.setOnClickListener(fourthItemClickListener);
      this.thirdItemIcon.setOnClickListener(thirdItemClickListener);
      this.eighthItemIcon.setOnClickListener(eighthItemClickListener);
      this.fifthItemIcon.setOnClickListener(fifthItemClickListener);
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
  public boolean setVariable(int variableId, Object variable) {
    boolean result = true;
    // A value of another type throws ClassCastException in the cast; null is allowed and clears
    // the activity, so later clicks are dropped.
    if (5 == variableId) {
      setMoreActivity((MoreActivity) variable);
    } else {
      result = false;
    }
    return result;
  }

  @Override
  public void setMoreActivity(MoreActivity MoreActivity) {
    this.activity = MoreActivity;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    // Notifies observers of variable 5, the same id setVariable accepts.
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Resets to the listener bit only; bit 0x1 needs no work in executeBindings.
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so field changes never trigger a rebind.
    return false;
  }
}
