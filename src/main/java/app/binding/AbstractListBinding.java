package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.fragment.HomeFragment;

/**
 * Holds the list screen's RecyclerView and five icon views, plus a HomeFragment stored as
 * mAdapter.
 */
public abstract class AbstractListBinding extends ViewDataBinding {
    public final ImageView ivListAdd;
    public final ImageView ivListList;
    public final ImageView ivListSame;
    public final ImageView ivListSetting;
    public final ImageView ivListVip;
    public final RecyclerView rvList;

    /**
     * Typed as HomeFragment despite its name, and null until setAdapter is called.
     */
    public HomeFragment mAdapter;

    /**
     * rvList is the first view parameter, ahead of the icons. A subclass must pass its casts in
     * this order.
     */
    public AbstractListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvList, ImageView ivListAdd, ImageView ivListList, ImageView ivListSame
        , ImageView ivListSetting, ImageView ivListVip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
        this.ivListAdd = ivListAdd;
        this.ivListList = ivListList;
        this.ivListSame = ivListSame;
        this.ivListSetting = ivListSetting;
        this.ivListVip = ivListVip;
    }

    /**
     * Stores the HomeFragment in mAdapter.
     */
    public abstract void setAdapter(HomeFragment adapter);

}
