/*
 * Placeholder screen whose title is picked by the "type" extra and whose body always reads 暂无数据.
 */
package com.pririmex.sro.bdd.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.pririmex.sro.bdd.R;
import com.pririmex.sro.bdd.base.BaseActivity;

/**
 * 我的收藏, 我的关注 or 我的消息 (type "1", "2", "3"), none of which has data yet.
 */
public class EmptyActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        String[] titles = {"我的收藏", "我的关注", "我的消息"};
        // "type" must be "1", "2" or "3"; for example "2" maps to index 1, which is 我的关注.
        initTitle(titles[Integer.parseInt(getIntent().getStringExtra("type")) - 1]);
        ((TextView) findViewById(R.id.tv_content)).setText("暂无数据");
    }
}
