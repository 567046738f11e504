/*
 * Reports refusal: a click on the dialog's negative button passes false through the controller to
 * the callback. The dialog and the button index are not read.
 */
package lib.base.privacy.dialog;

import android.content.DialogInterface;

import lib.base.util.callback.ResultCallback;

/**
 * The consent dialog's negative button: reports false.
 */
public class NegativeClickListener implements DialogInterface.OnClickListener {
    public final DialogController controller;
    public final ResultCallback callback;

    public NegativeClickListener(DialogController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        controller.choose(callback, false);
    }
}
