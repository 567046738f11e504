/*
 * Checks on an activity's behalf whether the permissions are granted. It checks once the system's
 * request returns (request code 66) and again once the settings screen returns (code 55).
 */
package app.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Intent;

import common.util.AppUtils;

/**
 * Asks for permissions on an activity's behalf. When all are granted it calls listener.onCancel();
 * otherwise a dialog offers to give up (listener.onConfirm()) or to open the app's settings, and
 * the permissions are checked again on the way back.
 */
public class PermissionFragment extends Fragment {
    public DialogActionListener listener;
    public Activity activity;
    public String[] permissions;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 66) {
            // The result's own array replaces the stored list, so check tests exactly the
            // permissions that were asked for.
            this.permissions = permissions;
            check();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 55) {
            check();
        }
    }

    public void check() {
        // activity, permissions and listener must all be set before any check runs.
        if (AppUtils.getDeniedPermissions(activity, permissions).isEmpty()) {
            listener.onCancel();
        } else {
            // The dialog is not cancelable, so it ends only through one of its two buttons.
            new AlertDialog.Builder(activity)
                    .setMessage("未获得存储权限，无法继续。可以在设置中开启。")
                    .setNegativeButton("取消", new DialogDismissListener(this))
                    .setPositiveButton("去设置", new OpenSettingsListener(this))
                    .setCancelable(false)
                    .show();
        }
    }
}
