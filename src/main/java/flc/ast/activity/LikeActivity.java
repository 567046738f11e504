/*
 * Lists the user's liked images as a three-column grid, where each one can be opened, moved to a
 * private album or removed. initData reads the saved liked paths through AppUtils.getLikes and
 * wraps each one in an ImageBean that holds the path. editMode is shared by onItemClick and
 * onClick and decides whether a tap opens ImageDetailActivity or toggles the bean's selection. The
 * action buttons then act on the selected beans and write the results back through AppUtils. The
 * simi button goes to password entry or to password setup, depending on whether a password string
 * is stored.
 */
package flc.ast.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import common.util.AppUtils;

import app.ui.dialog.ImageHolder;
import app.binding.LikeBaseBinding;
import app.viewmodel.LikeViewModel;

import framework.core.base.activity.BaseActivity;

import flc.ast.adapter.ImageAdapter;
import flc.ast.model.ImageBean;

import java.util.ArrayList;

import liang.high.wall.R;

public class LikeActivity extends BaseActivity<LikeBaseBinding> implements OnItemClickListener {


    public RecyclerView recyclerView;
    public ImageAdapter adapter;
    /**
     * Backs the grid; every change hands this list or a fresh copy of it to the adapter, so the
     * positions in onItemClick index it directly.
     */
    public ArrayList<ImageBean> likedImages;
    /**
     * True between the xuanze and cancel_xuanze buttons; only then do taps toggle selection
     * instead of opening the image.
     */
    public boolean editMode = false;
    /**
     * Set by join_simi when at least one new path is added, and reset right after the toast so the
     * next press starts from false.
     */
    public boolean simiAdded = false;

    @Override
    public int getLayoutId() {
        // 状态栏透明，6.0及以上使用深色状态栏图标
        Window window = getWindow();
        View decorView = window.getDecorView();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // Same status bar setup as the category screen: the light icon flag is ORed in after the
        // layout flags so they survive.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View statusDecorView = getWindow().getDecorView();
            if (statusDecorView != null) {
                statusDecorView.setSystemUiVisibility(statusDecorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
        return R.layout.like_activity;
    }

    @Override
    public LikeViewModel createViewModel() {
        return new ViewModelProvider(this).get(LikeViewModel.class);
    }

    @Override
    public void onEvent(Object object) {

    }


    /**
     * In edit mode flips the tapped bean's selection; otherwise it stores the bean's saved path in
     * ImageHolder.currentImage and opens ImageDetailActivity with isLike set to true.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Intent intent;
        if (editMode){
            boolean isSelect = likedImages.get(position).isSeleted();
            likedImages.get(position).setSeleted(!isSelect);
            this.adapter.setNewInstance(new ArrayList<>(likedImages));//重新设置Adapter 让Item刷新界面
        } else {
            intent = new Intent(this, ImageDetailActivity.class);
            intent.putExtra("isLike", true);
            ImageHolder.currentImage = likedImages.get(position).getBitmap();
            startActivity(intent);
        }

    }

    public void onClick(View v) {
        // Fresh on each click; xuanze, delete_like and cancel_xuanze use it to rebuild likedImages
        // as a new list instance.
        ArrayList<ImageBean> imageBeans= new ArrayList<>();
        ArrayList<String> imagePath;
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.simi:
                // The default is empty, so a password that was never saved counts as unset and
                // sends the user to SetPasswordActivity.
                String password = AppUtils.getString(context, "password", "");
                if (!TextUtils.isEmpty(password)){
                    //已设置密码则输入密码
                    startActivity(new Intent(context,InputPasswordActivity.class));
                }else {
                    //没有密码则设置密码
                    startActivity(new Intent(context,SetPasswordActivity.class));
                }
                break;
            case R.id.xuanze:
                binding.actionLayout.setVisibility(View.VISIBLE);
                binding.selectButton.setVisibility(View.GONE);
                // Marks every bean for edit display, then swaps likedImages for a new list holding
                // the same beans, so the adapter receives a different list instance.
                editMode = true;
                for (ImageBean imageBean :
                        likedImages) {
                    imageBean.setEdit(true);
                }
                imageBeans.addAll(likedImages);
                likedImages = imageBeans;
                adapter.setNewInstance(likedImages);
                break;
            case R.id.join_simi:
                //把选中的添加到私密相册列表中
                imagePath = AppUtils.getPrivateAlbum(context);
                //这里先遍历如果存在则放弃加入该地址
                for (ImageBean imageBean:likedImages){
                    // Skips unselected beans and paths the album already holds, so repeated
                    // presses add no duplicates. Example: three selected with one already in the
                    // album adds two and sets simiAdded.
                    if (imageBean.isSeleted() && !imagePath.contains(imageBean.getBitmap())) {
                        simiAdded = true;
                        imagePath.add(imageBean.getBitmap());
                    }
                }
                //接着把选中的添加到私密相册数据组中
                AppUtils.savePrivateAlbum(context,imagePath);


                // The album is saved even when nothing was added, and the toast text depends only
                // on simiAdded; edit mode and the current selections stay as they were.
                Toast.makeText(context, simiAdded ? "已加入私密相册" : "请选择图片", Toast.LENGTH_LONG).show();
                simiAdded = false;
                break;
            case R.id.delete_like:
                //删除选中的数据
                imagePath = new ArrayList<>();
                //遍历加入到新数组 然后全部覆盖进本地
                for (ImageBean imageBean:likedImages){
                    // Keeps the unselected beans, and their paths replace the whole stored likes
                    // list. Example: five liked with two selected leaves three paths saved and
                    // three beans shown, still in edit mode.
                    if (!imageBean.isSeleted()) {
                        imagePath.add(imageBean.getBitmap());
                        imageBeans.add(imageBean);
                    }
                }
                //覆盖存入本地
                AppUtils.saveLikes(context,imagePath);

                likedImages = new ArrayList<>(imageBeans);
                adapter.setNewInstance(likedImages);
                break;
            case R.id.cancel_xuanze:
                binding.actionLayout.setVisibility(View.GONE);
                binding.selectButton.setVisibility(View.VISIBLE);
                // Leaving edit mode also clears every selection, so a later xuanze starts with
                // nothing selected.
                editMode = false;
                //把所有的编辑和选中位置等全部还原
                for (ImageBean imageBean :
                        likedImages) {
                    imageBean.setEdit(false);
                    imageBean.setSeleted(false);
                }
                imageBeans.addAll(likedImages);
                likedImages = imageBeans;
                adapter.setNewInstance(likedImages);
                break;


        }
    }

    /**
     * Needs initView to have created the adapter first. Each path becomes an ImageBean built with
     * resource id 0 and the path stored through setBitmap; with no saved likes the adapter gets an
     * empty list.
     */
    @Override
    public void initData() {
        //读取收藏的图片路径
        ArrayList<String> imagePath = AppUtils.getLikes(context);

        likedImages = new ArrayList<>();
        if (imagePath.size() > 0){
            for (int i = 0; i < imagePath.size(); i++) {
                String s = imagePath.get(i);
                ImageBean imageBean = new ImageBean(0);
                imageBean.setBitmap(s);
                likedImages.add(imageBean);
            }
        }
        adapter.setNewInstance(likedImages);
        binding.setActivity(this);
    }
    @Override
    public void initView() {
        recyclerView = binding.recyclerView;
        // Three columns, the same grid layout the category screen uses.
        recyclerView.setLayoutManager(new GridLayoutManager(context,3));
        adapter = new ImageAdapter();
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
    }
}
