/*
 * Binds the forgot-password layout. The constructor maps the root view into a five-slot array,
 * hands four views to the base class and registers itself on the root view. No view depends on a
 * variable, so executeBindings only clears the dirty flags that the constructor and invalidateAll
 * set. setVariable accepts the activity variable only to check its type.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import flc.ast.activity.ForgetPasswordActivity;

import liang.high.wall.R;

import androidx.databinding.DataBindingComponent;

public class ForgetPasswordBinding extends ForgetPasswordBindingBase {
  /**
   * Maps layout view ids to slots in the bindings array; slot 0 is the root, so these ids fill
   * slots 1 to 4.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_forget_password_back, 1);
    sViewsWithIds.put(R.id.tv_forget_password_problem, 2);
    sViewsWithIds.put(R.id.et_forget_password_answer, 3);
    sViewsWithIds.put(R.id.tv_forget_password_confirm, 4);
  }

  // 根视图
  public final LinearLayout rootLayout;

  /**
   * Holds -1 once the superclass constructor returns, then the constructor sets it to 2;
   * hasPendingBindings reports true until executeBindings zeroes it.
   */
  public long dirtyFlags = -1L;

  public ForgetPasswordBinding(DataBindingComponent component, View rootView) {
    this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 5, null, sViewsWithIds));
  }

  private ForgetPasswordBinding(DataBindingComponent component, View rootView, Object[] bindings) {
    super(component, rootView, 0, (EditText) bindings[3], (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[2]);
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
    // A null variable passes the cast, and an object of another type throws ClassCastException;
    // any other id returns false.
    if (2 == variableId) {
      // 布局中不使用该变量，只检查类型
      ForgetPasswordActivity activity = (ForgetPasswordActivity) variable;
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
