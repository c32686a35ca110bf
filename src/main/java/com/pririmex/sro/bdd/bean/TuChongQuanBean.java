/*
 * Holds a list of tags, each with an int id, a name, a description, a cover URL string and a tag
 * type.
 */
package com.pririmex.sro.bdd.bean;

import java.util.List;

public class TuChongQuanBean {

    public List<TagsBean> tags;

    public static class TagsBean {

        public int tag_id;
        public String tag_name;
        public String description;
        public String cover_url;
        public String tag_type;
    }
}
