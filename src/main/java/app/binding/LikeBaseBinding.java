/*
 * Declares the view handles and the bound activity for the Like screen: back and simi image
 * buttons, cancel, select, delete and join text buttons, an action layout and a list. A subclass
 * supplies the views from its layout and implements setActivity.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.activity.LikeActivity;

public abstract class LikeBaseBinding extends ViewDataBinding {

    public final ImageView backView;
    public final LinearLayout actionLayout;
    public final TextView cancelButton;
    public final TextView selectButton;
    public final TextView deleteButton;
    public final TextView joinSimiButton;
    public final RecyclerView recyclerView;
    public final ImageView simiButton;
    public LikeActivity activity;

    /**
     * The parameter order differs from the field order, so callers must pass views in this order:
     * back, delete, cancel, select, action layout, list, simi, join.
     */
    public LikeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView backView
            , TextView deleteButton
            , TextView cancelButton
            , TextView selectButton
            , LinearLayout actionLayout
            , RecyclerView recyclerView
            , ImageView simiButton
            , TextView joinSimiButton
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );

        this.backView = backView;
        this.actionLayout = actionLayout;
        this.cancelButton = cancelButton;
        this.selectButton = selectButton;
        this.deleteButton = deleteButton;
        this.joinSimiButton = joinSimiButton;
        this.recyclerView = recyclerView;
        this.simiButton = simiButton;

    }

    public abstract void setActivity(LikeActivity using);
}
