/*
 * Adds view-model creation to the binding activity's start-up: onBindingCreated runs
 * createViewModel, so viewModel is set before initView and initData.
 */
package framework.core.base.activity;

import androidx.databinding.ViewDataBinding;

import base.viewmodel.BaseViewModel;

/**
 * A BaseBindingActivity that also creates its view model before initView().
 */
public abstract class BaseActivity<DB extends ViewDataBinding> extends BaseBindingActivity<DB> {
    public BaseViewModel viewModel;

    @Override
    protected void onBindingCreated() {
        viewModel = createViewModel();
    }

    public abstract BaseViewModel createViewModel();

    public abstract void onEvent(Object data);
}
