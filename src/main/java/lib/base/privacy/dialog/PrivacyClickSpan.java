/*
 * Opens the privacy policy page when its span of the consent text is clicked. The clicked view's
 * context resolves the URL string and starts WebActivity.
 */
package lib.base.privacy.dialog;

import android.text.style.ClickableSpan;
import android.view.View;

import lib.base.util.callback.ResultCallback;

import liang.high.wall.R;

/**
 * The link in the consent message that opens the page at R.string.privacy_policy_url.
 */
public class PrivacyClickSpan extends ClickableSpan {
    public final DialogController controller;
    public final ResultCallback callback;

    public PrivacyClickSpan(DialogController controller, ResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onClick(View widget) {
        controller.openPage(widget.getContext(), R.string.privacy_policy_url);
    }
}
