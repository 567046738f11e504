/*
 * Shows one image full screen as the root background and lets the user toggle it in a saved likes
 * list or write it to external storage. ImageHolder supplies the source through static fields:
 * currentImage "0" means the file at ImageHolder.imagePath, and any other value is a key for
 * ImageHolder.loadDrawable. initView sets the background and the heart icon, and onClick handles
 * back, the heart toggle and saving. Saving first gets storage permissions through a headless
 * PermissionFragment found by tag, then writes the bitmap and broadcasts a media scan.
 */
package flc.ast.activity;

import android.Manifest;
import android.app.FragmentManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import common.util.AppUtils;

import app.binding.ImageDetailBaseBinding;
import app.ui.dialog.DialogActionListener;
import app.ui.dialog.ImageHolder;
import app.ui.dialog.PermissionFragment;
import app.viewmodel.ImageDetailViewModel;

import framework.core.base.activity.BaseActivity;
import base.viewmodel.BaseViewModel;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import liang.high.wall.R;

public class ImageDetailActivity extends BaseActivity<ImageDetailBaseBinding> {
    /**
     * Copied from ImageHolder.currentImage in initView; it must be non-null there, or the equals
     * call throws.
     */
    public String imagePath;
    /**
     * Set each time saving starts and read later by the save callback, possibly after the
     * permission prompt returns.
     */
    public File imageFile;
    public Drawable drawable;

    @Override
    public int getLayoutId() {
        Window window = getWindow();
        View decorView = window.getDecorView();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        return R.layout.image_detail_activity;
    }

    @Override
    public void onEvent(Object data) {

    }

    @Override
    public BaseViewModel createViewModel() {
        return new ViewModelProvider(this).get(ImageDetailViewModel.class);
    }

    @Override
    public void initData() {
        binding.setActivity(this);
    }

    @Override
    public void initView() {
        // ImageHolder.currentImage has to be set before this activity starts.
        imagePath = ImageHolder.currentImage;
        //"0" 表示从 imagePath 文件加载图片
        if (imagePath.equals("0")) {
            binding.titleView.setVisibility(View.GONE);
            // The title bar is hidden only for the file-backed image.
            binding.rootLayout.setBackground(Drawable.createFromPath(ImageHolder.imagePath));
        } else {
            binding.rootLayout.setBackground(ImageHolder.loadDrawable(imagePath));
        }
        Intent intent = getIntent();
        // When the extra "isLike" is true the heart is hidden, so the like toggle cannot be
        // reached.
        boolean booleanExtra = intent.getBooleanExtra("isLike", false);
        if (booleanExtra) {
            binding.shareView.setVisibility(View.GONE);
        } else {
            ArrayList<String> likes = AppUtils.getLikes(context);
            // The icon reflects the current state: aaysc if the picture's entry is in the list,
            // aaaixin if it is not. For "0" that entry is the file's ImageHolder.fromDrawable key,
            // as the heart stores it.
            if (likes.contains(imagePath.equals("0") ? ImageHolder.fromDrawable(Drawable.createFromPath(ImageHolder.imagePath)) : imagePath)) {
                binding.shareView.setImageResource(R.drawable.aaysc);
            } else {
                binding.shareView.setImageResource(R.drawable.aaaixin);
            }
        }
    }

    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.image_save) {
            ArrayList<String> likes;
            // For the default image, the list entry is the key returned by
            // ImageHolder.fromDrawable, not the path.
            if (imagePath.equals("0")) {
                likes = AppUtils.getLikes(context);
                drawable = Drawable.createFromPath(ImageHolder.imagePath);
                // The key is recomputed on each tap by decoding the file again.
                String key = ImageHolder.fromDrawable(drawable);
                if (!likes.contains(key)) {
                    likes.add(key);
                    binding.shareView.setImageResource(R.drawable.aaysc);
                } else {
                    likes.remove(key);
                    binding.shareView.setImageResource(R.drawable.aaaixin);
                }
            } else {
                likes = AppUtils.getLikes(context);
                if (!likes.contains(imagePath)) {
                    likes.add(imagePath);
                    binding.shareView.setImageResource(R.drawable.aaysc);
                } else {
                    likes.remove(imagePath);
                    binding.shareView.setImageResource(R.drawable.aaaixin);
                }
            }
            // The updated list is written back after either branch, so each tap persists at once.
            AppUtils.saveLikes(context, likes);
        } else if (id == R.id.save_photo) {
            // The path is fixed, so every save writes the same image.png.
            imageFile = new File(Environment.getExternalStorageDirectory() + "/cartoon/image.png");
            if (!imageFile.exists()) {
                // If creating the file fails, for example because the directory does not exist,
                // the exception is only printed and saving still goes ahead.
                try {
                    imageFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // The tag lookup makes repeated taps reuse one permission fragment rather than adding
            // a new one each time.
            PermissionFragment permissionFragment = (PermissionFragment) getFragmentManager().findFragmentByTag("XPermission");
            if (permissionFragment == null) {
                permissionFragment = new PermissionFragment();
                FragmentManager fragmentManager = getFragmentManager();
                fragmentManager.beginTransaction().add(permissionFragment, "XPermission").commitAllowingStateLoss();
                // Running the pending transaction attaches the fragment immediately, so
                // requestPermissions can be called on it on the next lines.
                fragmentManager.executePendingTransactions();
            }
            String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
            // The save work lives in onCancel, which this method calls directly when no permission
            // is missing; onConfirm does nothing.
            DialogActionListener listener = new DialogActionListener() {
                @Override
                public void onConfirm() {

                }

                @Override
                public void onCancel() {
                    // Both sources must yield a BitmapDrawable; otherwise the cast throws, and a
                    // failed decode from createFromPath gives null.
                    Bitmap bitmap = ((BitmapDrawable) (imagePath.equals("0") ? Drawable.createFromPath(ImageHolder.imagePath) : ImageHolder.loadDrawable(imagePath))).getBitmap();
                    AppUtils.saveBitmap(imageFile.getPath(), bitmap);
                    // The scan broadcast lets gallery apps pick up the new or overwritten file.
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    Uri uri = Uri.fromFile(imageFile);
                    intent.setData(uri);
                    sendBroadcast(intent);

                    Toast.makeText(context, "保存成功", Toast.LENGTH_SHORT).show();
                }
            };
            // The listener and activity are stored on the fragment before the request, so the
            // fragment holds them when the result arrives.
            permissionFragment.listener = listener;
            // Runtime permissions start at API 23.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ArrayList<String> denyPermissions = (ArrayList<String>) AppUtils.getDeniedPermissions(this, permissions);
                if (!denyPermissions.isEmpty()) {
                    permissionFragment.activity = this;
                    // Only the denied permissions are requested, with request code 66. The return
                    // defers the save until that request is answered.
                    permissionFragment.requestPermissions(denyPermissions.toArray(new String[denyPermissions.size()]), 66);
                    return;
                }
            }
            // Reached when nothing is denied or below API 23, so the image is saved
            // immediately.
            listener.onCancel();
        }
    }
}
