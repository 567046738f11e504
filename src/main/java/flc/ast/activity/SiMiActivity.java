/*
 * Shows the private album from AppUtils as a three-column grid, where the user can open an image
 * or select several and delete them. initData wraps each stored string in an ImageBean and hands
 * the list to the ImageAdapter that initView creates, so initView has to run first. onItemClick
 * either toggles selection in edit mode or opens ImageDetailActivity through
 * ImageHolder.currentImage. onClick enters or leaves edit mode, and on delete it saves back only
 * the unselected images. Every branch that does not return replaces imageList and resubmits it to
 * the adapter.
 */
package flc.ast.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import common.util.AppUtils;

import app.ui.dialog.ImageHolder;
import app.binding.SiMiBindingBase;
import app.viewmodel.AlbumViewModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import framework.core.base.activity.BaseActivity;
import base.viewmodel.BaseViewModel;

import flc.ast.adapter.ImageAdapter;
import flc.ast.model.ImageBean;

import java.util.ArrayList;

import liang.high.wall.R;

public class SiMiActivity extends BaseActivity<SiMiBindingBase> implements OnItemClickListener {
    /**
     * onItemClick indexes this list with the adapter position, so it has to hold the same items in
     * the same order as the adapter shows.
     */
    public ArrayList<ImageBean> imageList;
    public ImageAdapter imageAdapter;
    public RecyclerView recyclerView;
    /**
     * Decides what an item tap does: toggle selection when true, open the detail screen when
     * false. The xuanze tap sets it and cancel_xuanze clears it.
     */
    public boolean editMode = false;

    @Override
    public BaseViewModel createViewModel() {
        return new ViewModelProvider(this).get(AlbumViewModel.class);
    }

    @Override
    public int getLayoutId() {
        //透明状态栏，内容延伸到状态栏下
        Window window = getWindow();
        View decorView = window.getDecorView();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        //状态栏使用深色字体
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View lightDecorView = getWindow().getDecorView();
            if (lightDecorView != null) {
                // The OR keeps the layout flags set just above, which assigning the light flag alone would
                // drop.
                lightDecorView.setSystemUiVisibility(lightDecorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
        return R.layout.simi_activity;
    }

    @Override
    public void initView() {
        recyclerView = binding.recyclerView;
        // The grid lays the images out three per row.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        imageAdapter = new ImageAdapter();
        imageAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(imageAdapter);
    }

    @Override
    public void initData() {
        ArrayList<String> bitmaps = AppUtils.getPrivateAlbum(context);
        imageList = new ArrayList<>();
        // An empty album leaves imageList empty, and the adapter still receives that empty list
        // below.
        if (bitmaps.size() > 0) {
            for (int i = 0; i < bitmaps.size(); i++) {
                String bitmap = bitmaps.get(i);
                ImageBean itemLikeImageBean = new ImageBean(0);
                itemLikeImageBean.setBitmap(bitmap);
                imageList.add(itemLikeImageBean);
            }
        }
        imageAdapter.setNewInstance(imageList);
        // The activity is passed to the layout binding as its SiMiActivity variable.
        binding.setSiMiActivity(this);
    }

    @Override
    public void onEvent(Object o) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (editMode) {
            ImageBean likeImageBean = imageList.get(position);
            // The tapped bean's selection flips, so tapping the same position twice leaves it
            // unselected again.
            likeImageBean.setSeleted(!likeImageBean.isSeleted());
            // The adapter receives a new list holding the same bean objects, so selection flags
            // stay shared with imageList.
            imageAdapter.setNewInstance(new ArrayList<>(imageList));
        } else {
            Intent intent = new Intent(this, ImageDetailActivity.class);
            // The detail screen is told through the "isLike" extra, set to true here.
            intent.putExtra("isLike", true);
            // The image string travels through ImageHolder.currentImage, not the intent, so it must be
            // set before the start.
            ImageHolder.currentImage = imageList.get(position).getBitmap();
            startActivity(intent);
        }
    }

    public void onClick(View view) {
        ArrayList<ImageBean> likeImageBeanList;
        switch (view.getId()) {
            case R.id.back:
                finish();
                return;
            case R.id.xuanze:
                // Entering edit mode swaps the select button for the button layout and marks every
                // bean editable before the list is resubmitted.
                binding.buttonLayout.setVisibility(View.VISIBLE);
                binding.selectButton.setVisibility(View.GONE);
                editMode = true;
                for (ImageBean likeImageBean : imageList) {
                    likeImageBean.setEdit(true);
                }
                likeImageBeanList = new ArrayList<>(imageList);
                break;
            case R.id.cancel_xuanze:
                binding.buttonLayout.setVisibility(View.GONE);
                binding.selectButton.setVisibility(View.VISIBLE);
                editMode = false;
                // Cancelling clears both the edit and selection flags, so the next edit session
                // starts with nothing selected.
                for (ImageBean likeImageBean : imageList) {
                    likeImageBean.setEdit(false);
                    likeImageBean.setSeleted(false);
                }
                likeImageBeanList = new ArrayList<>(imageList);
                break;
            case R.id.delete_like:
                //保留未选中的图片并保存
                ArrayList<String> bitmaps = new ArrayList<>();
                ArrayList<ImageBean> likeImages = new ArrayList<>();
                // With four images where the second and fourth are selected, bitmaps and
                // likeImages keep the first and third, in that order.
                for (ImageBean likeImageBean : imageList) {
                    if (!likeImageBean.isSeleted()) {
                        bitmaps.add(likeImageBean.getBitmap());
                        likeImages.add(likeImageBean);
                    }
                }

                // Only the strings of unselected images are stored, in grid order. Selecting
                // everything passes an empty list.
                AppUtils.savePrivateAlbum(context,bitmaps);
                // Deleting leaves editMode and the button visibility as they were.
                likeImageBeanList = new ArrayList<>(likeImages);
                break;
            default:
                return;
        }
        // Replacing imageList here keeps the later onItemClick positions pointing into the list
        // the adapter now shows.
        imageList = likeImageBeanList;
        imageAdapter.setNewInstance(imageList);
    }
}
