/*
 * Checks the screen for choosing a new password, reached through the forgotten-password flow once
 * an answer is typed. The test first works the eye button, which masks both fields and swaps its
 * icon. It then takes the confirm button's checks in order: an empty password toasts the input
 * prompt, and a confirmation that doesn't match toasts the error tips and keeps the screen open. A
 * matching pair is stored under the password key and finishes the screen.
 */
package flc.ast.activity;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import org.junit.Test;

import common.util.AppUtils;
import liang.high.wall.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SetNewPasswordActivityTest extends ScreenTest {

    @Test
    public void storesTheNewPasswordOnceBothMatch() {
        ForgetPasswordActivity forget = ForgetPasswordActivityTest.open();
        forget.binding.answerEdit.setText("小明");
        tap(forget, R.id.tv_forget_password_confirm);
        SetNewPasswordActivity screen = next(forget, SetNewPasswordActivity.class);

        // Both fields start out readable, so the first tap masks them; after the second tap only
        // the confirmation field is checked.
        tap(screen, R.id.iv_set_new_password_see);
        assertTrue(screen.binding.passwordEdit.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertTrue(screen.binding.confirmEdit.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(colour(R.drawable.aaby), colour(screen.binding.seeIcon.getDrawable()));
        tap(screen, R.id.iv_set_new_password_see);
        assertTrue(screen.binding.confirmEdit.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        assertEquals(colour(R.drawable.aayj), colour(screen.binding.seeIcon.getDrawable()));

        tap(screen, R.id.tv_set_new_password_confirm);
        assertEquals(screen.getString(R.string.input_password_title), toast());
        screen.binding.passwordEdit.setText("654321");
        tap(screen, R.id.tv_set_new_password_confirm);
        assertEquals(screen.getString(R.string.password_error_tips), toast());
        // Still open, so the mismatch neither saved nor closed the screen.
        assertFalse(screen.isFinishing());

        screen.binding.confirmEdit.setText("654321");
        tap(screen, R.id.tv_set_new_password_confirm);
        assertEquals("654321", AppUtils.getString(app(), "password", ""));
        assertTrue(screen.isFinishing());
    }
}
