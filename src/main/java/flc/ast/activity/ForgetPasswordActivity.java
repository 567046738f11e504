/*
 * Checks the user's answer to the stored security question and, on a match, moves on to
 * SetNewPasswordActivity. The question and the expected answer are read from stored strings under
 * "problem" and "answer".
 */
package flc.ast.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import common.util.AppUtils;

import framework.core.base.activity.BaseBindingActivity;
import framework.core.base.util.StatusBarUtils;

import app.binding.ForgetPasswordBindingBase;
import liang.high.wall.R;

public class ForgetPasswordActivity extends BaseBindingActivity<ForgetPasswordBindingBase> implements View.OnClickListener {

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    public void initView() {
        // This colour is not white, so the branch below always runs: the content is padded down by
        // the status bar height and the bar is coloured, because the flags above let content run
        // under it.
        int statusBarColor = Color.parseColor("#F6F6F6");
        Window window = getWindow();
        View decorView = window.getDecorView();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        if (statusBarColor != Color.WHITE) {
            ViewGroup contentView = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
            contentView.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
            getWindow().setStatusBarColor(statusBarColor);
        }
        binding.backIcon.setOnClickListener(this);
        binding.confirmText.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The question text is the stored string under key "problem", with "" as fallback.
        binding.problemText.setText(AppUtils.getString(this.context, "problem", ""));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_forget_password_back) {
            finish();
        } else if (id==R.id.tv_forget_password_confirm){
            // An empty answer only shows a hint, and no comparison is made.
            if (TextUtils.isEmpty(binding.answerEdit.getText().toString())){
                Toast.makeText(this, R.string.forget_password_answer_tips, Toast.LENGTH_SHORT).show();
            }else if (!AppUtils.getString(context, "answer", "").equals(binding.answerEdit.getText().toString())) {
                Toast.makeText(this, R.string.forget_password_answer_error, Toast.LENGTH_SHORT).show();
                binding.answerEdit.setText("");
            }else {
                // Finishing here removes this screen from the back stack once the answer is right.
                startActivity(new Intent(context, SetNewPasswordActivity.class));
                finish();
            }
        }
    }
}
