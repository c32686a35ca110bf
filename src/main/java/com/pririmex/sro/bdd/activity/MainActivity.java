/*
 * Hosts the app's five tabs as fragments that all stay added to fl_content, switching between them
 * by show and hide so each keeps its views. A RadioGroup drives the switch: the checked button's
 * position among its children is the index into mFragments. uCrop results arriving here go on to
 * the fifth fragment, and permission answers go on to XPermission.
 */
package com.pririmex.sro.bdd.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import com.pririmex.sro.bdd.R;
import com.pririmex.sro.bdd.fragment.FourthFragment;
import com.pririmex.sro.bdd.fragment.Fragment1;
import com.pririmex.sro.bdd.fragment.PersonalFragment;
import com.pririmex.sro.bdd.fragment.SecondFragment;
import com.pririmex.sro.bdd.fragment.ThirdFragment;
import com.pririmex.sro.bdd.utils.XPermission;
import com.yalantis.ucrop.UCrop;

/**
 * Five tabs; the checked tab's fragment shows and the others are hidden.
 */
public class MainActivity extends FragmentActivity {
    /**
     * Array order is the tab order and also the order in which the fragments are added, so index i
     * matches both the i-th radio button and getFragments().get(i).
     */
    private final Fragment[] mFragments = {new Fragment1(), new SecondFragment(), new ThirdFragment(),
            new FourthFragment(), new PersonalFragment()};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The tab fragments are made anew here, so no saved fragment state is restored beside them.
        super.onCreate(null);
        setContentView(R.layout.activity_main);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : mFragments) {
            transaction.add(R.id.fl_content, fragment);
        }
        transaction.commit();
        RadioGroup rgTab = findViewById(R.id.rg_tab);
        rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Turns the checked id into a child position, which holds only while rg_tab's
                // direct children are the buttons in tab order.
                showTab(group.indexOfChild(group.findViewById(checkedId)));
            }
        });
        // Without this first call, all five added fragments would be visible at once.
        showTab(0);
    }

    /**
     * Commits one transaction that shows the fragment at index and hides the other four; for
     * example, index 2 shows ThirdFragment.
     */
    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.length; i++) {
            if (i == index) {
                transaction.show(mFragments[i]);
            } else {
                transaction.hide(mFragments[i]);
            }
        }
        transaction.commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // uCrop is started from this activity, so its result is handed on to the 我的 tab.
        if (requestCode == UCrop.REQUEST_CROP) {
            mFragments[4].onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // XPermission keeps the pending listener in a static field, so without this forward its
        // callback would never run.
        XPermission.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
