/*
 * Declares the list screen's views for a concrete binding to fill and leaves setAdapter for that
 * subclass to implement.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.fragment.HomeFragment;

/**
 * Holds the list screen's RecyclerView and five icon views, plus a HomeFragment stored as
 * adapter.
 */
public abstract class AbstractListBinding extends ViewDataBinding {
    public final ImageView ivLikeImg;
    public final ImageView ivSetImg;
    public final ImageView ivShareImg;
    public final ImageView ivWpgd;
    public final ImageView ivWpsc;
    public final RecyclerView recyclerView;

    /**
     * Public and mutable; nothing shown here assigns it, so it is null until setAdapter or other
     * code sets it.
     */
    public HomeFragment adapter;

    /**
     * Matched by position: rvList fills recyclerView, and the five ImageView arguments fill
     * ivLikeImg, ivSetImg, ivShareImg, ivWpgd and ivWpsc in that order, so reordering them
     * compiles but swaps views.
     */
    public AbstractListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvList, ImageView ivListAdd, ImageView ivListList, ImageView ivListSame
        , ImageView ivListSetting, ImageView ivListVip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = rvList;
        this.ivLikeImg = ivListAdd;
        this.ivSetImg = ivListList;
        this.ivShareImg = ivListSame;
        this.ivWpgd = ivListSetting;
        this.ivWpsc = ivListVip;
    }

    /**
     * Stores the HomeFragment in adapter.
     */
    public abstract void setAdapter(HomeFragment adapter);

}
