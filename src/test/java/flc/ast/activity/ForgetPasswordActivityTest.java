/*
 * Tests the forgotten-password screen, reached from the password keypad with a stored question and
 * answer. Confirm answers an empty field with a hint toast and a wrong answer with an error toast
 * and a cleared field. Only the stored answer opens SetNewPasswordActivity and finishes this
 * screen.
 */
package flc.ast.activity;

import org.junit.Test;

import common.util.AppUtils;
import liang.high.wall.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ForgetPasswordActivityTest extends ScreenTest {

    static ForgetPasswordActivity open() {
        // Stored under "problem" and "answer" before opening, so the screen has a question to show
        // and an answer to compare against.
        AppUtils.putString(app(), "problem", "我的小名叫什么？");
        AppUtils.putString(app(), "answer", "小明");
        InputPasswordActivity input = InputPasswordActivityTest.open();
        tap(input, R.id.tv_input_password_forget);
        return next(input, ForgetPasswordActivity.class);
    }

    @Test
    public void onlyTheStoredAnswerLeadsToANewPassword() {
        ForgetPasswordActivity screen = open();
        assertEquals("我的小名叫什么？", screen.binding.problemText.getText().toString());
        tap(screen, R.id.tv_forget_password_confirm);
        assertEquals(screen.getString(R.string.forget_password_answer_tips), toast());

        screen.binding.answerEdit.setText("小红");
        tap(screen, R.id.tv_forget_password_confirm);
        assertEquals(screen.getString(R.string.forget_password_answer_error), toast());
        assertEquals("", screen.binding.answerEdit.getText().toString());

        screen.binding.answerEdit.setText("小明");
        tap(screen, R.id.tv_forget_password_confirm);
        next(screen, SetNewPasswordActivity.class);
        assertTrue(screen.isFinishing());
    }
}
