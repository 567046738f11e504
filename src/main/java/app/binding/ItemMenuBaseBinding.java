/*
 * Declares the three menu rows and the MineFragment they report clicks to. The subclass supplies
 * the rows from its layout and implements setViewModel.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.ui.fragment.MineFragment;

public abstract class ItemMenuBaseBinding extends ViewDataBinding {

    public final LinearLayoutCompat feedbackMenu;
    public final LinearLayoutCompat rateMenu;
    public final LinearLayoutCompat shareMenu;
    /**
     * Receives every row's click through onClick in the subclass, which reads it at click time and
     * ignores clicks while it is null.
     */
    public MineFragment viewModel;

    public ItemMenuBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayoutCompat feedbackMenu
            , LinearLayoutCompat rateMenu
            , LinearLayoutCompat shareMenu) {
        super(_bindingComponent, _root, _localFieldCount
        );

        this.feedbackMenu = feedbackMenu;
        this.rateMenu = rateMenu;
        this.shareMenu = shareMenu;
    }

    public abstract void setViewModel(MineFragment using);
}
