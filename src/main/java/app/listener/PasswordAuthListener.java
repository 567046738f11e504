/*
 * Reacts to a dialog's two actions on behalf of the watcher's owner screen. Confirm shows a short
 * toast saying authorization failed, while cancel opens SiMiActivity and finishes the owner.
 */
package app.listener;

import android.content.Intent;
import android.widget.Toast;

import app.ui.dialog.DialogActionListener;

import flc.ast.activity.InputPasswordActivity.PasswordTextWatcher;
import flc.ast.activity.SiMiActivity;

/**
 * 密码认证监听器
 */
public class PasswordAuthListener implements DialogActionListener {
  public final PasswordTextWatcher listener;

  public PasswordAuthListener(PasswordTextWatcher listener) {
    this.listener = listener;
  }

  @Override
  public void onConfirm() {
    Toast.makeText(listener.owner, "授权失败", Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onCancel() {
    listener.owner.startActivity(new Intent(listener.owner.context, SiMiActivity.class));
    listener.owner.finish();
  }
}
