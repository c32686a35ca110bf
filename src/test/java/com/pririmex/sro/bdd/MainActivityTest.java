/*
 * Checks that MainActivity opens on the first tab, whose list shows six entries. It also checks
 * that tapping the third tab button shows fragment 2 and hides fragment 0.
 */
package com.pririmex.sro.bdd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.widget.ListView;

import com.pririmex.sro.bdd.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnRecommendListAndSwitchesTabs() {
        MainActivity activity = AppTest.start(0).get();
        // Fetched once and checked again after the switch, since tabs are hidden rather than
        // replaced.
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        assertTrue(fragments.get(0).isVisible());
        assertEquals(6, ((ListView) AppTest.find(activity, 0, R.id.list_view)).getAdapter().getCount());

        activity.findViewById(R.id.rb_tab3).performClick();
        AppTest.idle();
        assertTrue(fragments.get(2).isVisible());
        assertFalse(fragments.get(0).isVisible());
    }
}
