/*
 * Runs the name tab, index 2, against a local NameServer. The tests cover the blank-surname check
 * and a girl's single-character name request with its JSON body. They also cover the grid that
 * request fills, the refusal of a quick second request, and the closing of the progress dialog
 * after a failed request.
 */
package com.pririmex.sro.bdd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.pririmex.sro.bdd.activity.MainActivity;

import nameserver.NameServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NameTabTest {
    private NameServer mServer;
    private MainActivity mMain;

    @Before
    public void setUp() throws Exception {
        mServer = new NameServer();
        // The server's address is set under name.url before the activity is built.
        System.setProperty("name.url", mServer.url());
        mMain = AppTest.start(2).get();
    }

    @After
    public void tearDown() {
        mServer.server.stop(0);
    }

    private View find(int id) {
        return AppTest.find(mMain, 2, id);
    }

    @Test
    public void emptySurnameToastsAndSendsNothing() throws Exception {
        find(R.id.tv_suan).performClick();
        assertEquals("请输入姓氏", ShadowToast.getTextOfLatestToast());
        // Gives any stray background request time to reach the server before the test checks that
        // none arrived.
        Thread.sleep(200);
        assertNull(mServer.lastRequest);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void girlsSingleNamesFillTheGridThenAQuickRepeatIsRefused() throws Exception {
        ((EditText) find(R.id.et_xing)).setText("李");
        // These two choices are what the request below carries as sex 2 and len 1.
        find(R.id.rb_sex2).performClick();
        find(R.id.rb_name2).performClick();
        // With these choices the ll_view section is hidden.
        assertEquals(View.GONE, find(R.id.ll_view).getVisibility());
        final GridView grid = (GridView) find(R.id.grid_view);
        find(R.id.tv_suan).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // waitFor polls every 25 ms, 200 times at most (five seconds), and returns quietly on
        // timeout, so the assertions after it are what fail if no result arrives.
        AppTest.waitFor(() -> grid.getAdapter() != null);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        JSONObject request = mServer.lastRequest;
        // Exactly seven keys, so an extra or missing field fails here.
        assertEquals(7, request.length());
        assertEquals(2, request.getInt("sex"));
        assertEquals(1, request.getInt("len"));
        assertEquals(1, request.getInt("defpl"));
        ListAdapter names = grid.getAdapter();
        assertTrue(names.getCount() > 0);
        for (int i = 0; i < names.getCount(); i++) {
            String name = (String) names.getItem(i);
            // Each name must be the surname plus one character from the expected set, for example
            // 李婷.
            assertTrue(name, name.length() == 2 && name.startsWith("李") && "婷雅欣怡静涵琪萱悦妍".contains(name.substring(1)));
        }

        // Sent right after the first answer, so it is refused with a toast and the grid keeps the
        // same adapter object.
        find(R.id.tv_suan).performClick();
        AppTest.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请求数据频率过快", ShadowToast.getTextOfLatestToast());
        assertEquals(names, grid.getAdapter());
    }

    @Test
    public void aFailedRequestClosesTheProgressDialog() throws Exception {
        // Stopping the server first makes the request fail.
        mServer.server.stop(0);
        ((EditText) find(R.id.et_xing)).setText("李");
        find(R.id.tv_suan).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // If the dialog is still showing after five seconds, the assertion on the next line fails.
        AppTest.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
