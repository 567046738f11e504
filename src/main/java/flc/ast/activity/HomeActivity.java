/*
 * Shows the app's main screen with two tabs and, while the "isFirst" preference reads true (its
 * default), a consent dialog first. getLayoutId builds that dialog from a DialogConfig, with both
 * clickable agreement links and both buttons wired to one DialogController and FirstRunListener
 * pair. It then makes the window draw under a transparent status bar. initView attaches both tab
 * fragments once, and onClick swaps which one is visible through switchFragment. The add button
 * opens AddActivity.
 */
package flc.ast.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.binding.HomeBindingBase;
import app.listener.FirstRunListener;
import app.ui.fragment.HomeFragment;
import app.ui.fragment.MineFragment;
import app.viewmodel.HomeViewModel;

import framework.core.base.activity.BaseActivity;
import base.viewmodel.BaseViewModel;
import lib.base.privacy.dialog.DialogConfig;
import lib.base.privacy.dialog.DialogController;
import lib.base.privacy.dialog.NegativeClickListener;
import lib.base.privacy.dialog.PositiveClickListener;
import lib.base.privacy.dialog.PrivacyClickSpan;
import lib.base.privacy.dialog.UserAgreementClickSpan;

import java.util.ArrayList;

import liang.high.wall.R;

/**
 * Both tab fragments stay attached for the activity's life, so switching tabs only toggles
 * visibility and each fragment keeps its own state.
 */
public class HomeActivity extends BaseActivity<HomeBindingBase> {

    /**
     * Index 0 holds HomeFragment and index 1 holds MineFragment; onClick and initView depend on
     * this order.
     */
    public ArrayList<Fragment> fragments;
    /**
     * Must always point at the visible fragment, because switchFragment hides whatever this holds.
     */
    public Fragment currentFragment;

