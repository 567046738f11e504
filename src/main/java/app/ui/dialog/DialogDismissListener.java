/*
 * Dialog button handler that closes the dialog, then reports confirmation through the host
 * fragment's listener.
 */
package app.ui.dialog;

import android.content.DialogInterface;

public class DialogDismissListener implements DialogInterface.OnClickListener {
    public final PermissionFragment host;

    public DialogDismissListener(PermissionFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The confirm callback runs only after the dialog is already dismissed.
        this.host.listener.onConfirm();
    }
}
