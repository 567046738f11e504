/*
 * Holds the password entry screen's six digit views, back icon, numeric keyboard and forget text
 * as final fields, set once by the subclass constructor; it declares no binding variables.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import flc.ast.views.MyPasswordTextView;
import flc.ast.views.NumericKeyboard;

public abstract class InputPasswordBindingBase extends ViewDataBinding {
  /**
   * 密码输入框1
   */
  public final MyPasswordTextView pwd1;
  /**
   * 密码输入框2
   */
  public final MyPasswordTextView pwd2;
  /**
   * 密码输入框3
   */
  public final MyPasswordTextView pwd3;
  /**
   * 密码输入框4
   */
  public final MyPasswordTextView pwd4;
  /**
   * 密码输入框5
   */
  public final MyPasswordTextView pwd5;
  /**
   * 密码输入框6
   */
  public final MyPasswordTextView pwd6;
  /**
   * 返回图标
   */
  public final android.widget.ImageView backIcon;
  /**
   * 数字键盘
   */
  public final NumericKeyboard keyboard;
  /**
   * 忘记密码文本
   */
  public final TextView forgetText;

  /**
   * The six MyPasswordTextView arguments share one type, so passing them out of order still
   * compiles; the subclass passes slots 3 to 8 as pwd1 to pwd6.
   */
  public InputPasswordBindingBase(Object component, View rootView, int layoutId, MyPasswordTextView pwd1, MyPasswordTextView pwd2, MyPasswordTextView pwd3, MyPasswordTextView pwd4, MyPasswordTextView pwd5, MyPasswordTextView pwd6, android.widget.ImageView backIcon, LinearLayout passwordInputLayout, NumericKeyboard keyboard, TextView forgetText) {
    super(component, rootView, layoutId);
    this.pwd1 = pwd1;
    this.pwd2 = pwd2;
    this.pwd3 = pwd3;
    this.pwd4 = pwd4;
    this.pwd5 = pwd5;
    this.pwd6 = pwd6;
    this.backIcon = backIcon;
    this.keyboard = keyboard;
    this.forgetText = forgetText;
  }
}
