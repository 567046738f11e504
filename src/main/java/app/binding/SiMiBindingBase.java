package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.activity.SiMiActivity;

/**
 * Holds this screen's views and the activity that receives their clicks; titleText, subtitleText
 * and emptyText share one type, so their constructor order is not checked by the compiler.
 */
public abstract class SiMiBindingBase extends ViewDataBinding {
  public SiMiActivity activity;
  public final ImageView iconView;
  /**
   * 标题文本视图
   */
  public final TextView titleText;
  /**
   * 副标题文本
   */
  public final TextView subtitleText;
  /**
   * 操作布局
   */
  public final LinearLayout buttonLayout;
  /**
   * 视图组件
   */
  public final RecyclerView recyclerView;
  public final TextView emptyText;

  public SiMiBindingBase(Object component, View rootView, int layoutId, ImageView iconView, TextView titleText, TextView subtitleText, LinearLayout buttonLayout, RecyclerView recyclerView, TextView emptyText) {
    super(component, rootView, layoutId);
    this.iconView = iconView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.buttonLayout = buttonLayout;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }

  public abstract void setSiMiActivity(SiMiActivity item);
}
