/*
 * Holds the forgot-password screen's answer field, back icon, confirm text and question text as
 * final fields, set once by the subclass constructor.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

public abstract class ForgetPasswordBindingBase extends ViewDataBinding {
  /**
   * 答案编辑框
   */
  public final android.widget.EditText answerEdit;
  /**
   * 返回图标
   */
  public final android.widget.ImageView backIcon;
  /**
   * 确认按钮
   */
  public final android.widget.TextView confirmText;
  /**
   * 密保问题文本
   */
  public final android.widget.TextView problemText;

  /**
   * confirmText and problemText are both TextView, so swapping them still compiles; the subclass
   * passes slots 3, 1, 4 and 2 in that order.
   */
  public ForgetPasswordBindingBase(Object component, android.view.View rootView, int layoutId, android.widget.EditText answerEdit, android.widget.ImageView backIcon, android.widget.TextView confirmText, android.widget.TextView problemText) {
    super(component, rootView, layoutId);
    this.answerEdit = answerEdit;
    this.backIcon = backIcon;
    this.confirmText = confirmText;
    this.problemText = problemText;
  }
}
