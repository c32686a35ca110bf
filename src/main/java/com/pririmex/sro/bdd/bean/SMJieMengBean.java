package com.pririmex.sro.bdd.bean;

import java.util.List;

/**
 * Dream categories, read from the bundled 周公解梦.json.
 */
public class SMJieMengBean {

    public List<ItemsBean> items;

    public static class ItemsBean {

        /**
         * SmJieMengListActivity compares this id as text with the "ID" extra.
         */
        public int id;
        public String name;
        /**
         * The category's dreams with their readings.
         */
        public List<String> list;
    }
}
