package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the eight views of the set-password layout. SetPasswordBinding takes them from its
 * bindings array and passes them in.
 */
public abstract class AbstractSetPasswordBinding extends ViewDataBinding {
    public final EditText etSetPassword;
    public final EditText etSetPasswordAgain;
    public final EditText etSetPasswordAnswer;
    public final ImageView ivSetPasswordBack;
    public final ImageView ivSetPasswordRefresh;
    public final ImageView ivSetPasswordSee;
    public final TextView tvSetPasswordConfirm;
    public final TextView tvSetPasswordProblem;
    /**
     * Arguments run three EditTexts, three ImageViews, two TextViews. The subclass call must keep
     * this order, because each cast is tied to a slot.
     */
    public AbstractSetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etSetPassword, EditText etSetPasswordAgain, EditText etSetPasswordAnswer
        , ImageView ivSetPasswordBack, ImageView ivSetPasswordRefresh, ImageView ivSetPasswordSee
        , TextView tvSetPasswordConfirm, TextView tvSetPasswordProblem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSetPassword = etSetPassword;
        this.etSetPasswordAgain = etSetPasswordAgain;
        this.etSetPasswordAnswer = etSetPasswordAnswer;
        this.ivSetPasswordBack = ivSetPasswordBack;
        this.ivSetPasswordRefresh = ivSetPasswordRefresh;
        this.ivSetPasswordSee = ivSetPasswordSee;
        this.tvSetPasswordConfirm = tvSetPasswordConfirm;
        this.tvSetPasswordProblem = tvSetPasswordProblem;
    }

}
