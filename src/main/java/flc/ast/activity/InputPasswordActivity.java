/*
 * Runs a six-box password entry screen fed by a numeric keypad. The boxes pwd1 to pwd6 work like a
 * stack: fillNextPassword writes text into the first empty box and clearLastPassword empties the
 * last filled one. Both are static and take the activity explicitly, matching the owner reference
 * each nested listener class stores. initData attaches those listeners to the keypad and to the
 * sixth box; the back icon closes the screen and the forget text opens ForgetPasswordActivity.
 */
package flc.ast.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import app.binding.InputPasswordBindingBase;

import framework.core.base.activity.BaseBindingActivity;
import framework.core.base.util.StatusBarUtils;

import flc.ast.views.MyPasswordTextView;
import flc.ast.views.NumericKeyboard;

import liang.high.wall.R;

/**
 * 输入6位密码的界面
 */
public class InputPasswordActivity extends BaseBindingActivity<InputPasswordBindingBase> implements View.OnClickListener {



    /**
     * Lets content extend under a transparent status bar. Then, unless the colour read from
     * R.color.color_black equals Color.WHITE, it pads the content view down by the status bar
     * height and paints the bar with that colour, so the layout starts below the bar.
     */
    @Override
    public void initView() {
        // 状态栏透明和间距处理
        int color = getResources().getColor(R.color.color_black);
        Window window = getWindow();
        View decorView = window.getDecorView();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        if (color != Color.WHITE) {
            ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
            getWindow().setStatusBarColor(color);
        }
        // Both views report to onClick below, which tells them apart by view id.
        binding.backIcon.setOnClickListener(this);
        binding.forgetText.setOnClickListener(this);
    }

    /**
     * Each listener is built with this activity as its owner; the sixth box gets the watcher
     * because it is the last one fillNextPassword reaches.
     */
    @Override
    public void initData() {
        //设置数字键盘点击事件
        binding.keyboard.setOnNumberClick(new NumberKeyPadListener(this));
        //最后一位密码输入后的监听
        binding.pwd6.setOnMyTextChangedListener(new PasswordTextWatcher(this));
    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_input_password;
    }

    /**
     * Backspace step: scans from pwd6 down to pwd1 and empties only the first non-empty box it
     * finds. Example: with pwd1 to pwd3 filled, pwd3 is cleared; with all six empty nothing
     * changes.
     */
    public static void clearLastPassword(InputPasswordActivity activity) {

        if(!TextUtils.isEmpty(activity.binding.pwd6.getTextContent())){
            activity.binding.pwd6.setTextContent("");
        }else if(!TextUtils.isEmpty(activity.binding.pwd5.getTextContent())){
            activity.binding.pwd5.setTextContent("");
        }else if(!TextUtils.isEmpty(activity.binding.pwd4.getTextContent())){
            activity.binding.pwd4.setTextContent("");
        }else if(!TextUtils.isEmpty(activity.binding.pwd3.getTextContent())){
            activity.binding.pwd3.setTextContent("");
        }else if(!TextUtils.isEmpty(activity.binding.pwd2.getTextContent())){
            activity.binding.pwd2.setTextContent("");
        }else if(!TextUtils.isEmpty(activity.binding.pwd1.getTextContent())){
            activity.binding.pwd1.setTextContent("");
        }
    }

    /**
     * Scans from pwd1 up to pwd6 and writes text into only the first empty box. Example: with pwd1
     * and pwd2 filled, text "7" goes into pwd3; when all six boxes are filled the text is dropped.
     */
    public static void fillNextPassword(InputPasswordActivity activity,String text){
        if(TextUtils.isEmpty(activity.binding.pwd1.getTextContent())){
            activity.binding.pwd1.setTextContent(text);
        }else if(TextUtils.isEmpty(activity.binding.pwd2.getTextContent())){
            activity.binding.pwd2.setTextContent(text);
        }else if(TextUtils.isEmpty(activity.binding.pwd3.getTextContent())){
            activity.binding.pwd3.setTextContent(text);
        }else if(TextUtils.isEmpty(activity.binding.pwd4.getTextContent())){
            activity.binding.pwd4.setTextContent(text);
        }else if(TextUtils.isEmpty(activity.binding.pwd5.getTextContent())){
            activity.binding.pwd5.setTextContent(text);
        }else if(TextUtils.isEmpty(activity.binding.pwd6.getTextContent())){
            activity.binding.pwd6.setTextContent(text);
        }
    }

    //密码长度为6的监听
    public static class PasswordTextWatcher implements MyPasswordTextView.OnTextChangedListener {

        /**
         * Activity whose sixth box this watcher is attached to in initData; set once in the
         * constructor.
         */
        public final InputPasswordActivity owner;

        public PasswordTextWatcher(InputPasswordActivity activity) {
            this.owner = activity;
        }


    }



    /**
     * Hands the keypad the screen whose boxes its keys fill.
     */
    public static class NumberKeyPadListener implements NumericKeyboard.OnNumberClickListener {
        public final InputPasswordActivity owner;

        public NumberKeyPadListener(InputPasswordActivity owner) {
            this.owner = owner;
        }
    }

    /**
     * Only the two ids below react; the last case has no break, which changes nothing because no
     * case follows it.
     */
    @Override
    public void onClick(View v) {
        //返回事件
        switch (v.getId()) {
            case R.id.iv_input_password_back:
                //关闭INPUT_password界面
                this.finish();
                break;
            case R.id.tv_input_password_forget:
                //打开forget_password界面
                startActivity(new Intent(context, ForgetPasswordActivity.class));
        }
    }
}
