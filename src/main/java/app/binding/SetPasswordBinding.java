/*
 * Binds the password setup screen without any expressions. The constructor maps nine views, eight
 * by resource id plus the root in slot 0, and exposes them through the parent's fields.
 * setVariable accepts only id 7 and keeps nothing, and executeBindings just clears the dirty
 * flags, so nothing on this screen reacts to a binding pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.activity.SetPasswordActivity;

import liang.high.wall.R;

public class SetPasswordBinding extends AbstractSetPasswordBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Resource ids map to slots 1 to 8; slot 0 is the root, so mapBindings is asked for 9
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_set_password_back, 1);
        sViewsWithIds.put(R.id.et_set_password, 2);
        sViewsWithIds.put(R.id.iv_set_password_see, 3);
        sViewsWithIds.put(R.id.et_set_password_again, 4);
        sViewsWithIds.put(R.id.tv_set_password_problem, 5);
        sViewsWithIds.put(R.id.iv_set_password_refresh, 6);
        sViewsWithIds.put(R.id.et_set_password_answer, 7);
        sViewsWithIds.put(R.id.tv_set_password_confirm, 8);
    }
    public final LinearLayout mboundView0;

    public SetPasswordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private SetPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, not slot order. Slot 2 becomes
        // passwordInput, slot 4 passwordAgainInput and slot 7 answerInput, and slots 1, 6 and 3
        // become the back, refresh and see icons.
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (EditText) bindings[4]
            , (EditText) bindings[7]
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (ImageView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; the other eight views were found by id and carry no
        // binding tag to remove.
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // 0x2 marks the first pass, so hasPendingBindings() reports pending work right after construction.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // For id 7, a value that is not a SetPasswordActivity throws ClassCastException even
            // though it is then discarded; any other id returns false.
            if (7 == variableId) {
                // the click handler is only type-checked; this layout binds nothing to it
                SetPasswordActivity click = (SetPasswordActivity) variable;
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // This layout binds no expressions, so executeBindings() only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the first-pass bit only so that hasPendingBindings reports work until the next
            // pass clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observables, after construction only invalidateAll sets a dirty flag.
        return false;
    }
}
