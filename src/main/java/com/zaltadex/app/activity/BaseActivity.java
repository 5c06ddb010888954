package com.zaltadex.app.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseViewModel;
import app.dialog.LoadingDialog;
import app.player.ActionCallback;

import com.zaltadex.app.BR;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

/**
 * @param <B> Binding类用于绑定数据与View的映射关系
 * @param <VM> 继承BaseViewModel，绑定数据操作业务逻辑
 */
public abstract class BaseActivity<B extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    /**
     * Screens that must stay single (WebViewActivity) keep themselves here by name.
     */
    public static final HashMap<String, Activity> activityMap = new HashMap<>();

    private B binding;
    private VM viewModel;
    /**
     * Shown and hidden from the view model's loading flag through ActionCallback type 5.
     */
    public LoadingDialog loadingDialog;

    /**
     * 获取布局文件的ID
     */
    public abstract int getLayoutId();

    public abstract int getStatusBarColor();

    /**
     * @return 获取ViewModel的Class对象
     */
    public abstract Class<VM> getViewModelClass();

    public abstract boolean usesEventBus();

    /**
     * 初始化View, runs once the binding and the view model exist.
     */
    public abstract void init();

    public boolean usesStateView() {
        return false;
    }

    /**
     * Reads the launch extras before the layout is set; returning false finishes the screen.
     */
    public boolean hasValidParams() {
        return true;
    }

    /**
     * Releases what the screen holds, called from onDestroy.
     */
    public void onCleanup() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!hasValidParams()) {
            finish();
            return;
        }
        getWindow().setStatusBarColor(ContextCompat.getColor(this, getStatusBarColor()));
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        //绑定viewModel
        viewModel = new ViewModelProvider(this).get(getViewModelClass());
        //绑定Lifecycle生命周期
        binding.setLifecycleOwner(this);
        binding.setVariable(BR.viewModel, viewModel);

        loadingDialog = new LoadingDialog(this);
        viewModel.loading.observe(this, new ActionCallback(this, 5));
        if (usesEventBus()) {
            EventBus.getDefault().register(this);
        }
        init();
    }

    @Override
    public void onDestroy() {
        if (binding != null) {
            if (usesEventBus()) {
                EventBus.getDefault().unregister(this);
            }
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            onCleanup();
        }
        synchronized (activityMap) {
            activityMap.values().remove(this);
        }
        super.onDestroy();
    }

    public final boolean isAlive() {
        return !isFinishing() && !isDestroyed();
    }

    public final B getBinding() {
        return binding;
    }

    public final VM getViewModel() {
        return viewModel;
    }
}
