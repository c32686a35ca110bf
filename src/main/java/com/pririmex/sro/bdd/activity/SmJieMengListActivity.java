/*
 * Loads the bundled dream data and finds the category whose numeric id equals the "ID" extra. It
 * then lists that category's dream strings under the title passed as "name".
 */
package com.pririmex.sro.bdd.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.pririmex.sro.bdd.R;
import com.pririmex.sro.bdd.base.BaseActivity;
import com.pririmex.sro.bdd.bean.SMJieMengBean;
import com.pririmex.sro.bdd.utils.LocalJsonUtils;

/**
 * The dreams of the category whose id SecondFragment passes as "ID".
 */
public class SmJieMengListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        initTitle(getIntent().getStringExtra("name"));
        String id = getIntent().getStringExtra("ID");
        // The whole asset is read and parsed each time this screen opens.
        SMJieMengBean bean = LocalJsonUtils.JsonToObject(LocalJsonUtils.getJson(this, "周公解梦.json"), SMJieMengBean.class);
        for (SMJieMengBean.ItemsBean item : bean.items) {
            // The int id is compared as text, so "2" selects id 2. With no match the list gets no
            // adapter and stays empty.
            if (id.equals("" + item.id)) {
                ListView listView = findViewById(R.id.list_view);
                listView.setAdapter(new ArrayAdapter<>(this, R.layout.item_text, item.list));
            }
        }
    }
}
