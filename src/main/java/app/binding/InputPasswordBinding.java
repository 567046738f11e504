/*
 * Binds the password entry layout. The constructor maps eleven slots, passes six digit views, the
 * back icon, the input row, the numeric keyboard and the forget text to the base class, and
 * registers itself on the root view. No view depends on a variable, so executeBindings only clears
 * the dirty flags set by the constructor and invalidateAll. setVariable accepts id 4 only as a
 * type check.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import flc.ast.activity.InputPasswordActivity;
import flc.ast.views.MyPasswordTextView;
import flc.ast.views.NumericKeyboard;

import liang.high.wall.R;

import androidx.databinding.DataBindingComponent;

public class InputPasswordBinding extends InputPasswordBindingBase {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 10 come from these ids, with et_pwd1 to et_pwd6 in slots 3 to 8; slot 0 is the
    // root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_input_password_back, 1);
    sViewsWithIds.put(R.id.ll_pass, 2);
    sViewsWithIds.put(R.id.et_pwd1, 3);
    sViewsWithIds.put(R.id.et_pwd2, 4);
    sViewsWithIds.put(R.id.et_pwd3, 5);
    sViewsWithIds.put(R.id.et_pwd4, 6);
    sViewsWithIds.put(R.id.et_pwd5, 7);
    sViewsWithIds.put(R.id.et_pwd6, 8);
    sViewsWithIds.put(R.id.nk, 9);
    sViewsWithIds.put(R.id.tv_input_password_forget, 10);
  }

  public final LinearLayout rootLayout;

  /**
   * Holds -1 after the superclass constructor, 2 after this constructor and 0 after
   * executeBindings; hasPendingBindings tests for nonzero.
   */
  public long dirtyFlags = -1L;

  public InputPasswordBinding(DataBindingComponent component, View rootView) {
    this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 11, null, sViewsWithIds));
  }

  private InputPasswordBinding(DataBindingComponent component, View rootView, Object[] bindings) {
    super(component, rootView, 0, (MyPasswordTextView) bindings[3], (MyPasswordTextView) bindings[4], (MyPasswordTextView) bindings[5], (MyPasswordTextView) bindings[6], (MyPasswordTextView) bindings[7], (MyPasswordTextView) bindings[8], (ImageView) bindings[1], (LinearLayout) bindings[2], (NumericKeyboard) bindings[9], (TextView) bindings[10]);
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
      if(dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean result = true;
    // Null passes the cast, another type throws ClassCastException, and any other id returns
    // false.
    if (4 == variableId) {
      // 布局中不使用该变量，只检查类型
      InputPasswordActivity activity = (InputPasswordActivity) variable;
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
    // No observable fields are watched, so no field change ever asks for a rebind.
    return false;
  }
}
