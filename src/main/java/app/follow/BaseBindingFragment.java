/*
 * Base fragment that inflates a data-binding layout and delays view-model setup and initView until
 * the view exists and the fragment is resumed, whichever comes second. isViewCreated, isResumed
 * and isPendingInit gate initIfReady, which clears isPendingInit so each created view is
 * initialized once; onCreateView sets it again for every new view. After init and on each unhide,
 * onVisibilityChanged marks isShown, and onHiddenChanged clears it on hide. When the subclass opts
 * in, EventBus registration in onAttach is paired with unregistration in onDetach.
 */
package app.follow;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseViewModel;
import app.common.CallbackDispatcher;
import app.dialog.LoadingDialog;

import com.zaltadex.app.BR;

import org.greenrobot.eventbus.EventBus;

/**
 * @param <T> Binding类用于绑定数据与View的映射关系
 * @param <VM> 继承BaseViewModel，绑定数据操作业务逻辑
 */
public abstract class BaseBindingFragment<T extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
public T binding;
/**
 * Null until the first initIfReady, which is why FollowFragment checks it before use.
 */
public VM viewModel;
public LoadingDialog loadingDialog;
/**
 * 是否展示给用户
 */
public boolean isShown;

/**
 * 是否需要初始化
 */
public boolean isPendingInit = true;

/**
 * View层state值，判断view是否已经被销毁
 */
public boolean isViewCreated;

/**
 * 是否处于resume状态
 */
public boolean isResumed;
/**
 * 获取布局文件的ID
 */
public abstract int getLayoutId();

/**
 * 初始化View
 */
public abstract void initView();

@Override
public void onAttach(Context context) {
    super.onAttach(context);
    if (isEventBusEnabled()) {
        EventBus.getDefault().register(this);
    }
}

@Override
public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // onArguments runs only for a non-null, non-empty arguments bundle, so overrides never see
    // null.
    Bundle bundle = getArguments();
    if (bundle != null && bundle.size() > 0) {
        onArguments(bundle);
    }
}

public void onArguments(Bundle bundle) {
}

@Override
public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    //Binding完成准备阶段
    isPendingInit = true;
    binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
    isViewCreated = true;
    initIfReady();
    return binding.getRoot();
}


@Override
public void onResume() {
    super.onResume();
    isResumed = true;
    initIfReady();
}

public final void initIfReady() {
    // With all three flags true this runs once per view: onPause and onDestroyView clear the flags
    // that onResume and onCreateView set, so a later resume with the same view does nothing.
    if (isViewCreated && isResumed && isPendingInit) {
        isPendingInit = false;
        //绑定viewModel
        viewModel = new ViewModelProvider(this).get(getViewModelClass());
        //绑定Lifecycle生命周期
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setVariable(BR.viewModel, viewModel);

        if (this instanceof MineFragment) {
            loadingDialog = new LoadingDialog(requireContext());
            getViewModel().loading.observe(getViewLifecycleOwner(), new CallbackDispatcher(this, 9));
        }

        initView();
        // true marks the first callback, so subclasses can skip the refresh they do on later
        // unhides.
        onVisibilityChanged(true);
    }
}

/**
 * @param hidden hide状态
 */
@Override
public final void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    if (hidden) {
        isShown = false;
    } else {
        onVisibilityChanged(false);
    }
}

/**
 * Overrides must call super, or isShown never becomes true.
 */
public void onVisibilityChanged(boolean firstCallback) {
    isShown = true;
}

@Override
public final void onPause() {
    super.onPause();
    isResumed = false;
}

@Override
public final void onDestroyView() {
    super.onDestroyView();
    isViewCreated = false;
}

@Override
public void onDetach() {
    super.onDetach();
    if (isEventBusEnabled()) {
        EventBus.getDefault().unregister(this);
    }
}

public abstract boolean isEventBusEnabled();

public final T getBinding() {
    return binding;
}

public final VM getViewModel() {
    return viewModel;
}

/**
 * @return 获取ViewModel的Class对象
 */
public abstract Class<VM> getViewModelClass();

}
