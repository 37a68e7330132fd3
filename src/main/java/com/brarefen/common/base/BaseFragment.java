/*
 * Inflates a fragment's layout through data binding, then sets it up. onCreateView stores the
 * binding and returns its root, and once the view exists, initView and then bindEvent run against
 * that binding.
 */
package com.brarefen.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * Base of every page: inflates onSetLayoutId through data binding, then calls initView and
 * bindEvent once its view exists.
 */
public abstract class BaseFragment<BD extends ViewDataBinding, T extends BasePresenter> extends Fragment {
    protected BD binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, because the fragment manager adds the returned root itself; the
        // container only supplies layout params.
        binding = DataBindingUtil.inflate(inflater, onSetLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        bindEvent();
    }

    public abstract int onSetLayoutId();

    public abstract void initView();

    public abstract void bindEvent();

    /**
     * Nothing in this class calls onClickCallback; a subclass has to wire its own listeners to it.
     */
    public abstract void onClickCallback(View view);
}
