/*
 * Shows a three-column grid of six bundled drawable images and routes taps to other screens.
 * initView creates the adapter and grid; initData then fills a list of image beans and hands that
 * same list to the adapter, so it relies on initView having run first. A grid tap looks up the
 * drawable by position in that list and passes it to the detail screen through a static holder.
 * Menu views bound through the layout call onClick, which opens a list screen with a category
 * title, or the like or more screens.
 */
package app.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.binding.AbstractListBinding;
import app.ui.dialog.ImageHolder;
import app.viewmodel.HomeViewModel;
import base.ui.BaseFragment;
import base.viewmodel.BaseViewModel;
import common.util.ImageUtils;

import flc.ast.activity.ImageDetailActivity;
import flc.ast.activity.ImageListActivity;
import flc.ast.activity.LikeActivity;
import flc.ast.activity.MoreActivity;
import flc.ast.adapter.ImageAdapter;
import flc.ast.model.ImageBean;

import java.util.ArrayList;

import liang.high.wall.R;

public class HomeFragment extends BaseFragment implements OnItemClickListener {
    /**
     * The adapter holds this same list, so a grid position indexes it directly.
     */
    public ArrayList<ImageBean> images;
    public ImageAdapter adapter;
    public RecyclerView recyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.home_fragment;
    }

    @Override
    public void initView() {
        recyclerView = ((AbstractListBinding) binding).recyclerView;
        adapter = new ImageAdapter();
        adapter.setOnItemClickListener(this);
        // Three columns, so the six images fill two rows.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        images = new ArrayList<>();
        ImageUtils.addImage(R.drawable.home1, images);
        ImageUtils.addImage(R.drawable.home2, images);
        ImageUtils.addImage(R.drawable.home3, images);
        ImageUtils.addImage(R.drawable.home4, images);
        ImageUtils.addImage(R.drawable.home5, images);
        ImageUtils.addImage(R.drawable.home6, images);
        // The adapter field must already exist from initView, or this call fails.
        adapter.setNewInstance(images);
        ((AbstractListBinding) binding).setAdapter(this);
    }

    @Override
    public void onLazyLoad(Object data) {

    }

    /**
     * The three category menus all open ImageListActivity and differ only by the title extra it
     * receives.
     */
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.menu_jiandan: {
                intent = new Intent(getActivity(), ImageListActivity.class);
                intent.putExtra("title", "简单");
                break;
            }
            case R.id.menu_katong: {
                intent = new Intent(getActivity(), ImageListActivity.class);
                intent.putExtra("title", "卡通");
                break;
            }
            case R.id.menu_kuxuan: {
                intent = new Intent(getActivity(), ImageListActivity.class);
                intent.putExtra("title", "酷炫");
                break;
            }
            case R.id.like:
                intent = new Intent(getActivity(), LikeActivity.class);
                break;
            case R.id.more:
                intent = new Intent(getActivity(), MoreActivity.class);
                break;
        }
        startActivity(intent);
    }

    @Override
    public BaseViewModel createViewModel() {
        // Scoped to the hosting activity, so the same HomeViewModel is shared with that activity's
        // other fragments and outlives this fragment's recreation.
        return new ViewModelProvider(getActivity()).get(HomeViewModel.class);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> baseAdapter, View view, int i) {
        // The image goes through the static ImageHolder.currentImage rather than an intent extra, so it
        // must be set before startActivity.
        Intent intent = new Intent(getActivity(), ImageDetailActivity.class);
        // Position i is valid for images because the adapter was given this list.
        int res = images.get(i).getImageRes();
        ImageHolder.currentImage = ImageHolder.fromDrawable(getActivity().getDrawable(res));
        startActivity(intent);
    }
}
