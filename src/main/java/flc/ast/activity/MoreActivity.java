/*
 * Shows a menu of image categories, and tapping an entry opens ImageListActivity with a fixed
 * title string in the "title" extra. The back view closes the screen instead. getLayoutId also
 * sets up a transparent status bar with content drawn behind it, so that window setup runs
 * whenever the base class asks for the layout. initData hands this activity to the binding through
 * setMoreActivity.
 */
package flc.ast.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;

import app.binding.MoreBindingBase;
import app.viewmodel.MoreViewModel;

import framework.core.base.activity.BaseActivity;
import base.viewmodel.BaseViewModel;

import liang.high.wall.R;

public class MoreActivity extends BaseActivity<MoreBindingBase> {

    @Override
    public BaseViewModel createViewModel() {
        // The view model comes from a ViewModelProvider scoped to this activity, so the same
        // instance is returned across configuration changes.
        return new ViewModelProvider(this).get(MoreViewModel.class);
    }

    @Override
    public int getLayoutId() {
        //透明状态栏，内容延伸到状态栏下
        Window window = getWindow();
        View decorView = window.getDecorView();
        // setStatusBarColor only takes effect when FLAG_TRANSLUCENT_STATUS is cleared and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set. The two layout flags let the content extend
        // under the bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The colour is fully transparent, so content laid out behind the status bar shows
        // through.
        window.setStatusBarColor(Color.TRANSPARENT);
        return R.layout.more_activity;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // The activity is passed to the layout binding as its MoreActivity variable.
        binding.setMoreActivity(this);
    }

    @Override
    public void onEvent(Object o) {

    }

    public void onClick(View view) {
        // The intent is built before the switch, but only the cases that set a title reach
        // startActivity. Back and unknown ids return early.
        Intent intent = new Intent(this, ImageListActivity.class);
        String title = "";
        switch (view.getId()) {
            case R.id.back:
                finish();
                return;
            case R.id.menu_fj: {
                title = "风景";
                break;
            }
            case R.id.menu_ys: {
                title = "影视";
                break;
            }
            case R.id.menu_dw: {
                title = "动物";
                break;
            }
            case R.id.menu_ty: {
                title = "体育";
                break;
            }
            case R.id.menu_om: {
                title = "欧美";
                break;
            }
            case R.id.menu_ms: {
                title = "美食";
                break;
            }
            case R.id.menu_jz: {
                title = "建筑";
                break;
            }
            case R.id.menu_qx: {
                title = "清新";
                break;
            }
            default:
                return;
        }
        // For example, tapping menu_dw sends the title "动物" under the "title" key.
        intent.putExtra("title", title);
        startActivity(intent);
    }
}
