/*
 * Binds each list row by handing its item to the row's binding under one variable id, given at
 * construction.
 */
package base.lib.common.adapter;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

/**
 * A list adapter whose rows are one item layout: each row's binding gets its item as the variable
 * variableId.
 */
public class BaseDataBindingAdapter<T> extends BaseQuickAdapter<T, BaseDataBindingHolder<ViewDataBinding>> {
    public final int variableId;

    public BaseDataBindingAdapter(int layoutResId, int variableId) {
        super(layoutResId);
        this.variableId = variableId;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ViewDataBinding> holder, T item) {
        ViewDataBinding binding = holder.getDataBinding();
        binding.setVariable(variableId, item);
        // Binding at once, rather than on the next frame, keeps a recycled row from showing its
        // previous item.
        binding.executePendingBindings();
    }
}