    @Override
    public int getLayoutId() {
        // A missing key counts as a first run, since getBoolean falls back to true.
        SharedPreferences sp = getSharedPreferences("sp_config", MODE_PRIVATE);
        boolean isFirst = sp.getBoolean("isFirst", true);
        if (isFirst) {
            DialogConfig dialogConfig = new DialogConfig("温馨提示");
            dialogConfig.titleColor = Color.rgb(0xff, 0, 0);
            dialogConfig.backgroundColor = Color.rgb(0xff, 0xff, 0xff);
            dialogConfig.negativeText = "不同意";

            DialogController controller = new DialogController();
            FirstRunListener listener = new FirstRunListener(this);
            // The message must contain both bracketed titles: when indexOf returns -1, setSpan
            // gets a negative start and throws IndexOutOfBoundsException.
            SpannableString messageSpan = new SpannableString(dialogConfig.message);
            int linkColor = dialogConfig.linkColor;
            // Each range gets two spans, one for the link colour and one for the click handler.
            // Both click handlers share the controller and listener with the buttons.
            ForegroundColorSpan privacyCS = new ForegroundColorSpan(linkColor);
            ForegroundColorSpan userCS = new ForegroundColorSpan(linkColor);
            PrivacyClickSpan privacyClickSpan = new PrivacyClickSpan(controller, listener);
            UserAgreementClickSpan userAgreementClickSpan = new UserAgreementClickSpan(controller, listener);
            int privacyStart = messageSpan.toString().indexOf("《隐私政策》");
            int userStart = messageSpan.toString().indexOf("《用户协议》");
            // SPAN_INCLUSIVE_EXCLUSIVE sets the end at start plus the title length, so a
            // six-character title found at index 40 covers 40 to 46.
            messageSpan.setSpan(privacyCS, privacyStart, privacyStart + "《隐私政策》".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            messageSpan.setSpan(userCS, userStart, userStart + "《用户协议》".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            messageSpan.setSpan(privacyClickSpan, privacyStart, privacyStart + "《隐私政策》".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            messageSpan.setSpan(userAgreementClickSpan, userStart, userStart + "《用户协议》".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            // The dialog is assembled by hand: a vertical LinearLayout as the body, an optional
            // custom title, and a rounded window background.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            LinearLayout rootLayout = new LinearLayout(this);
            rootLayout.setOrientation(LinearLayout.VERTICAL);
            //标题：type 为 1 显示 banner，为 0 显示文字
            if (dialogConfig.type == 1) {
                //banner
                LinearLayout.LayoutParams bannerLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                ImageView imageView = new ImageView(this);
                imageView.setBackground(getResources().getDrawable(0));
                rootLayout.addView(imageView, bannerLp);
            } else if (dialogConfig.type == 0) {
                TextView title = new TextView(this);
                title.setTextColor(dialogConfig.titleColor);
                title.setText(dialogConfig.title);
                title.setTextSize(dialogConfig.titleSize);
                title.setGravity(Gravity.CENTER);
                title.setPadding(0, 30, 0, 0);
                // The text title goes to the builder as the custom title, not into rootLayout, so
                // it sits above the body.
                builder.setCustomTitle(title);
            }
            TextView msgView = new TextView(this);
            msgView.setText(messageSpan);
            msgView.setTextColor(dialogConfig.contentColor);
            msgView.setTextSize(dialogConfig.contentSize);
            // Without LinkMovementMethod the TextView would not pass taps to the click spans, and
            // the links would do nothing.
            msgView.setMovementMethod(LinkMovementMethod.getInstance());
            msgView.setHighlightColor(Color.TRANSPARENT); //设置点击后的颜色为透明
            msgView.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams contentLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            contentLp.setMargins(20, 50, 20, 20);
            contentLp.gravity = Gravity.CENTER_HORIZONTAL;
            rootLayout.addView(msgView, contentLp);
            builder.setView(rootLayout);
            builder.setNegativeButton(dialogConfig.negativeText, new NegativeClickListener(controller, listener));
            builder.setPositiveButton(dialogConfig.positiveText, new PositiveClickListener(controller, listener));
            AlertDialog dialog = builder.create();
            // Not cancelable, so back presses and outside taps cannot dismiss it; only the two
            // buttons close it.
            dialog.setCancelable(false);
            //背景和圆角
            float cornerRadius = dialogConfig.cornerRadius * getResources().getDisplayMetrics().density;
            // RoundRectShape takes an x and a y radius for each of the four corners, hence eight
            // equal values.
            float[] outterR = new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius};
            RoundRectShape roundRectShape = new RoundRectShape(outterR, null, null);
            ShapeDrawable background = new ShapeDrawable(roundRectShape);
            background.getPaint().setColor(dialogConfig.backgroundColor);
            background.getPaint().setAntiAlias(true);
            background.getPaint().setStyle(Paint.Style.FILL);
            dialog.getWindow().setBackgroundDrawable(background);
            // show() must come before getButton, because AlertDialog returns null for its buttons
            // until the dialog has been created.
            dialog.show();
            //修改按钮样式
            Button buttonYes = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            Button buttonNo = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            buttonYes.setTextSize(dialogConfig.positiveSize);
            buttonYes.setTextColor(dialogConfig.positiveColor);
            buttonNo.setTextSize(dialogConfig.negativeSize);
            buttonNo.setTextColor(dialogConfig.negativeColor);
            //自定义按钮布局
            LinearLayout.LayoutParams buttonLp = (LinearLayout.LayoutParams) buttonYes.getLayoutParams();
            buttonLp.weight = 10;
            buttonYes.setLayoutParams(buttonLp);
            buttonNo.setLayoutParams(buttonLp);
        }

        // Clearing the translucent flag and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets
        // setStatusBarColor take effect. The layout flags let content extend under the
        // now-transparent status bar.
        Window window = getWindow();
        View decorView = window.getDecorView();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        return R.layout.activity_home;
    }

    @Override
    public void onEvent(Object data) {

    }

    @Override
    public BaseViewModel createViewModel() {
        // The ViewModel is scoped to this activity, so it survives configuration changes.
        return new ViewModelProvider(this).get(HomeViewModel.class);
    }

    @Override
    public void initView() {
        fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(new MineFragment());
        // The second fragment is added and hidden in its own transaction before the first is
        // added, so only index 0 is visible at start.
        getSupportFragmentManager().beginTransaction().add(R.id.main_fragment, fragments.get(1)).hide(fragments.get(1)).commit();
        getSupportFragmentManager().beginTransaction().add(R.id.main_fragment, fragments.get(0)).commit();
        this.currentFragment = fragments.get(0);
    }

    @Override
    public void initData() {
        // Exposes this activity to the layout's binding variable, which lets the layout reach
        // onClick.
        binding.setHomeActivity(this);
    }

    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.add) {
            startActivity(new Intent(this, AddActivity.class));
        } else if (id == R.id.menu_left) {
            // Selecting a tab also swaps the bar's background and icon drawables to match it.
            switchFragment(fragments.get(0));
            binding.leftLayout.setBackgroundResource(R.drawable.aabeijing);
            binding.rightIcon.setImageResource(R.drawable.aashouye);
            binding.centerIcon.setImageResource(R.drawable.aawode);
        } else if (id == R.id.menu_right) {
            switchFragment(fragments.get(1));
            binding.centerIcon.setImageResource(R.drawable.aawd);
            binding.rightIcon.setImageResource(R.drawable.aasy);
            binding.leftLayout.setBackgroundResource(R.drawable.aawdbj);
        }
    }

    public void switchFragment(Fragment targetFragment) {
        // Compares identity, so tapping the active tab commits no transaction.
        if (currentFragment == targetFragment) {
            return;
        }
        getSupportFragmentManager().beginTransaction().hide(currentFragment).show(targetFragment).commit();
        currentFragment = targetFragment;
    }
}
