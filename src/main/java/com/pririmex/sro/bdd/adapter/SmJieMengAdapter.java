/*
 * Grid adapter for dream categories that shows each category's name rather than the object's
 * toString.
 */
package com.pririmex.sro.bdd.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.pririmex.sro.bdd.R;
import com.pririmex.sro.bdd.bean.SMJieMengBean;

import java.util.List;

/**
 * A grid cell per dream category, showing its name.
 */
public class SmJieMengAdapter extends ArrayAdapter<SMJieMengBean.ItemsBean> {

    public SmJieMengAdapter(Activity activity, List<SMJieMengBean.ItemsBean> items) {
        super(activity, R.layout.item_text, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The base class inflates item_text, whose root must be a TextView for this cast, and
        // fills in toString(); the next line overwrites that with the name.
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(getItem(position).name);
        return view;
    }
}
