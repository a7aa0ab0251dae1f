/*
 * Hosts three ad-material forms as fragments in one container, switched by a radio group of tabs.
 * onCreate runs initViews, which reads the ad id and collects the tab underline views, then
 * initFragments, which builds the three fragments and attaches only the first, then initListeners.
 * After that, switchFragment is the path that changes the visible form: it hides the current
 * fragment and shows, or on first use adds, the chosen one, and records it in currentFragment.
 */
package com.velletix.weike.weikepro.promotion.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioGroup;

import com.velletix.weike.common.base.BaseActivity;
import com.velletix.weike.weikepro.advertisesm.model.Advertising;
import com.velletix.weike.weikepro.promotion.fragment.AddFinanicalAdFragment;
import com.velletix.weike.weikepro.promotion.fragment.AddSellHouseAdFragment;
import com.velletix.weike.weikepro.promotion.fragment.AddWeiTuanAdFragment;
import com.velletix.weikepro.R;

import java.util.ArrayList;
import java.util.List;

public class AdvMaterialActivity extends BaseActivity {

    private RadioGroup tabGroup;
    /**
     * Id of the first Advertising in the "data" extra; stays null when that extra is absent.
     */
    private String advId;
    /**
     * The fragment switchFragment treats as visible; a switch to the same fragment does nothing.
     */
    private Fragment currentFragment;
    private View sellersLine;
    private View weituanLine;
    private View transactionsLine;
    private AddSellHouseAdFragment sellHouseFragment;
    private AddWeiTuanAdFragment weiTuanFragment;
    private AddFinanicalAdFragment financialFragment;

    /**
     * Index i of tabIds, tabLines and fragments belongs to one tab: 0 is sellers with the
     * sell-house form, 1 is weituan, 2 is transactions with the financial form.
     */
    int[] tabIds = new int[]{
            R.id.tab_sellers_ads_radiobtn,
            R.id.tab_weituan_ads_radiobtn,
            R.id.tab_transactions_ads_radiobtn
    };

    List<View> tabLines = new ArrayList<View>();
    Fragment[] fragments = new Fragment[3];
    Fragment shownFragment;

    private void initViews() {
        // Only element 0 is read, so a list sent under "data" must hold at least one item.
        List<Advertising> advertisings = (ArrayList<Advertising>) getIntent().getSerializableExtra("data");
        if (advertisings!=null) {
            advId=advertisings.get(0).getId();
        }

        setLeftText(getString(R.string.back));
        setTitle(getString(R.string.add_adv_material));
        tabGroup = (RadioGroup) findViewById(R.id.supermarket_rg);
        sellersLine = findViewById(R.id.sellers_ads_line);
        weituanLine = findViewById(R.id.weituan_ads_line);
        transactionsLine = findViewById(R.id.transactions_ads_line);

        tabLines.add(sellersLine);
        tabLines.add(weituanLine);
        tabLines.add(transactionsLine);

    }

    private void initFragments() {
        sellHouseFragment = new AddSellHouseAdFragment(this, 0);
        weiTuanFragment = new AddWeiTuanAdFragment(this, 0);
        financialFragment = new AddFinanicalAdFragment(this, 0);

        fragments[0] = sellHouseFragment;
        fragments[1] = weiTuanFragment;
        fragments[2] = financialFragment;

        // Only the first fragment is attached up front. The others are added on first selection by
        // switchFragment. Fragments restored with a recreated screen are removed, as these take
        // their place.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (getSupportFragmentManager().getFragments() != null) {
            for (Fragment restored : getSupportFragmentManager().getFragments()) {
                if (restored != null) {
                    fragmentTransaction.remove(restored);
                }
            }
        }
        if (!sellHouseFragment.isAdded()) {
            fragmentTransaction.add(R.id.advertising_framelayout, sellHouseFragment).commitAllowingStateLoss();
        } else {
            fragmentTransaction.show(sellHouseFragment).commitAllowingStateLoss();
        }
        // Run now, so that restored fragments go before they build their views and send requests.
        getSupportFragmentManager().executePendingTransactions();
        shownFragment = sellHouseFragment;
        currentFragment = sellHouseFragment;
    }

    private void initListeners() {
        tabGroup.setOnCheckedChangeListener(new AdvMaterialTabListener(this));
    }

    /**
     * from must be the fragment now on screen, since it is the one hidden. Example: on the first
     * switch from sellers to weituan, weiTuanFragment is not yet added, so it is added to the
     * container in the same transaction that hides sellHouseFragment; a later return to weituan
     * only shows it. commitAllowingStateLoss lets a switch made after the state is saved go
     * through, though that change is not restored.
     */
    public void switchFragment(Fragment from, Fragment to) {
        if (currentFragment != to) {
            currentFragment = to;
            FragmentTransaction transaction = getSupportFragmentManager()
                    .beginTransaction();
            if (!to.isAdded()) { // 先判断是否被add过
                transaction.hide(from)
                        .add(R.id.advertising_framelayout, to).commitAllowingStateLoss();
            } else {
                transaction.hide(from).show(to).commitAllowingStateLoss(); // 隐藏当前的fragment，显示下一个
            }

        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_advertising);
        // Order matters: the tab listener goes on last, so a tab change already finds the
        // fragments and currentFragment set.
        initViews();
        initFragments();
        initListeners();
    }


}
