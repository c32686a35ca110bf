/*
 * Shows a title bar and eight tappable rows. Each row opens WebActivity with a fixed page address
 * passed in the "url" extra. The fragment registers itself as the click listener for every row, so
 * all taps arrive in one onClick that picks the address by view id. No data is loaded locally; the
 * content comes from the web pages that are opened.
 */
package com.pririmex.sro.bdd.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pririmex.sro.bdd.R;
import com.pririmex.sro.bdd.activity.WebActivity;
import com.pririmex.sro.bdd.base.BaseFragment;

public class FourthFragment extends BaseFragment {
    /**
     * Title-bar views. The left one is hidden and the centre one gets fixed text in setViewData.
     */
    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    /**
     * Row containers for ids ll_home_1 to ll_home_8, one per address in onClick.
     */
    private LinearLayout mLl_home_1;
    private LinearLayout mLl_home_2;
    private LinearLayout mLl_home_3;
    private LinearLayout mLl_home_4;
    private LinearLayout mLl_home_5;
    private LinearLayout mLl_home_6;
    private LinearLayout mLl_home_7;
    private LinearLayout mLl_home_8;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fourth;
    }

    @Override
    protected void initView() {
        // The casts assume these ids exist in fragment_fourth with these view types. A missing id
        // leaves a null that fails at setOnClickListener below.
        mTvTitleLeft = (TextView) findView(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findView(R.id.tv_title_desc);
        mLl_home_1 = (LinearLayout) findView(R.id.ll_home_1);
        mLl_home_2 = (LinearLayout) findView(R.id.ll_home_2);
        mLl_home_3 = (LinearLayout) findView(R.id.ll_home_3);
        mLl_home_4 = (LinearLayout) findView(R.id.ll_home_4);
        mLl_home_5 = (LinearLayout) findView(R.id.ll_home_5);
        mLl_home_6 = (LinearLayout) findView(R.id.ll_home_6);
        mLl_home_7 = (LinearLayout) findView(R.id.ll_home_7);
        mLl_home_8 = (LinearLayout) findView(R.id.ll_home_8);


        // Passing this sends every row's tap into onClick, which must have a case for each id
        // registered here.
        mLl_home_1.setOnClickListener(this);
        mLl_home_2.setOnClickListener(this);
        mLl_home_3.setOnClickListener(this);
        mLl_home_4.setOnClickListener(this);
        mLl_home_5.setOnClickListener(this);
        mLl_home_6.setOnClickListener(this);
        mLl_home_7.setOnClickListener(this);
        mLl_home_8.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setViewData() {
        // INVISIBLE keeps the view's space in the layout, unlike GONE, so the rest of the title
        // bar does not shift.
        mTvTitleLeft.setVisibility(View.INVISIBLE);
        mTvTitleDesc.setText("星座测算");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Rows 1 to 4 send act=job and rows 5 to 8 send act=health, each group with type 0 to
            // 3 in row order. For example, ll_home_6 opens act=health with type=1.
            case R.id.ll_home_1:
                // Each case builds a fresh intent under the key "url". WebActivity has to read
                // that same key, or the page address is lost.
                Intent intent = new Intent(mActivity, WebActivity.class);
                intent.putExtra("url", "http://www.zhanxingfang.com/zxf/appclient/index/constellation_calculate.php?act=job&type=0");
                startActivity(intent);
                break;
            case R.id.ll_home_2:
                Intent intent1 = new Intent(mActivity, WebActivity.class);
                intent1.putExtra("url", "http://www.zhanxingfang.com/zxf/appclient/index/constellation_calculate.php?act=job&type=1");
                startActivity(intent1);
                break;
            case R.id.ll_home_3:
                Intent intent2 = new Intent(mActivity, WebActivity.class);
                intent2.putExtra("url", "http://www.zhanxingfang.com/zxf/appclient/index/constellation_calculate.php?act=job&type=2");
                startActivity(intent2);
                break;
            case R.id.ll_home_4:
                Intent intent3 = new Intent(mActivity, WebActivity.class);
                intent3.putExtra("url", "http://www.zhanxingfang.com/zxf/appclient/index/constellation_calculate.php?act=job&type=3");
                startActivity(intent3);
                break;
            case R.id.ll_home_5:
                Intent intent4 = new Intent(mActivity, WebActivity.class);
                intent4.putExtra("url", "http://www.zhanxingfang.com/zxf/appclient/index/constellation_calculate.php?act=health&type=0");
                startActivity(intent4);
                break;
            case R.id.ll_home_6:
                Intent intent5 = new Intent(mActivity, WebActivity.class);
                intent5.putExtra("url", "http://www.zhanxingfang.com/zxf/appclient/index/constellation_calculate.php?act=health&type=1");
                startActivity(intent5);
                break;
            case R.id.ll_home_7:
                Intent intent6 = new Intent(mActivity, WebActivity.class);
                intent6.putExtra("url", "http://www.zhanxingfang.com/zxf/appclient/index/constellation_calculate.php?act=health&type=2");
                startActivity(intent6);
                break;
            case R.id.ll_home_8:
                Intent intent7 = new Intent(mActivity, WebActivity.class);
                intent7.putExtra("url", "http://www.zhanxingfang.com/zxf/appclient/index/constellation_calculate.php?act=health&type=3");
                startActivity(intent7);
                break;
            // Taps from views other than the eight rows are ignored.
            default:
                break;
        }
    }
}
