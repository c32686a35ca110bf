/*
 * Base class for the tab fragments. Each time the view is created, it stores the host activity,
 * builds a fresh "加载中..." progress dialog for subclasses, inflates the layout and then runs the
 * three hooks in order. findView searches that inflated view, so it works from initView onward.
 */
package com.pririmex.sro.bdd.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates getLayoutId(), then calls initView, initData and setViewData in that order. Subclasses
 * that register clicks with this override onClick.
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {
    protected Activity mActivity;
    protected ProgressDialog mDialog;
    private View mView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mActivity = getActivity();
        mDialog = new ProgressDialog(mActivity);
        mDialog.setMessage("加载中...");
        mView = inflater.inflate(getLayoutId(), container, false);
        // The hooks run before the view is returned to the framework, so the view is not yet
        // attached while they run.
        initView();
        initData();
        setViewData();
        return mView;
    }

    protected View findView(int id) {
        return mView.findViewById(id);
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void setViewData();

    /**
     * Empty default, so subclasses that never register themselves as a click listener need no
     * override.
     */
    @Override
    public void onClick(View v) {

    }
}
