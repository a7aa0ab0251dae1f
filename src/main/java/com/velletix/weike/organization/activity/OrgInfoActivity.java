/*
 * Home screen with two fragment pages, OrgWorkTabFragment and OrgPerSetFragment, held in a
 * CustomViewPager. A RadioGroup switches between them through OrgInfoTabCheckListener. Pressing
 * back moves the task to the background instead of closing the activity.
 */
package com.velletix.weike.organization.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioGroup;

import com.velletix.weike.common.view.CustomViewPager;
import com.velletix.weike.organization.adapter.OrgInfoAdapter;
import com.velletix.weike.organization.base.BaseOrganizationActivity;
import com.velletix.weike.organization.fragment.OrgPerSetFragment;
import com.velletix.weike.organization.fragment.OrgWorkTabFragment;
import com.velletix.weikepro.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 机构，经纪人首页
 */
public class OrgInfoActivity extends BaseOrganizationActivity {

    CustomViewPager viewPager;
    private OrgInfoAdapter pagerAdapter;
    /**
     * The list order fixes the page indexes: OrgWorkTabFragment is 0 and OrgPerSetFragment is 1,
     * which OrgInfoTabCheckListener relies on.
     */
    private List<Fragment> fragments = new ArrayList<>();

    private RadioGroup tabGroup;

    public OrgWorkTabFragment workTabFragment;
    public OrgPerSetFragment perSetFragment;

    private void initContainer() {
        backButton.setVisibility(View.GONE);
        setTitleText("云渠道系统");

        viewPager = (CustomViewPager) findViewById(R.id.dev_viewpager);
        viewPager.setPageTransformer(false, null);
        perSetFragment = new OrgPerSetFragment();
        workTabFragment = new OrgWorkTabFragment();
        fragments.add(workTabFragment);
        fragments.add(perSetFragment);
        pagerAdapter = new OrgInfoAdapter(getSupportFragmentManager(), fragments);
        viewPager.setPagingEnabled(false);
        viewPager.setAdapter(pagerAdapter);

        // Registers perSetFragment as the work tab's org-info listener, so both fragments must be
        // created before this call.
        workTabFragment.setOrgInfoListener(perSetFragment);

        tabGroup = (RadioGroup) findViewById(R.id.dev_rg);
        tabGroup.setOnCheckedChangeListener(new OrgInfoTabCheckListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_org_organization_info);

        initContainer();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and the task is moved behind others, so this screen stays alive;
        // other keys fall through to the base class.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
