/*
 * Resolves a URL string resource and opens it in WebActivity, or passes the user's yes or no on to
 * a ResultCallback.
 */
package lib.base.privacy.dialog;

import android.content.Context;

import flc.ast.activity.WebActivity;
import lib.base.util.callback.ResultCallback;

/**
 * What the consent dialog's links and buttons do: open a page, or pass the user's choice on.
 */
public class DialogController {

    public void openPage(Context context, int urlRes) {
        WebActivity.open(context, context.getString(urlRes));
    }

    public void choose(ResultCallback callback, boolean agreed) {
        callback.handleResult(agreed);
    }
}
