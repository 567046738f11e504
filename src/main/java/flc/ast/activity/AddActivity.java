/*
 * Lets the user take a photo or pick one from the gallery, turns the result into a file path
 * stored in ImageHolder.imagePath, and then opens EditActivity, which reads that path. onClick
 * launches the camera with request code 100 or the picker with 200, and onActivityResult matches
 * those same codes, so the two must stay in step or results are ignored.
 */
package flc.ast.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import common.util.AppUtils;

import framework.core.base.activity.BaseActivity;
import framework.core.base.util.ResultHelper;
import base.viewmodel.BaseViewModel;

import java.io.File;
import java.io.IOException;

import app.binding.AbstractAddBinding;
import app.ui.dialog.ImageHolder;
import app.viewmodel.AddViewModel;
import liang.high.wall.R;

public class AddActivity extends BaseActivity<AbstractAddBinding> {

    @Override
    public int getLayoutId() {
        // Besides returning the layout id, this clears status bar translucency and makes the bar
        // transparent, with content laid out beneath it.
        Window window = getWindow();
        View decorView = window.getDecorView();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        return R.layout.add_activity;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        ResultHelper.handleResult(requestCode, resultCode);
        // A cancelled or failed pick or capture does nothing.
        if (resultCode == RESULT_OK) {
            // Request 100 is the camera capture: its small Bitmap comes back in the "data" extra
            // and is written to one fixed file under external storage, so each capture replaces
            // the previous one.
            if (requestCode == 100) {
                Bitmap bitmap = (Bitmap) intent.getExtras().get("data");
                File file = new File(Environment.getExternalStorageDirectory() + "/cartoon/photo.png");
                if (!file.exists()) {
                    try {
                        // A creation failure is only logged; the save below still runs on the same
                        // path.
                        file.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                AppUtils.saveBitmap(file.getPath(), bitmap);
                ImageHolder.imagePath = file.getPath();
            } else if (requestCode == 200) {
                ImageHolder.imagePath = ImageHolder.getPathFromUri(this.context, intent.getData());
            } else {
                return;
            }
            // EditActivity loads its background from ImageHolder.imagePath, which both branches
            // above set first.
            startActivity(new Intent(this, EditActivity.class));
        }
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        binding.setActivity(this);
    }

    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.paizhao:
                //Android 6.0及以上环境 需要申请相机权限
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                } else {
                    startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 100);
                }
                break;
            case R.id.shangchuan:
                // Opens the picker over external images; its result arrives with request code 200.
                intent = new Intent(Intent.ACTION_PICK, null);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(intent, 200);
                break;
        }
    }

    @Override
    public BaseViewModel createViewModel() {
        return new ViewModelProvider(this).get(AddViewModel.class);
    }

    @Override
    public void onEvent(Object data) {

    }
}
