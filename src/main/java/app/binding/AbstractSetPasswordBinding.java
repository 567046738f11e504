/*
 * Declares the password setup screen's views: three text inputs, back, refresh and see icons, and
 * confirm and problem labels. SetPasswordBinding fills them from its mapped views. Unlike the
 * other screens here, this one holds no activity field.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractSetPasswordBinding extends ViewDataBinding {
    public final EditText passwordInput;
    public final EditText passwordAgainInput;
    public final EditText answerInput;
    public final ImageView backImage;
    public final ImageView refreshImage;
    public final ImageView seeImage;
    public final TextView confirmText;
    public final TextView problemText;
    /**
     * Matched by position: the three EditTexts fill passwordInput, passwordAgainInput and
     * answerInput in order, so swapping two same-typed arguments compiles but mixes up the fields.
     */
    public AbstractSetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etSetPassword, EditText etSetPasswordAgain, EditText etSetPasswordAnswer
        , ImageView ivSetPasswordBack, ImageView ivSetPasswordRefresh, ImageView ivSetPasswordSee
        , TextView tvSetPasswordConfirm, TextView tvSetPasswordProblem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.passwordInput = etSetPassword;
        this.passwordAgainInput = etSetPasswordAgain;
        this.answerInput = etSetPasswordAnswer;
        this.backImage = ivSetPasswordBack;
        this.refreshImage = ivSetPasswordRefresh;
        this.seeImage = ivSetPasswordSee;
        this.confirmText = tvSetPasswordConfirm;
        this.problemText = tvSetPasswordProblem;
    }

}
