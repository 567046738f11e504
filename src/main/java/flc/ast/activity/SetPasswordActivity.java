/*
 * Collects a password, its confirmation and an answer to a security question picked from a fixed
 * list. All three are stored with AppUtils under "password", "problem" and "answer". initData
 * fills questions and shows the first one, and the refresh tap cycles problemText through that
 * list by matching its current text. The eye tap toggles masking of both password fields through
 * visibilityMode. Confirm validates the input before saving and closing.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import common.util.AppUtils;

import app.binding.AbstractSetPasswordBinding;

import framework.core.base.activity.BaseBindingActivity;
import framework.core.base.util.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

import liang.high.wall.R;

public class SetPasswordActivity extends BaseBindingActivity<AbstractSetPasswordBinding> implements View.OnClickListener {
    /**
     * Toggle state for the eye icon: at 1 the next tap masks both fields and sets 2, and at 2 it
     * reveals them and sets 1.
     */
    public int visibilityMode = 1;
    /**
     * Holds the question texts in display order. The refresh loop finds the shown text by
     * equality, so its position in this list decides which question comes next.
     */
    public List<String> questions=new ArrayList<>();
    @Override
    public int getLayoutId() {
        return R.layout.activity_set_password;
    }

    @Override
    public void initView() {
        //利用颜色十六进制代码设置状态栏颜色
        int parseColor = Color.parseColor("#F6F6F6");
        // Same window setup as the other screens: clearing the translucent flag and adding
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the status bar colour be set.
        Window window = getWindow();
        View decorView = window.getDecorView();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // "#F6F6F6" differs from white, so this block runs. It pads the content by the status bar
        // height and replaces the transparent bar colour with the gray.
        if (parseColor != Color.WHITE) {
            ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
            getWindow().setStatusBarColor(parseColor);
        }
        binding.backImage.setOnClickListener(this);
        binding.refreshImage.setOnClickListener(this);
        binding.seeImage.setOnClickListener(this);
        binding.confirmText.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_set_password_back:
                finish();
                break;
            case R.id.iv_set_password_see:
                //切换密码的显示与隐藏
                if (visibilityMode == 1) {
                    binding.seeImage.setImageResource(R.drawable.aaby);
                    binding.passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    binding.passwordAgainInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    visibilityMode = 2;
                } else {
                    binding.seeImage.setImageResource(R.drawable.aayj);
                    binding.passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    binding.passwordAgainInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    visibilityMode = 1;
                }
                break;
            case R.id.tv_set_password_confirm:
                // Checks run in order: empty password, mismatch, then empty answer. The first
                // failure shows its tip, and nothing is stored.
                if (TextUtils.isEmpty(binding.passwordInput.getText().toString())) {
                    Toast.makeText(this, R.string.input_password_title, Toast.LENGTH_SHORT).show();
                } else if (!binding.passwordAgainInput.getText().toString().equals(binding.passwordInput.getText().toString())) {
                    Toast.makeText(this, R.string.password_error_tips, Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(binding.answerInput.getText())) {
                    Toast.makeText(this, "请输入密保答案", Toast.LENGTH_SHORT).show();
                } else {
                    AppUtils.putString(context, "password", binding.passwordInput.getText().toString());
                    // The question saved is whichever one problemText shows at confirm time, which
                    // is the one the user cycled to with refresh.
                    AppUtils.putString(context, "problem", binding.problemText.getText().toString());
                    AppUtils.putString(context, "answer", binding.answerInput.getText().toString());
                    finish();
                }
                break;
            case R.id.iv_set_password_refresh:
                //切换到下一个密保问题，最后一个之后回到第一个
                for (int i = 0; i < questions.size(); i++) {
                    // With three questions, if the third is shown (i is 2, which equals size - 1),
                    // the text wraps to index 0. If the first is shown, it moves to index 1. When
                    // nothing matches, the loop ends and the text stays the same.
                    if (binding.problemText.getText().equals(questions.get(i))) {
                        if (i == questions.size()-1) {
                            binding.problemText.setText(questions.get(0));
                        } else {
                            binding.problemText.setText(questions.get(i + 1));
                        }
                        break;
                    }
                }
                break;
        }
    }

    @Override
    public void initData() {
        questions.add("我的老家在哪？");
        questions.add("我第一次旅游的地方？");
        questions.add("我的小名叫什么？");
        // get(0) needs a non-empty list, which the three adds above guarantee.
        binding.problemText.setText(questions.get(0));
    }
}
