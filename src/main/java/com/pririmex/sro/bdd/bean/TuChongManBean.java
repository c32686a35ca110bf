/*
 * Holds an author-list reply: a result string, a hot_day string and a list of authors. Each author
 * carries profile text, follower and verification counts, follow flags, typed verification entries
 * and a list of image strings.
 */
package com.pririmex.sro.bdd.bean;

import java.util.List;

public class TuChongManBean {

    public String result;
    public String hot_day;
    public List<AuthorListBean> author_list;

    public static class AuthorListBean {

        public int site_id;
        public String name;
        public String description;
        public String type;
        public String url;
        public String icon;
        public String domain;
        public int followers;
        public int verifications;
        public boolean is_follower;
        public boolean is_following;
        public List<VerificationListBean> verification_list;
        /**
         * Plain strings, not image records as in the post-list bean.
         */
        public List<String> images;

        public static class VerificationListBean {

            public int verification_type;
            public String verification_reason;
        }
    }
}
