/*
 * Dialog button handler that closes the dialog and sends the user to the system's app-details
 * screen for this package, where settings such as permissions can be changed.
 */
package app.ui.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class OpenSettingsListener implements DialogInterface.OnClickListener {
    public final PermissionFragment host;

    public OpenSettingsListener(PermissionFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Open this app's system settings page
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Settings reads the package name from the scheme-specific part of this package: URI; the
        // fragment stays null.
        intent.setData(Uri.fromParts("package", host.activity.getPackageName(), null));
        // The result returns to the host fragment's onActivityResult tagged with request code 55.
        host.startActivityForResult(intent, 55);
    }
}
