/*
 * Binds the set-new-password layout. The constructor maps six slots, passes two password fields,
 * two icons and the confirm text to the base class, and registers itself on the root view.
 * executeBindings binds nothing and only clears the dirty flags that the constructor and
 * invalidateAll set. setVariable accepts id 6 as a type check.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import flc.ast.activity.SetNewPasswordActivity;

import liang.high.wall.R;

import androidx.databinding.DataBindingComponent;

public class SetNewPasswordBinding extends SetNewPasswordBindingBase {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 5 come from these ids; slot 0 is the root layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_set_new_password_back, 1);
    sViewsWithIds.put(R.id.et_set_new_password, 2);
    sViewsWithIds.put(R.id.iv_set_new_password_see, 3);
    sViewsWithIds.put(R.id.et_set_new_password_again, 4);
    sViewsWithIds.put(R.id.tv_set_new_password_confirm, 5);
  }

  // 根视图
  public final LinearLayout rootLayout;

  /**
   * The int -1 widens to -1L; the constructor replaces it with 2, and executeBindings with 0.
   */
  public long dirtyFlags = -1;

  public SetNewPasswordBinding(DataBindingComponent component, View rootView) {
    this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 6, null, sViewsWithIds));
  }

  private SetNewPasswordBinding(DataBindingComponent component, View rootView, Object[] bindings) {
    super(component, rootView, 0, (EditText) bindings[2], (EditText) bindings[4], (ImageView) bindings[1], (ImageView) bindings[3], (TextView) bindings[5]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized (this) {
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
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
    // Null passes the cast and a wrong type throws ClassCastException; other ids return false so
    // the caller knows the variable is not handled here.
    if (6 == variableId) {
      // 布局中不使用该变量，只检查类型
      SetNewPasswordActivity activity = (SetNewPasswordActivity) variable;
    } else {
      result = false;
    }
    return result;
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
