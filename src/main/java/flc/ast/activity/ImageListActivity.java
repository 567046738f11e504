/*
 * Shows one category of bundled wallpaper images as a three-column grid and opens a detail screen
 * for the tapped one. initView reads the category title from the starting intent and builds the
 * adapter. initData then turns that title into a list of drawable resources and hands that same
 * list to the adapter, so list index and grid position match. A tap passes the image through the
 * static ImageHolder.currentImage field instead of the intent, then starts ImageDetailActivity.
 * getLayoutId also lays the content out under a transparent status bar.
 */
package flc.ast.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.dialog.ImageHolder;
import app.binding.ImageListBaseBinding;
import app.viewmodel.ImageListViewModel;

import framework.core.base.activity.BaseActivity;

import flc.ast.adapter.ImageAdapter;
import flc.ast.model.ImageBean;

import java.util.ArrayList;

import liang.high.wall.R;

public class ImageListActivity extends BaseActivity<ImageListBaseBinding> implements OnItemClickListener {
    /**
     * Title extra from the starting intent, set in initView and shown in the title view; initData
     * compares it against eleven category names to pick the image set.
     */
    public String category;
    /**
     * Created in initView and filled by initData through setNewInstance, so initView must run
     * before initData or this is still null there.
     */
    public ImageAdapter adapter;
    public RecyclerView recyclerView;
    /**
     * Rebuilt on each initData call and given to the adapter as-is, so images.get(position) in
     * onItemClick is the bean drawn at that grid position.
     */
    public ArrayList<ImageBean> images;
    @Override
    public int getLayoutId() {
        // 状态栏透明，6.0及以上使用深色状态栏图标
        Window window = getWindow();
        View decorView = window.getDecorView();
        // These window and decor flags are set before the status bar colour, which is fully
        // transparent, so the layout shows through the status bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // setSystemUiVisibility replaces the whole flag set rather than adding to it, which is why
        // the light-status-bar flag further down is ORed in afterwards instead of being set before
        // this call.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for setStatusBarColor on the next line to
        // have an effect; with FLAG_TRANSLUCENT_STATUS cleared above, the bar shows the
        // transparent colour.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, hence the version check; on
        // older devices the status bar icons keep their default colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View statusDecorView = getWindow().getDecorView();
            if (statusDecorView != null) {
                // Reads the current flags and ORs the light flag into them, so the fullscreen and
                // stable layout flags set above are kept.
                statusDecorView.setSystemUiVisibility(statusDecorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
        return R.layout.imagelist_activity;
    }

    @Override
    public ImageListViewModel createViewModel() {
        // A provider scoped to this activity returns the same ImageListViewModel instance across
        // configuration changes instead of building a new one.
        return new ViewModelProvider(this).get(ImageListViewModel.class);
    }

    @Override
    public void onEvent(Object object) {

    }

    /**
     * Loads the drawable for the tapped bean's resource id, wraps it with ImageHolder.fromDrawable
     * and stores it in the static field before startActivity, so it is in place when the detail
     * screen starts; the intent carries no extras. Example: with the 风景 set, position 4 opens
     * fengjing5.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Intent intent;
        //点击事件
        intent = new Intent(this,ImageDetailActivity.class);
        ImageHolder.currentImage = ImageHolder.fromDrawable(getDrawable(images.get(position).getImageRes()));
        startActivity(intent);
    }

    /**
     * Not an override; only the view with id R.id.back reacts, closing this screen, and any other
     * id is ignored.
     */
    public void onClick(View v) {
        //返回点击
        if (v.getId() == R.id.back){
            finish();
        }
    }

    /**
     * Reads category and adapter, so it depends on initView having run first. Each of the eleven
     * known titles adds its twelve drawables in numbered order; for example 卡通 puts katong1 at
     * index 0 through katong12 at index 11, which the three-column grid lays out as four full
     * rows.
     */
    @Override
    public void initData() {
        images=new ArrayList<>();
        // 根据分类类别加载图片
        if (category.equals("卡通")){
            images.add(new ImageBean(R.drawable.katong1));
            images.add(new ImageBean(R.drawable.katong2));
            images.add(new ImageBean(R.drawable.katong3));
            images.add(new ImageBean(R.drawable.katong4));
            images.add(new ImageBean(R.drawable.katong5));
            images.add(new ImageBean(R.drawable.katong6));
            images.add(new ImageBean(R.drawable.katong7));
            images.add(new ImageBean(R.drawable.katong8));
            images.add(new ImageBean(R.drawable.katong9));
            images.add(new ImageBean(R.drawable.katong10));
            images.add(new ImageBean(R.drawable.katong11));
            images.add(new ImageBean(R.drawable.katong12));
            // Every matching branch ends the same way, handing the filled list to the adapter; the
            // branches differ only in which drawables they add.
            adapter.setNewInstance(images);
        }
        else if (category.equals("酷炫")){
            images.add(new ImageBean(R.drawable.xuanku1));
            images.add(new ImageBean(R.drawable.xuanku2));
            images.add(new ImageBean(R.drawable.xuanku3));
            images.add(new ImageBean(R.drawable.xuanku4));
            images.add(new ImageBean(R.drawable.xuanku5));
            images.add(new ImageBean(R.drawable.xuanku6));
            images.add(new ImageBean(R.drawable.xuanku7));
            images.add(new ImageBean(R.drawable.xuanku8));
            images.add(new ImageBean(R.drawable.xuanku9));
            images.add(new ImageBean(R.drawable.xuanku10));
            images.add(new ImageBean(R.drawable.xuanku11));
            images.add(new ImageBean(R.drawable.xuanku12));
            adapter.setNewInstance(images);
        }
        else if (category.equals("简单")){
            images.add(new ImageBean(R.drawable.jiandan1));
            images.add(new ImageBean(R.drawable.jiandan2));
            images.add(new ImageBean(R.drawable.jiandan3));
            images.add(new ImageBean(R.drawable.jiandan4));
            images.add(new ImageBean(R.drawable.jiandan5));
            images.add(new ImageBean(R.drawable.jiandan6));
            images.add(new ImageBean(R.drawable.jiandan7));
            images.add(new ImageBean(R.drawable.jiandan8));
            images.add(new ImageBean(R.drawable.jiandan9));
            images.add(new ImageBean(R.drawable.jiandan10));
            images.add(new ImageBean(R.drawable.jiandan11));
            images.add(new ImageBean(R.drawable.jiandan12));
            adapter.setNewInstance(images);
        }
        else if (category.equals("风景")){
            images.add(new ImageBean(R.drawable.fengjing1));
            images.add(new ImageBean(R.drawable.fengjing2));
            images.add(new ImageBean(R.drawable.fengjing3));
            images.add(new ImageBean(R.drawable.fengjing4));
            images.add(new ImageBean(R.drawable.fengjing5));
            images.add(new ImageBean(R.drawable.fengjing6));
            images.add(new ImageBean(R.drawable.fengjing7));
            images.add(new ImageBean(R.drawable.fengjing8));
            images.add(new ImageBean(R.drawable.fengjing9));
            images.add(new ImageBean(R.drawable.fengjing10));
            images.add(new ImageBean(R.drawable.fengjing11));
            images.add(new ImageBean(R.drawable.fengjing12));
            adapter.setNewInstance(images);
        }
        else if (category.equals("清新")){
            images.add(new ImageBean(R.drawable.qingxin1));
            images.add(new ImageBean(R.drawable.qingxin2));
            images.add(new ImageBean(R.drawable.qingxin3));
            images.add(new ImageBean(R.drawable.qingxin4));
            images.add(new ImageBean(R.drawable.qingxin5));
            images.add(new ImageBean(R.drawable.qingxin6));
            images.add(new ImageBean(R.drawable.qingxin7));
            images.add(new ImageBean(R.drawable.qingxin8));
            images.add(new ImageBean(R.drawable.qingxin9));
            images.add(new ImageBean(R.drawable.qingxin10));
            images.add(new ImageBean(R.drawable.qingxin11));
            images.add(new ImageBean(R.drawable.qingxin12));
            adapter.setNewInstance(images);
        }
        else if (category.equals("欧美")){
            images.add(new ImageBean(R.drawable.oumei1));
            images.add(new ImageBean(R.drawable.oumei2));
            images.add(new ImageBean(R.drawable.oumei3));
            images.add(new ImageBean(R.drawable.oumei4));
            images.add(new ImageBean(R.drawable.oumei5));
            images.add(new ImageBean(R.drawable.oumei6));
            images.add(new ImageBean(R.drawable.oumei7));
            images.add(new ImageBean(R.drawable.oumei8));
            images.add(new ImageBean(R.drawable.oumei9));
            images.add(new ImageBean(R.drawable.oumei10));
            images.add(new ImageBean(R.drawable.oumei11));
            images.add(new ImageBean(R.drawable.oumei12));
            adapter.setNewInstance(images);
        }
        else if (category.equals("影视")){
            images.add(new ImageBean(R.drawable.yingshi1));
            images.add(new ImageBean(R.drawable.yingshi2));
            images.add(new ImageBean(R.drawable.yingshi3));
            images.add(new ImageBean(R.drawable.yingshi4));
            images.add(new ImageBean(R.drawable.yingshi5));
            images.add(new ImageBean(R.drawable.yingshi6));
            images.add(new ImageBean(R.drawable.yingshi7));
            images.add(new ImageBean(R.drawable.yingshi8));
            images.add(new ImageBean(R.drawable.yingshi9));
            images.add(new ImageBean(R.drawable.yingshi10));
            images.add(new ImageBean(R.drawable.yingshi11));
            images.add(new ImageBean(R.drawable.yingshi12));
            adapter.setNewInstance(images);
        }
        else if (category.equals("动物")){
            images.add(new ImageBean(R.drawable.dongwu1));
            images.add(new ImageBean(R.drawable.dongwu2));
            images.add(new ImageBean(R.drawable.dongwu3));
            images.add(new ImageBean(R.drawable.dongwu4));
            images.add(new ImageBean(R.drawable.dongwu5));
            images.add(new ImageBean(R.drawable.dongwu6));
            images.add(new ImageBean(R.drawable.dongwu7));
            images.add(new ImageBean(R.drawable.dongwu8));
            images.add(new ImageBean(R.drawable.dongwu9));
            images.add(new ImageBean(R.drawable.dongwu10));
            images.add(new ImageBean(R.drawable.dongwu11));
            images.add(new ImageBean(R.drawable.dongwu12));
            adapter.setNewInstance(images);
        }
        else if (category.equals("美食")){
            images.add(new ImageBean(R.drawable.meishi1));
            images.add(new ImageBean(R.drawable.meishi2));
            images.add(new ImageBean(R.drawable.meishi3));
            images.add(new ImageBean(R.drawable.meishi4));
            images.add(new ImageBean(R.drawable.meishi5));
            images.add(new ImageBean(R.drawable.meishi6));
            images.add(new ImageBean(R.drawable.meishi7));
            images.add(new ImageBean(R.drawable.meishi8));
            images.add(new ImageBean(R.drawable.meishi9));
            images.add(new ImageBean(R.drawable.meishi10));
            images.add(new ImageBean(R.drawable.meishi11));
            images.add(new ImageBean(R.drawable.meishi12));
            adapter.setNewInstance(images);
        }
        else if (category.equals("体育")){
            images.add(new ImageBean(R.drawable.tiyu1));
            images.add(new ImageBean(R.drawable.tiyu2));
            images.add(new ImageBean(R.drawable.tiyu3));
            images.add(new ImageBean(R.drawable.tiyu4));
            images.add(new ImageBean(R.drawable.tiyu5));
            images.add(new ImageBean(R.drawable.tiyu6));
            images.add(new ImageBean(R.drawable.tiyu7));
            images.add(new ImageBean(R.drawable.tiyu8));
            images.add(new ImageBean(R.drawable.tiyu9));
            images.add(new ImageBean(R.drawable.tiyu10));
            images.add(new ImageBean(R.drawable.tiyu11));
            images.add(new ImageBean(R.drawable.tiyu12));
            adapter.setNewInstance(images);
        }
        else if (category.equals("建筑")){
            images.add(new ImageBean(R.drawable.jianzhu1));
            images.add(new ImageBean(R.drawable.jianzhu2));
            images.add(new ImageBean(R.drawable.jianzhu3));
            images.add(new ImageBean(R.drawable.jianzhu4));
            images.add(new ImageBean(R.drawable.jianzhu5));
            images.add(new ImageBean(R.drawable.jianzhu6));
            images.add(new ImageBean(R.drawable.jianzhu7));
            images.add(new ImageBean(R.drawable.jianzhu8));
            images.add(new ImageBean(R.drawable.jianzhu9));
            images.add(new ImageBean(R.drawable.jianzhu10));
            images.add(new ImageBean(R.drawable.jianzhu11));
            images.add(new ImageBean(R.drawable.jianzhu12));
            adapter.setNewInstance(images);
        }
        else {
            // Any title not listed above leaves images empty, so the adapter gets an empty list
            // and the grid shows nothing.
            adapter.setNewInstance(images);
        }
        // Gives the layout's data binding this activity once the adapter already holds its data.
        binding.setActivity(this);
    }


    @Override
    public void initView() {
        // 设置分类标题
        Intent intent = getIntent();
        // getStringExtra returns null when the extra is absent, and initData calls equals on
        // category directly, so the starting intent is expected to carry a "title" extra.
        category=intent.getStringExtra("title");
        binding.titleView.setText(category);
        // 初始化RecyclerView
        recyclerView = binding.recyclerView;
        // The adapter and its click listener are created here so that initData can fill it and
        // onItemClick receives the taps.
        adapter = new ImageAdapter();
        adapter.setOnItemClickListener(this);
        // Three columns: a twelve-image category fills four rows of three.
        recyclerView.setLayoutManager(new GridLayoutManager(context,3));
        recyclerView.setAdapter(adapter);
    }
}
