/*
 * Checks that a tile on the star tab, index 3, starts WebActivity with a fixed page address in the
 * url extra. It also checks that WebActivity, built from that same intent, loads exactly that
 * address into its WebView, as recorded by Robolectric's WebView shadow, which keeps the last
 * loaded URL.
 */
package com.pririmex.sro.bdd;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.pririmex.sro.bdd.activity.MainActivity;
import com.pririmex.sro.bdd.activity.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StarTabTest {

    @Test
    public void tileOpensItsPageInWebActivity() {
        MainActivity main = AppTest.start(3).get();
        AppTest.find(main, 3, R.id.ll_home_6).performClick();
        Intent intent = AppTest.next(main);
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        String url = "http://www.zhanxingfang.com/zxf/appclient/index/constellation_calculate.php?act=health&type=1";
        assertEquals(url, intent.getStringExtra("url"));

        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
