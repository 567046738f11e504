/*
 * Binds the SiMi screen and routes clicks from four views to the activity. The constructor maps
 * seven slots, two by id and the rest by layout tags, clears the tags of the four clickable views
 * and creates listeners with positions 3, 4, 1 and 2. executeBindings attaches them when bit 0x2
 * is set, and onPositionClick forwards the clicked view to activity.onClick once an activity is
 * set. setVariable and setSiMiActivity only store the activity and set bit 0x1.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener.PositionClickListener;

import flc.ast.activity.SiMiActivity;

import liang.high.wall.R;

import androidx.databinding.DataBindingComponent;

public class SiMiBinding extends SiMiBindingBase implements PositionClickListener.ClickCallback {
  public static final SparseIntArray sViewsWithIds;

  static {
    // The list goes to slot 5 and the button row to slot 6; slots 0 to 4 are found by layout tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView, 5);
    sViewsWithIds.put(R.id.like_caozuo, 6);
  }

  // 根视图
  public final LinearLayoutCompat rootLayout;

  /**
   * Set to 2 by the constructor and invalidateAll, meaning listeners must be attached;
   * setSiMiActivity adds 0x1, and executeBindings clears both.
   */
  public long dirtyFlags = -1L;
  /**
   * 点击监听器
   */
  public final View.OnClickListener clickListenerOne;
  public final View.OnClickListener clickListenerTwo;
  public final View.OnClickListener clickListenerThree;
  public final View.OnClickListener clickListenerFour;

  public SiMiBinding(DataBindingComponent component, View rootView) {
    this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 7, null, sViewsWithIds));
  }

  private SiMiBinding(DataBindingComponent component, View rootView, Object[] bindings) {
    // backView, deleteButton, cancelButton and selectButton come from indices 1, 3, 4 and 2; the
    // list and button layout from 5 and 6.
    super(component, rootView, 0, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[4], (LinearLayout) bindings[6], (RecyclerView) bindings[5], (TextView) bindings[2]);
    this.backView.setTag(null);
    this.deleteButton.setTag(null);
    this.cancelButton.setTag(null);
    this.rootLayout = (LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    this.selectButton.setTag(null);
    rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // 监听
    this.clickListenerOne = new PositionClickListener(this, 3);
    // Positions pair with views in executeBindings as 1 backView, 2 selectButton, 3 deleteButton
    // and 4 cancelButton.
    this.clickListenerTwo = new PositionClickListener(this, 4);
    this.clickListenerThree = new PositionClickListener(this, 1);
    this.clickListenerFour = new PositionClickListener(this, 2);
    synchronized (this) {
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final void onPositionClick(int position, View view) {
    // 所有位置的点击都交给页面处理
    switch (position) {
      // All four cases behave the same, so the activity must tell the views apart by the view
      // argument; a null activity drops the click.
      case 2: {
        SiMiActivity activity = this.activity;
        boolean more = (activity != null);
        if (more) {
          activity.onClick(view);
        }
        break;
      }
      case 1: {
        SiMiActivity activity = this.activity;
        boolean more = (activity != null);
        if (more) {
          activity.onClick(view);
        }
        break;
      }
      case 4: {
        SiMiActivity activity = this.activity;
        boolean more = (activity != null);
        if (more) {
          activity.onClick(view);
        }
        break;
      }
      case 3: {
        SiMiActivity activity = this.activity;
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
    // Example: the constructor leaves the flags at 2, so this runs once; setSiMiActivity alone
    // leaves 1, so the listeners are not set again.
    if ((dirtyFlags & 0x2L) != 0) {
      this.backView.setOnClickListener(clickListenerThree);
      this.deleteButton.setOnClickListener(clickListenerOne);
      this.cancelButton.setOnClickListener(clickListenerTwo);
      this.selectButton.setOnClickListener(clickListenerFour);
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
    // A value of another type throws ClassCastException; null clears the activity.
    if (5 == variableId) {
      setSiMiActivity((SiMiActivity) variable);
    } else {
      result = false;
    }
    return result;
  }

  @Override
  public void setSiMiActivity(SiMiActivity SiMiActivity) {
    this.activity = SiMiActivity;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    // 5 is the variable id handled in setVariable.
    notifyPropertyChanged(5);
    super.requestRebind();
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
    // No observable fields are watched, so this never requests a rebind.
    return false;
  }
}
