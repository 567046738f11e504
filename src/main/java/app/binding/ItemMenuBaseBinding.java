package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.ui.fragment.MineFragment;

/**
 * Base for the menu item layout, holding three menu rows and the bound MineFragment.
 */
public abstract class ItemMenuBaseBinding extends ViewDataBinding {

    public final LinearLayoutCompat menuOne;
    public final LinearLayoutCompat menuTwo;
    public final LinearLayoutCompat menuThree;
    public MineFragment viewModel;

    public ItemMenuBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayoutCompat menuAbout
            , LinearLayoutCompat menuFeedback
            , LinearLayoutCompat menuPrivacy) {
        super(_bindingComponent, _root, _localFieldCount
        );

        // Fields are set by position: menuOne from the first row argument, menuTwo from the second
        // and menuThree from the third.
        this.menuOne = menuAbout;
        this.menuTwo = menuFeedback;
        this.menuThree = menuPrivacy;
    }

    public abstract void setViewModel(MineFragment using);
}
