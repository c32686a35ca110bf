/*
 * Puts a list of name strings into item_text cells, each shown as is by the base ArrayAdapter.
 */
package com.pririmex.sro.bdd.adapter;

import android.app.Activity;
import android.widget.ArrayAdapter;

import com.pririmex.sro.bdd.R;

import java.util.List;

/**
 * A grid cell per suggested name.
 */
public class SmNamesAdapter extends ArrayAdapter<String> {

    public SmNamesAdapter(Activity activity, List<String> names) {
        super(activity, R.layout.item_text, names);
    }
}
