/*
 * Dream-interpretation home page: reads the local JSON file "周公解梦.json" through LocalJsonUtils,
 * parses it into SMJieMengBean and shows its items in a grid. Tapping a cell opens
 * SmJieMengListActivity with that item's id and name; initData needs mGridView from initView, and
 * the click handler needs mItems filled by initData.
 */
package com.pririmex.sro.bdd.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.pririmex.sro.bdd.R;
import com.pririmex.sro.bdd.activity.SmJieMengListActivity;
import com.pririmex.sro.bdd.adapter.SmJieMengAdapter;
import com.pririmex.sro.bdd.base.BaseFragment;
import com.pririmex.sro.bdd.bean.SMJieMengBean;
import com.pririmex.sro.bdd.utils.LocalJsonUtils;

import java.util.List;

/**
 * 周公解梦的首页
 */
public class SecondFragment extends BaseFragment {
    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private GridView mGridView;
    /**
     * Items from the parsed JSON; the grid position is used as the index into this list.
     */
    private List<SMJieMengBean.ItemsBean> mItems;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_second;
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findView(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findView(R.id.tv_title_desc);
        mGridView = (GridView)findView(R.id.grid_view);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
               SMJieMengBean.ItemsBean bean = mItems.get(position);
                Intent intent = new Intent(mActivity,SmJieMengListActivity.class);//去详情页
                // The numeric id is sent as a String extra under "ID" by joining it to an empty
                // string.
                intent.putExtra("ID",""+bean.id);
                intent.putExtra("name",bean.name);
                startActivity(intent);

            }
        });
    }

    @Override
    protected void initData() {

        String jsonName = "周公解梦.json";//读取本地json
        String json = LocalJsonUtils.getJson(mActivity, jsonName);

        SMJieMengBean bean = LocalJsonUtils.JsonToObject(json,SMJieMengBean.class);
        // The same list instance feeds the adapter and the click handler, so position N in the
        // grid is mItems.get(N).
        mItems = bean.items;
        SmJieMengAdapter adapter = new SmJieMengAdapter(mActivity,mItems);
        mGridView.setAdapter(adapter);


    }

    @Override
    protected void setViewData() {
        // INVISIBLE, not GONE, keeps the left title slot's space in the title bar.
        mTvTitleLeft.setVisibility(View.INVISIBLE);
        mTvTitleDesc.setText("周公解梦");

    }


}
