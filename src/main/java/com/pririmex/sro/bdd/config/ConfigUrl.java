/*
 * Collects endpoint addresses as String constants. Interface fields are implicitly public static
 * final. Because each one is built only from literals, they are compile-time constants that get
 * inlined into the classes that use them. Changing HOST therefore only reaches callers after they
 * are recompiled. Only the entries built with HOST follow a change to it.
 */
package com.pririmex.sro.bdd.config;

public interface ConfigUrl {
    //==============================地址类========================================
    String HOST = "https://www.01iv.com";

    //四级趣味玩法热冷
    String FOURTH = HOST + "/cqsscweb/luck/THistoryLuck/cqsscqueryhotcoldhistory";
    /**
     * Holds exactly the same address as NUM_COUNT below, so a change to one does not carry over to
     * the other.
     */
    String FOURTH_INFO = HOST + "/cqsscweb/luck/THistoryLuck/cqsscquerynumslaw?count=30";


    //三级七星北斗趋势
    String THIRD = HOST + "/cqsscweb/luck/THistoryLuck/cqsscqueryhistorytwoline?count=30";
    /**
     * The big/small entries ask for type 1 and the single/double entries for type 2.
     */
    String BIG_HISTORY = HOST + "/cqsscweb/luck/THistoryLuck/cqsscqueryblhistory?type=1";
    /**
     * count=1 asks for a single record, while the history queries above ask for 30.
     */
    String BIG_MISS = HOST + "/cqsscweb/luck/THistoryLuck/cqsscquerymissinghistory?type=1&count=1";
    String SIN_HISTORY = HOST + "/cqsscweb/luck/THistoryLuck/cqsscqueryblhistory?type=2";
    String SIN_MISS = HOST + "/cqsscweb/luck/THistoryLuck/cqsscquerymissinghistory?type=2&count=1";

    //二级历史开奖
    String SECOND = HOST + "/cqsscweb/luck/THistoryLuck/cqsscqueryhistoryLuckyList?date=2018-05-22&start=0&count=1000";
    String MISS_COUNT = HOST + "/cqsscweb/luck/THistoryLuck/cqsscqueryhistoryyilou?date=2018-05-22";
    String NUM_COUNT = HOST + "/cqsscweb/luck/THistoryLuck/cqsscquerynumslaw?count=30";


    //一级首页走势
    String HOME = HOST + "/cqsscweb/luck/THistoryLuck/cqsscquerybettingreference?dateType=1";
    /**
     * From here on the addresses use their own host instead of HOST, so editing HOST does not
     * touch them.
     */
    String HOME_INFO = "https://mo.1394x.com/pk10/BetGame?version=3000";
    String HOT_INFO = "https://mo.1394x.com/pk10/HotColdNumber";
    String TOTAL_INFO = "https://mo.1394x.com/pk10/GuanYaHeOmit?type=1&version=3000";
    /**
     * Differs from TOTAL_INFO only in type=2 instead of type=1.
     */
    String TOTAL_INFO2 = "https://mo.1394x.com/pk10/GuanYaHeOmit?type=2&version=3000";
    String TWO_INFO = "https://mo.1394x.com/pk10/TwoFaceAnalysisStat?version=3000";
    String TODAY_INFO = "https://mo.1394x.com/pk10/TodayNumberStat?version=3000";
    String LOST_INFO = "https://mo.1394x.com/pk10/NumberPlaceOmit?version=3000";
    String HISTORY_INFO = "https://mo.1394x.com/pk10/History?timestamp=0&version=3000";


}
