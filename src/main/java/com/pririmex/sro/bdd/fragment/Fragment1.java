/*
 * Lists recommended people from a bundled JSON file, then handles taps according to login state.
 * initData parses the file into mItems and hands the same list to the adapter, so a tapped row's
 * position indexes straight into mItems. The login flag is re-read in every onResume. After
 * returning from LoginActivity, the next tap sees the new state. A logged-in tap opens a greeting
 * dialog; otherwise the tap opens the login screen.
 */
package com.pririmex.sro.bdd.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.pririmex.sro.bdd.R;
import com.pririmex.sro.bdd.activity.LoginActivity;
import com.pririmex.sro.bdd.adapter.FaceTuiJianAdapter;
import com.pririmex.sro.bdd.base.BaseFragment;
import com.pririmex.sro.bdd.bean.FaceTuiJianListBean;
import com.pririmex.sro.bdd.utils.LocalJsonUtils;
import com.pririmex.sro.bdd.utils.RxSPTool;
import com.pririmex.sro.bdd.utils.ToastUtils;
import com.pririmex.sro.bdd.view.RxDialogHello;

import java.util.List;

public class Fragment1 extends BaseFragment {

    /**
     * false until the first onResume reads the stored flag. The click handler trusts this cached
     * value rather than reading storage again.
     */
    private boolean mIsLogin;
    private ListView mListView;
    private List<FaceTuiJianListBean.ResponseBean.ResultBean> mItems;

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on each resume, so a login completed in LoginActivity takes effect when this
        // fragment returns to the foreground.
        mIsLogin = RxSPTool.getBoolean(mActivity, "isLogin");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_1;
    }

    @Override
    protected void initView() {
        mListView = (ListView) findView(R.id.list_view);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mIsLogin) {
                    // Safe to index by position because the adapter was built from this same list.
                    // The local is final so the dialog listeners can capture it.
                    final FaceTuiJianListBean.ResponseBean.ResultBean item = mItems.get(position);
                    final RxDialogHello hello = new RxDialogHello(mActivity);
                    hello.setContent(item.nickname);
                    hello.setheadImage(item.avatar);
                    // All three buttons do the same thing: close the dialog and show the same
                    // toast. Nothing else happens in this code.
                    hello.setTv1Listener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            hello.cancel();
                            ToastUtils.showMyToast(mActivity, "招呼发送成功");
                        }
                    });
                    hello.setTv2Listener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            hello.cancel();
                            ToastUtils.showMyToast(mActivity, "招呼发送成功");
                        }
                    });
                    hello.setTv3Listener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            hello.cancel();
                            ToastUtils.showMyToast(mActivity, "招呼发送成功");
                        }
                    });
                    hello.show();
                } else {
                    // The flag is refreshed by onResume when the user comes back from this screen.
                    startActivity(new Intent(mActivity, LoginActivity.class));
                }
            }
        });
    }

    @Override
    protected void initData() {
        String jsonName = "面对面推荐.json";
        String json = LocalJsonUtils.getJson(mActivity, jsonName);
        FaceTuiJianListBean bean = LocalJsonUtils.JsonToObject(json, FaceTuiJianListBean.class);
        mItems = bean.response.result;
        // The adapter receives the same list instance as mItems, which keeps list positions and
        // mItems indexes in step.
        FaceTuiJianAdapter adapter = new FaceTuiJianAdapter(mActivity, mItems);
        mListView.setAdapter(adapter);
    }

    @Override
    protected void setViewData() {

    }

}
