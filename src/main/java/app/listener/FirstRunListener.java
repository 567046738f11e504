/*
 * Handles a yes or no result for the home activity: success stores isFirst as false in the
 * sp_config preferences, and failure finishes the activity.
 */
package app.listener;

import android.content.Context;

import lib.base.util.callback.ResultCallback;

import flc.ast.activity.HomeActivity;

/**
 * 首次运行结果监听器
 */
public class FirstRunListener implements ResultCallback {
  public final HomeActivity activity;

  public FirstRunListener(HomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleResult(boolean success) {
    if (success) {
      activity.getSharedPreferences("sp_config", Context.MODE_PRIVATE).edit().putBoolean("isFirst", false).apply();
    } else {
      activity.finish();
    }
  }
}
