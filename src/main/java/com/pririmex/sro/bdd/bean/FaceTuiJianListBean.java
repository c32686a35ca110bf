package com.pririmex.sro.bdd.bean;

import java.util.List;

/**
 * Recommended people, read from the bundled 面对面推荐.json.
 */
public class FaceTuiJianListBean {

    /**
     * Field names must equal the JSON keys; Gson leaves a renamed field null.
     */
    public ResponseBean response;

    public static class ResponseBean {

        public List<ResultBean> result;

        public static class ResultBean {

            public String nickname;
            /**
             * Image URL; the bundled file points at file:///android_asset/ images.
             */
            public String avatar;
        }
    }
}
