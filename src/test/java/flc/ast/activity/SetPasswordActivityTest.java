/*
 * Checks the first-time password screen, which the private-album button opens while no password is
 * stored. One test walks the confirm checks in order: empty password, mismatched repeat, then
 * missing answer, each showing a toast and leaving the screen open. It then checks the refresh
 * button's cycling of the security question, and finally that password, question and answer are
 * all stored and the screen finishes. The other test checks that the eye button masks and unmasks
 * both password fields and swaps its icon.
 */
package flc.ast.activity;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import org.junit.Test;

import common.util.AppUtils;
import liang.high.wall.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class SetPasswordActivityTest extends ScreenTest {

    /**
     * Empty favourites and no stored password, so the private-album button must lead here.
     */
    private static SetPasswordActivity open() {
        LikeActivity like = LikeActivityTest.favourites();
        tap(like, R.id.simi);
        return next(like, SetPasswordActivity.class);
    }

    @Test
    public void checksEachFieldInTurnThenStoresThePassword() {
        SetPasswordActivity screen = open();
        tap(screen, R.id.tv_set_password_confirm);
        assertEquals(screen.getString(R.string.input_password_title), toast());

        screen.binding.passwordInput.setText("123456");
        screen.binding.passwordAgainInput.setText("123465");
        tap(screen, R.id.tv_set_password_confirm);
        assertEquals(screen.getString(R.string.password_error_tips), toast());

        screen.binding.passwordAgainInput.setText("123456");
        tap(screen, R.id.tv_set_password_confirm);
        assertEquals("请输入密保答案", toast());
        assertFalse(screen.isFinishing());

        String first = screen.binding.problemText.getText().toString();
        // Three refreshes are expected to bring back the first question and a fourth to show
        // questions.get(1): a cycle of three starting at index 0.
        for (int i = 0; i < 3; i++) {
            tap(screen, R.id.iv_set_password_refresh);
        }
        assertEquals(first, screen.binding.problemText.getText().toString());
        tap(screen, R.id.iv_set_password_refresh);
        String second = screen.binding.problemText.getText().toString();
        assertEquals(screen.questions.get(1), second);

        screen.binding.answerInput.setText("上海");
        tap(screen, R.id.tv_set_password_confirm);
        assertEquals("123456", AppUtils.getString(app(), "password", ""));
        // The stored question is the one showing when confirm is tapped, not the first one shown.
        assertEquals(second, AppUtils.getString(app(), "problem", ""));
        assertEquals("上海", AppUtils.getString(app(), "answer", ""));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void eyeMasksAndShowsBothPasswords() {
        SetPasswordActivity screen = open();
        tap(screen, R.id.iv_set_password_see);
        assertTrue(screen.binding.passwordInput.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertTrue(screen.binding.passwordAgainInput.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(colour(R.drawable.aaby), colour(screen.binding.seeImage.getDrawable()));
        // The refresh image is expected to have no drawable set.
        assertNull(screen.binding.refreshImage.getDrawable());

        tap(screen, R.id.iv_set_password_see);
        assertTrue(screen.binding.passwordInput.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        assertEquals(colour(R.drawable.aayj), colour(screen.binding.seeImage.getDrawable()));
    }
}
