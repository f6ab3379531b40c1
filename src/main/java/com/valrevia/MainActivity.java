/*
 * Hosts the four main tabs in one container and switches among them with a RadioGroup. Each
 * fragment is created and added the first time its tab is checked. Later switches hide every
 * created fragment, then show the selected one, so one tab's fragment is visible at a time. The
 * home fragment is added at startup, before any tab change.
 */
package com.valrevia;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.valrevia.equity.EquityFragment;
import com.valrevia.home.HomeFragment;
import com.valrevia.my.MyFragment;
import com.valrevia.publish.PublishFragment;
import com.leo.base.activity.LActivity;

public class MainActivity extends LActivity implements RadioGroup.OnCheckedChangeListener {

    private RadioGroup mTabButtonGroup;

    private FragmentManager mFragmentManager;

    private HomeFragment mHomeFragment;
    private EquityFragment mEquityFragment;
    private PublishFragment mPublishFragment;
    private MyFragment mMyFragment;

    /**
     * Filled from the Intent extras in onLCreate; getStringExtra returns null when the sender did
     * not set the extra.
     */
    String phone = "";
    String imagePath = "";

    @Override
    protected void onLCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_main);
        phone = this.getIntent().getStringExtra("phone");
        imagePath = this.getIntent().getStringExtra("imagePath");
        init();
        initEvents();
        initTab();
    }

    /**
     * This does not call super, so nothing is written to outState, including fragment manager
     * state.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {

    }

    /**
     * Adds the home fragment at startup; the show branch applies only if it already exists.
     */
    private void initTab() {
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        if (mHomeFragment == null) {
            mHomeFragment = new HomeFragment();
            transaction.add(R.id.center_layout, mHomeFragment);
        } else {
            transaction.show(mHomeFragment);
        }
        transaction.commit();
    }

    private void init() {
        mTabButtonGroup = (RadioGroup) findViewById(R.id.main_radiogroup);
        mFragmentManager = getSupportFragmentManager();
    }

    private void initEvents() {
        mTabButtonGroup.setOnCheckedChangeListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Every child is cast to RadioButton, so the group must hold only RadioButtons. For
        // example, checking the equity tab gives it tv_checked_bg, and the other three get
        // tv_checked_nor.
        final int length = group.getChildCount();
        for (int i = 0; i < length; i++) {
            RadioButton rgo = (RadioButton) group.getChildAt(i);
            if (rgo.getId() != checkedId) {
                rgo.setTextColor(getResources().getColor(R.color.tv_checked_nor));
            } else {
                rgo.setTextColor(getResources().getColor(R.color.tv_checked_bg));
            }
        }


        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        // Hiding all created fragments first, then adding or showing the chosen one, leaves just
        // that one visible.
        hideFragments(transaction);
        switch (checkedId) {
            case R.id.tab_rbo_home:
                if (mHomeFragment == null) {
                    mHomeFragment = new HomeFragment();
                    transaction.add(R.id.center_layout, mHomeFragment);
                } else {
                    transaction.show(mHomeFragment);
                }
                break;
            case R.id.tab_rbo_equity:
                if (mEquityFragment == null) {
                    mEquityFragment = new EquityFragment();
                    transaction.add(R.id.center_layout, mEquityFragment);
                } else {
                    transaction.show(mEquityFragment);
                }
                break;
            case R.id.tab_rbo_publish:
                if (mPublishFragment == null) {
                    mPublishFragment = new PublishFragment();
                    transaction.add(R.id.center_layout, mPublishFragment);
                } else {
                    transaction.show(mPublishFragment);
                }
                break;
            case R.id.tab_rbo_my:
                if (mMyFragment == null) {
                    mMyFragment = new MyFragment();
                    transaction.add(R.id.center_layout, mMyFragment);
                } else {
                    transaction.show(mMyFragment);
                }
                break;
        }
        // commitAllowingStateLoss lets the switch commit even after the activity's state has been
        // saved.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Fragments still null have not been added yet, so there is nothing to hide.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (mHomeFragment != null) {
            transaction.hide(mHomeFragment);
        }
        if (mEquityFragment != null) {
            transaction.hide(mEquityFragment);
        }
        if (mPublishFragment != null) {
            transaction.hide(mPublishFragment);
        }
        if (mMyFragment != null) {
            transaction.hide(mMyFragment);
        }
    }

}
