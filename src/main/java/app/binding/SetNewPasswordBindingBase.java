/*
 * Holds the set-new-password screen's two password fields, back and visibility icons, and confirm
 * text as final fields, set once by the subclass constructor.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

public abstract class SetNewPasswordBindingBase extends ViewDataBinding {
  /**
   * 密码输入框1
   */
  public final android.widget.EditText passwordEdit;
  /**
   * 密码输入框2
   */
  public final android.widget.EditText confirmEdit;
  /**
   * 返回图标
   */
  public final android.widget.ImageView backIcon;
  /**
   * 可见图标
   */
  public final android.widget.ImageView seeIcon;
  /**
   * 确认按钮
   */
  public final android.widget.TextView confirmText;

  /**
   * passwordEdit and confirmEdit, and backIcon and seeIcon, share types, so swapped arguments
   * compile; the subclass passes slots 2, 4, 1, 3 and 5.
   */
  public SetNewPasswordBindingBase(Object component, android.view.View rootView, int layoutId, android.widget.EditText passwordEdit, android.widget.EditText confirmEdit, android.widget.ImageView backIcon, android.widget.ImageView seeIcon, android.widget.TextView confirmText) {
    super(component, rootView, layoutId);
    this.passwordEdit = passwordEdit;
    this.confirmEdit = confirmEdit;
    this.backIcon = backIcon;
    this.seeIcon = seeIcon;
    this.confirmText = confirmText;
  }
}
