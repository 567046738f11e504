package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.activity.LikeActivity;

/**
 * Base for the Like screen, holding its views and the bound LikeActivity.
 */
public abstract class LikeBaseBinding extends ViewDataBinding {

    public final ImageView backView;
    public final LinearLayout actionLayout;
    public final TextView nameView;
    public final TextView emptyView;
    public final TextView priceView;
    public final TextView countView;
    public final RecyclerView recyclerView;
    public final ImageView iconView;
    public LikeActivity activity;

    public LikeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivBackImg
            , TextView tvClickRestored
            , TextView tvClickTitle
            , TextView tvDeleteTxt
            , LinearLayout llLiKeCaozuo
            , RecyclerView recyclerView0
            , ImageView ivLike
            , TextView tvLike
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );

        // Fields follow parameter position, not parameter names. The second argument becomes
        // priceView, the third nameView, the fourth emptyView, the fifth actionLayout, the seventh
        // iconView and the eighth countView.
        this.backView = ivBackImg;
        this.actionLayout = llLiKeCaozuo;
        this.nameView = tvClickTitle;
        this.emptyView = tvDeleteTxt;
        this.priceView = tvClickRestored;
        this.countView = tvLike;
        this.recyclerView = recyclerView0;
        this.iconView = ivLike;

    }

    public abstract void setActivity(LikeActivity using);
}
