/*
 * Naming page: collects a surname, an optional meaning hint, liked and disliked characters, and
 * three radio choices, then posts them as JSON and shows the returned names in a grid. The radio
 * groups only update sexPosition, namePosition and placePosition, which getInfo reads when the
 * request is built. A tap on tv_suan validates the surname, calls getInfo, and the response either
 * fills the grid or shows a toast.
 */
package com.pririmex.sro.bdd.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pririmex.sro.bdd.R;
import com.pririmex.sro.bdd.adapter.SmNamesAdapter;
import com.pririmex.sro.bdd.base.BaseFragment;
import com.pririmex.sro.bdd.bean.SmNameBean;
import com.pririmex.sro.bdd.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 起名的首页
 */
public class ThirdFragment extends BaseFragment {
    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private EditText mEt_xing;
    private RadioGroup mRg_sex;
    private RadioGroup mRg_name;
    private RadioGroup mRg_place;
    /**
     * Shown for the first and third name-length choices and hidden for the second.
     */
    private LinearLayout mLl_view;
    private EditText mEt_nead;
    private EditText mEt_love;
    private EditText mEt_hate;
    private TextView mTv_suan;
    private GridView mGrid_view;



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_third;
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findView(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findView(R.id.tv_title_desc);
        mEt_xing = (EditText) findView(R.id.et_xing);
        mRg_sex = (RadioGroup) findView(R.id.rg_sex);
        mRg_name = (RadioGroup) findView(R.id.rg_name);
        mRg_place = (RadioGroup) findView(R.id.rg_place);
        mLl_view = (LinearLayout) findView(R.id.ll_view);
        mEt_nead = (EditText) findView(R.id.et_nead);
        mEt_love = (EditText) findView(R.id.et_love);
        mEt_hate = (EditText) findView(R.id.et_hate);
        mTv_suan = (TextView) findView(R.id.tv_suan);
        mGrid_view = (GridView) findView(R.id.grid_view);
        mGrid_view.setFocusable(false);

        // Clicks on the dislike field also reach onClick, which only acts on tv_suan, so such a
        // click falls to the default case.
        mEt_hate.setOnClickListener(this);
        mRg_sex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // rb_sex1 sets 1, rb_sex2 sets 2 and rb_sex3 sets 0; getInfo sends this value as
                // "sex".
                switch (checkedId){
                    case R.id.rb_sex1:
                        sexPosition = 1;
                        break;
                    case R.id.rb_sex2:
                        sexPosition =2;
                        break;
                    case R.id.rb_sex3:
                        sexPosition =0;
                        break;
                    default:
                        break;
                }
            }
        });
        mRg_name.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.rb_name1:
                        // The name-length value is sent as "len"; for example choosing rb_name2
                        // sends 1 and hides mLl_view, and choosing rb_name3 sends 0 and shows it
                        // again.
                        namePosition = 2;
                        mLl_view.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb_name2:
                        namePosition =1;
                        mLl_view.setVisibility(View.GONE);
                        break;
                    case R.id.rb_name3:
                        namePosition =0;
                        mLl_view.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        });
        mRg_place.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // rb_place1 sends 1 and rb_place2 sends 2 as "defpl"; any other id leaves the last
                // value.
                switch (checkedId){
                    case R.id.rb_place1:
                        placePosition = 1;
                        break;
                    case R.id.rb_place2:
                        placePosition =2;
                        break;
                    default:
                        break;
                }
            }
        });
        mTv_suan.setOnClickListener(this);
    }

    /**
     * Starting values, equal to what the first button of each group sets, used when the user never
     * changes a group.
     */
    int sexPosition = 1;
    int namePosition = 2;
    int placePosition = 1;

    @Override
    protected void initData() {



    }

    @Override
    protected void setViewData() {
        mTvTitleLeft.setVisibility(View.INVISIBLE);
        mTvTitleDesc.setText("起名");

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_suan:

                //起名
                String  xing =  mEt_xing.getText().toString().trim();
                String  nead=  mEt_nead.getText().toString().trim();
                String  love =  mEt_love.getText().toString().trim();
                String  hate =  mEt_hate.getText().toString().trim();

                // The surname is the only required field; without it no request is sent.
                if(TextUtils.isEmpty(xing)){
                    ToastUtils.showMyToast(mActivity,"请输入姓氏");
                    return;
                }

                // The other three fields are optional and are sent as empty strings when left
                // blank.
                if(TextUtils.isEmpty(nead)){
                    nead = "";
                }


                if(TextUtils.isEmpty(love)){
                    love = "";
                }
                if(TextUtils.isEmpty(hate)){
                    hate = "";
                }

                getInfo(xing,nead,love,hate);
                break;
            default:
                break;

        }

    }

    /**
     * Builds the JSON body from the four texts and the three radio values, posts it, and on
     * success replaces the grid adapter with one for the returned names.
     */
    private void getInfo(String xing,String nead,String love,String hate) {
        // The progress dialog is closed in onSuccess, or in onError when the request fails.
        mDialog.show();



        // Request keys: surname, def, sex, len, defpl, like and dislike; the three radio values go
        // in as ints, the texts as strings.
        JSONObject result = new JSONObject();
        try {
            result.put("surname", xing);
            result.put("def", nead);
            result.put("sex", sexPosition);
            result.put("len", namePosition);
            result.put("defpl", placePosition);
            result.put("like", love);
            result.put("dislike", hate);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The endpoint can be replaced by setting the "name.url" system property; without it the
        // built-in address is used. tag(this) marks the request with this fragment in OkGo.
        OkGo.<String>post(System.getProperty("name.url", "https://www.bozhong.com/ajaxserver/action.php"))
                .tag(this)
                .upJson(result)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The dialog is closed before parsing, so a parse failure still leaves the
                        // screen usable.
                        mDialog.cancel();
                        Gson gson = new Gson();
                        // Any RuntimeException while parsing or building the adapter, such as
                        // malformed JSON or a null body, ends in the same toast, and the grid
                        // keeps its old content.
                        try {//错误捕捉机制，返回的数据未验证，有可能不存在那个字段
                            SmNameBean nameBean= gson.fromJson(response.body(), SmNameBean.class);
                            List<String> names  = nameBean.names;
                            SmNamesAdapter adapter = new SmNamesAdapter(mActivity, names);
                            mGrid_view.setAdapter(adapter);
                        }catch (RuntimeException e){
                            ToastUtils.showMyToast(mActivity,"请求数据频率过快");

                        }


                    }

                    @Override
                    public void onError(Response<String> response) {
                        // On a failed request only the dialog is closed; no message is shown and
                        // the grid is left as it was.
                        mDialog.cancel();
                    }
                });

    }


}
