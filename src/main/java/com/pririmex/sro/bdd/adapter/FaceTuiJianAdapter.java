/*
 * Binds recommended people to item_face rows, loading each avatar with Glide and showing the
 * nickname. Rows are reused through convertView when the list offers one.
 */
package com.pririmex.sro.bdd.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pririmex.sro.bdd.R;
import com.pririmex.sro.bdd.bean.FaceTuiJianListBean;

import java.util.List;

/**
 * A row per person: avatar and nickname.
 */
public class FaceTuiJianAdapter extends ArrayAdapter<FaceTuiJianListBean.ResponseBean.ResultBean> {
    private final Activity mActivity;

    public FaceTuiJianAdapter(Activity activity, List<FaceTuiJianListBean.ResponseBean.ResultBean> items) {
        // Resource 0 is passed because getView inflates item_face itself and never uses the base
        // adapter's layout.
        super(activity, 0, items);
        mActivity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : mActivity.getLayoutInflater().inflate(R.layout.item_face, parent, false);
        FaceTuiJianListBean.ResponseBean.ResultBean item = getItem(position);
        // If the avatar fails to load, Glide shows icon_head instead. A reused row's ImageView
        // gets a new request, which replaces the earlier one.
        Glide.with(mActivity).load(item.avatar).error(R.mipmap.icon_head).into((ImageView) view.findViewById(R.id.iv_head));
        ((TextView) view.findViewById(R.id.tv_name)).setText(item.nickname);
        return view;
    }
}
