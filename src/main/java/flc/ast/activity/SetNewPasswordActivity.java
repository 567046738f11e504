/*
 * Lets the user type a new password twice and, when the first field is not empty and both fields
 * match, stores it with AppUtils and closes. initView styles the status bar and registers this
 * activity as the click listener for the back, visibility and confirm views. onClick then
 * dispatches by view id. visibilityMode carries the masking state from one eye-icon tap to the
 * next.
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

import app.binding.SetNewPasswordBindingBase;

import framework.core.base.activity.BaseBindingActivity;
import framework.core.base.util.StatusBarUtils;

import liang.high.wall.R;

public class SetNewPasswordActivity extends BaseBindingActivity<SetNewPasswordBindingBase> implements View.OnClickListener {
    /**
     * Starts at 1. While it is 1, the next eye tap masks both fields and sets it to 2. While it is
     * 2, the next tap reveals them and sets it back to 1.
     */
    public int visibilityMode = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_new_password;
    }

    @Override
    public void initView() {
        int parseColor = Color.parseColor("#F6F6F6");
        //透明状态栏，内容延伸到状态栏下
        Window window = getWindow();
        View decorView = window.getDecorView();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // "#F6F6F6" is never Color.WHITE, so this branch always runs. The content is
        // pushed below the status bar, and the bar turns gray, replacing the transparent color set
        // above.
        if (parseColor != Color.WHITE) {
            ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
            getWindow().setStatusBarColor(parseColor);
        }
        // Each of these views routes its tap to onClick below, which tells them apart by view id.
        binding.backIcon.setOnClickListener(this);
        binding.seeIcon.setOnClickListener(this);
        binding.confirmText.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_set_new_password_back:
                finish();
                break;
            case R.id.iv_set_new_password_see:
                //切换密码的显示与隐藏
                if (visibilityMode == 1) {
                    binding.seeIcon.setImageResource(R.drawable.aaby);
                    // Both fields switch together, so the password and its confirmation always
                    // share one display mode.
                    binding.passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    binding.confirmEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    visibilityMode = 2;
                } else {
                    binding.seeIcon.setImageResource(R.drawable.aayj);
                    // HideReturnsTransformationMethod shows the typed characters and only hides
                    // carriage returns, so this branch makes both fields readable.
                    binding.passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    binding.confirmEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    visibilityMode = 1;
                }
                break;
            case R.id.tv_set_new_password_confirm:
                int tipRes;
                // Only the first field is checked for emptiness. An empty confirmation with text
                // in the first field fails the equality test instead. For example, "abc" with
                // "abc" saves, while "abc" with "abd" shows password_error_tips.
                if (TextUtils.isEmpty(binding.passwordEdit.getText().toString())) {
                    tipRes = R.string.input_password_title;
                } else if (binding.confirmEdit.getText().toString().equals(binding.passwordEdit.getText().toString())) {
                    // The new password is stored under the "password" key, then the screen
                    // closes.
                    AppUtils.putString(context, "password", binding.passwordEdit.getText().toString());
                    finish();
                    // This break skips the toast below, so a successful save shows no tip.
                    break;
                } else {
                    tipRes = R.string.password_error_tips;
                }
                // Both failing branches set tipRes before reaching here, so the toast always has a
                // message resource.
                Toast.makeText(this, tipRes, Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
