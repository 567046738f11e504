/*
 * Binds the home layout and routes clicks on three views to the activity. The constructor maps
 * seven view slots, gives them to the base class, creates three PositionClickListener objects with
 * positions 3, 1 and 2, and requests a rebind. executeBindings then attaches those listeners when
 * bit 0x2 is set. Each click arrives in onPositionClick, which forwards the clicked view to
 * activity.onClick once an activity has been set through setVariable or setHomeActivity.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.ui.listener.PositionClickListener;

import flc.ast.activity.HomeActivity;

import liang.high.wall.R;

import androidx.databinding.DataBindingComponent;

public class HomeBinding extends HomeBindingBase implements PositionClickListener.ClickCallback {
  /**
   * Views found by id go into slots 4 to 6; the other slots are filled from the views' binding
   * tags, with slot 0 as the root.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.main_fragment, 4);
    sViewsWithIds.put(R.id.image_left, 5);
    sViewsWithIds.put(R.id.image_right, 6);
  }

  /**
   * Bit 0x2 means the listeners must be attached; bit 0x1 marks a new activity, which needs no
   * view update because the listeners read the activity at click time.
   */
  public long dirtyFlags = -1L;
  /**
   * 点击监听器
   */
  public final View.OnClickListener clickListenerOne;
  public final View.OnClickListener clickListenerTwo;
  public final View.OnClickListener clickListenerThree;

  public HomeBinding(DataBindingComponent component, View rootView) {
    this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 7, null, sViewsWithIds));
  }

  private HomeBinding(DataBindingComponent component, View rootView, Object[] bindings) {
    super(component, rootView, 0, (ImageView) bindings[3], (ImageView) bindings[5], (ImageView) bindings[6], (FrameLayout) bindings[4], (LinearLayout) bindings[0], (LinearLayout) bindings[1], (LinearLayout) bindings[2]);
    // Clears the tags that mapBindings used to locate these four views.
    this.leftIcon.setTag(null);
    this.leftLayout.setTag(null);
    this.rightLayout.setTag(null);
    this.centerLayout.setTag(null);
    rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // 监听
    this.clickListenerOne = new PositionClickListener(this, 3);
    this.clickListenerTwo = new PositionClickListener(this, 1);
    this.clickListenerThree = new PositionClickListener(this, 2);
    synchronized (this) {
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final void onPositionClick(int position, View view) {
    // 所有位置的点击都交给页面处理
    switch (position) {
      case 2: {
        HomeActivity activity = this.activity;
        boolean more = (activity != null);
        if (more) {
          activity.onClick(view);
        }
        break;
      }
      case 1: {
        HomeActivity activity = this.activity;
        boolean more = (activity != null);
        if (more) {
          activity.onClick(view);
        }
        break;
      }
      case 3: {
        HomeActivity activity = this.activity;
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
    // Example: after the constructor the flags are 2, so the listeners are set; after
    // setHomeActivity alone the flags are 1 and this block is skipped.
    if ((dirtyFlags & 0x2L) != 0) {
      this.leftIcon.setOnClickListener(clickListenerOne);
      this.rightLayout.setOnClickListener(clickListenerTwo);
      this.centerLayout.setOnClickListener(clickListenerThree);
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
    if (5 == variableId) {
      setHomeActivity((HomeActivity) variable);
    } else {
      result = false;
    }
    return result;
  }

  @Override
  public void setHomeActivity(HomeActivity HomeActivity) {
    this.activity = HomeActivity;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    // 5 is the same variable id that setVariable checks.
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
    return false;
  }
}
