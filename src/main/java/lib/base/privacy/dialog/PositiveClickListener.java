/*
 * Reports consent: a click on the dialog's positive button passes true through the controller to
 * the callback. The dialog and the button index are not read.
 */
package lib.base.privacy.dialog;

import android.content.DialogInterface;

import lib.base.util.callback.ResultCallback;

/**
 * The consent dialog's positive button: reports true.
 */
public class PositiveClickListener implements DialogInterface.OnClickListener {
    public final DialogController controller;
    public final ResultCallback callback;

    public PositiveClickListener(DialogController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        controller.choose(callback, true);
    }
}
