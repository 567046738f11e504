/*
 * Starts an activity from its layout: onCreate sets the content through data binding, then runs
 * the hooks onBindingCreated, initView and initData in that order.
 */
package framework.core.base.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Inflates getLayoutId() through its binding, then calls initView() and after it initData().
 */
public abstract class BaseBindingActivity<DB extends ViewDataBinding> extends AppCompatActivity {
    public DB binding;
    public Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // setContentView both installs the layout and returns its binding, so binding is ready for
        // every hook.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        onBindingCreated();
        initView();
        initData();
    }

    /**
     * Runs after the binding exists and before initView().
     */
    protected void onBindingCreated() {
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();
}
