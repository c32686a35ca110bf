/*
 * Taps the second category on the dream tab and checks the intent it starts. It then builds the
 * list screen from that same intent to check its title and contents.
 */
package com.pririmex.sro.bdd;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.pririmex.sro.bdd.activity.MainActivity;
import com.pririmex.sro.bdd.activity.SmJieMengListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DreamTabTest {

    @Test
    public void categoryTapListsThatCategorysDreamsOnly() {
        MainActivity main = AppTest.start(1).get();
        assertEquals("周公解梦", ((TextView) AppTest.find(main, 1, R.id.tv_title_desc)).getText().toString());
        GridView grid = (GridView) AppTest.find(main, 1, R.id.grid_view);
        // Position 1 is the second cell, which the bundled data gives id 2 and the name 动物.
        grid.performItemClick(null, 1, 1);
        Intent intent = AppTest.next(main);
        assertEquals(SmJieMengListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("2", intent.getStringExtra("ID"));
        assertEquals("动物", intent.getStringExtra("name"));

        // Reusing the captured intent runs the screen with exactly the extras the tab sent.
        SmJieMengListActivity activity = Robolectric.buildActivity(SmJieMengListActivity.class, intent).setup().get();
        assertEquals("动物", ((TextView) activity.findViewById(R.id.tv_title_desc)).getText().toString());
        ListAdapter dreams = ((ListView) activity.findViewById(R.id.list_view)).getAdapter();
        // The bundled 动物 category holds four dreams.
        assertEquals(4, dreams.getCount());
        assertEquals("梦见蛇：财运将至，也须防小人。", dreams.getItem(0));
    }
}
