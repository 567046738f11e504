/*
 * Profile-style screen with three menu actions bound through the layout: share a plain-text
 * recommendation of the app, open its store page, or open a feedback web page. initData hands this
 * fragment to the binding so the menu views reach onClick. Each action starts another app or
 * screen and keeps no state in the fragment.
 */
package app.ui.fragment;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import app.binding.ItemMenuBaseBinding;
import app.viewmodel.MineViewModel;
import base.ui.BaseFragment;
import base.viewmodel.BaseViewModel;

import liang.high.wall.R;

import flc.ast.activity.WebActivity;

public class MineFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        return R.layout.mine_fragment;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        ((ItemMenuBaseBinding) binding).setViewModel(this);
    }

    @Override
    public void onLazyLoad(Object data) {

    }

    @Override
    public BaseViewModel createViewModel() {
        // Scoped to this fragment, unlike HomeFragment's activity-scoped view model.
        return new ViewModelProvider(this).get(MineViewModel.class);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shareApp:
                // Share text is this prefix, the app's visible label, then a closing phrase.
                StringBuilder st = new StringBuilder("这么实用有趣的APP，赶快搜索");
                String name;
                try {

                    PackageManager packageManager = context.getPackageManager();
                    PackageInfo packageInfo = packageManager.getPackageInfo(
                            context.getPackageName(), 0);
                    // loadLabel gives the label users see, not the package name.
                    name = packageInfo.applicationInfo.loadLabel(packageManager).toString();
                } catch (Exception e) {
                    // On failure the share still goes out, just without the app name.
                    name = "";
                    e.printStackTrace();
                }

                String msg = st.append(name).append("来下载体验下吧！").toString();
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                // NEW_TASK lets the start succeed even when context is not an Activity.
                sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT, msg);
                // The chooser lets the user pick the target app; its title is empty.
                context.startActivity(Intent.createChooser(sendIntent, ""));
                break;
            case R.id.pingjia:
                try {
                    // The market: scheme needs an installed store app; without one startActivity
                    // throws and the catch below shows a toast instead.
                    Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(context, "您的手机没有安装Android应用市场", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
                break;
            case R.id.jianyi:
                // Opens the feedback page inside the app's own WebActivity.
                WebActivity.open(context, "https://api.example/feedback/YOUR_APP_ID");
                break;
        }
    }
}
