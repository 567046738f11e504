/*
 * Builds a fragment's view from its layout's binding, then lets the subclass set up its views and
 * its data.
 */
package base.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import base.viewmodel.BaseViewModel;

/**
 * Inflates getLayoutId() through its binding, creates the view model, then calls initView() and
 * after it initData().
 */
public abstract class BaseFragment extends Fragment {
    public ViewDataBinding binding;
    public Context context;
    public BaseViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // context is taken before inflation, so every later hook can use it.
        context = getContext();
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // The view model exists before initView and initData run.
        viewModel = createViewModel();
        initView();
        initData();
        return binding.getRoot();
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    public abstract void onLazyLoad(Object data);

    public abstract BaseViewModel createViewModel();
}
