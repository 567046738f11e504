/*
 * Carries the consent dialog's texts, colours and sizes as public fields with defaults. Only the
 * title must be given, and a caller may change any of the rest.
 */
package lib.base.privacy.dialog;

import android.graphics.Color;

/**
 * How the first-run consent dialog looks and what it says. Sizes are in sp, the corner radius in
 * dp. type 0 shows a text title, type 1 a banner.
 */
public class DialogConfig {
    public String title;
    public String message = "欢迎使用本应用！在使用前，请您仔细阅读《隐私政策》和《用户协议》，了解我们如何收集、使用和保护您的信息。点击“同意”即表示您已阅读并同意上述内容。";
    public String positiveText = "同意";
    public String negativeText = "拒绝";
    public int type = 0;
    public int titleColor = Color.BLACK;
    public int titleSize = 18;
    public int contentColor = Color.DKGRAY;
    public int contentSize = 15;
    /**
     * The links and the positive button share this blue by default.
     */
    public int linkColor = Color.rgb(0x1e, 0x88, 0xe5);
    public int backgroundColor = Color.WHITE;
    public int cornerRadius = 10;
    public int positiveColor = Color.rgb(0x1e, 0x88, 0xe5);
    public int positiveSize = 16;
    public int negativeColor = Color.GRAY;
    public int negativeSize = 16;

    public DialogConfig(String title) {
        this.title = title;
    }
}
