/*
 * Holds the parsed form of a post-list reply. It has a result string and a list of posts. Each
 * post nests equipment, site, image, comment, tag and user records as static inner classes. There
 * is no logic, apart from two getters on the image record. Every field is public and mutable, and
 * starts at the Java default (null, 0 or false) until something assigns it.
 */
package com.pririmex.sro.bdd.bean;

import java.io.Serializable;
import java.util.List;

public class TuChongListBean implements Serializable {

    /**
     * Kept as a raw string. Nothing in this class checks it before post_list is read.
     */
    public String result;
    /**
     * Stays null if never set, so code that iterates it must handle null as well as an empty list.
     */
    public List<PostListBean> post_list;

    /**
     * One post. Its counters (views, shares, downloads, favorites and so on) are plain ints, and
     * its nested records hang off the fields below.
     */
    public static class PostListBean {

        public int post_id;
        public String type;
        public boolean is_top;
        public String url;
        public String excerpt;
        public boolean is_favorite;
        public int image_count;
        public int favorites;
        public String title;
        public EquipBean equip;
        public int comments;
        public String published_at;
        public int shares;
        public String content;
        public int views;
        public int downloads;
        public SiteBean site;
        public String author_id;
        public boolean delete;
        public boolean update;
        public boolean wallpaper;
        public int collect_num;
        public boolean collected;
        /**
         * Typed as Object, so it can hold any value shape. Callers must check the runtime type
         * before casting.
         */
        public Object title_image;

        public int rewards;//打赏
        public boolean rewardable;
        public List<ImagesBean> images;
        public List<CommentListBean> comment_list;
        public List<TagsBean> tags;
        public List<UsersBean> users;

        public static class EquipBean {

            public String equip_id;
            public String display_name;
        }

        public static class CommentListBean {

            public int note_id;
            public String content;
            public AuthorBean author;
            public boolean liked;
            /**
             * A wildcard list: its elements can only be read as Object, and typed elements cannot
             * be added.
             */
            public List<?> sub_notes;

            public static class AuthorBean {

                public String icon;
                public boolean verified;
                public String type;
                public String domain;
                public int followers;
                public String url;
                public String verified_reason;
                public boolean is_bind_everphoto;
                public String description;
                public int verifications;
                public String name;
                public int verified_type;
                public String site_id;
                public List<?> verification_list;
            }
        }

        /**
         * Implements Serializable on its own, unlike the post that contains it.
         */
        public static class ImagesBean implements Serializable {

            public int img_id;
            public int width;
            public int height;
            public int user_id;
            public String description;
            public String title;
            public String excerpt;
            public boolean isAuthorTK;


            /**
             * Only img_id and user_id have getters. The other fields are read directly.
             */
            public int getImg_id() {
                return img_id;
            }

            public int getUser_id() {
                return user_id;
            }
        }

        public static class SiteBean {

            public String url;
            public String name;
            public String verified_reason;
            public String description;
            public String icon;
            public String domain;
            public int site_id;
            public int followers;
            public boolean is_following;
            public int verifications;

            public boolean is_follower;
            public boolean is_bind_everphoto;
            public boolean verified;
            public int verified_type;
            public String type;
            /**
             * A typed list of verification entries, whereas the comment author's verification_list
             * is a wildcard list.
             */
            public List<VerificationListBean> verification_list;

            public static class VerificationListBean {

                public int verification_type;
                public String verification_reason;
            }
        }

        public static class UsersBean {
            public String name;
            public String icon;
            public String site_id;
        }

        public static class TagsBean {

            public int tag_id;
            public String tag_name;
            public String type;
            /**
             * Held as a String even though tag_id is an int.
             */
            public String cover_img_id;
            public String description;
            public String vote;
            public String status;
            public String event_type;
        }
    }
}
