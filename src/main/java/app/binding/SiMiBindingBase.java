package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.activity.SiMiActivity;

/**
 * Holds this screen's views and the activity that receives their clicks; deleteButton, cancelButton
 * and selectButton share one type, so their constructor order is not checked by the compiler.
 */
public abstract class SiMiBindingBase extends ViewDataBinding {
  public SiMiActivity activity;
  public final ImageView backView;
  /**
   * 删除按钮
   */
  public final TextView deleteButton;
  /**
   * 取消按钮
   */
  public final TextView cancelButton;
  /**
   * 操作布局
   */
  public final LinearLayout buttonLayout;
  /**
   * 视图组件
   */
  public final RecyclerView recyclerView;
  public final TextView selectButton;

  public SiMiBindingBase(Object component, View rootView, int layoutId, ImageView backView, TextView deleteButton, TextView cancelButton, LinearLayout buttonLayout, RecyclerView recyclerView, TextView selectButton) {
    super(component, rootView, layoutId);
    this.backView = backView;
    this.deleteButton = deleteButton;
    this.cancelButton = cancelButton;
    this.buttonLayout = buttonLayout;
    this.recyclerView = recyclerView;
    this.selectButton = selectButton;
  }

  public abstract void setSiMiActivity(SiMiActivity item);
}
