/*
 * Hosts four tab pages under a radio group and swaps them as child fragments inside a single
 * container. initViews finds the tab buttons, creates the four page fragments in arrays indexed
 * like tabIds, and adds or shows the first page. MainTabListener maps a checked id to an index and
 * calls switchFragment, which hides the current page and adds or shows the chosen one. The root
 * view is cached and reused when the view is recreated, and onDetach drops the child fragment
 * manager.
 */
package com.velletix.weike.weikepro.login.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.velletix.weike.weikepro.advertisesm.fragment.AdvertisingSuperMarketFragment;
import com.velletix.weike.weikepro.commission.fragment.CommissionFragment;
import com.velletix.weike.weikepro.message.fragment.MessageFragment;
import com.velletix.weike.weikepro.promotion.fragment.PromotionFragment;
import com.velletix.weikepro.R;

import java.lang.reflect.Field;

public class MainFragment extends Fragment {

    private View rootView;

    private RadioGroup tabGroup;

    /**
     * tabButtons, tabIds and tabFragments share indexes 0 to 3, so MainTabListener can use one
     * index for a button, its id and its page; all three must keep the same order.
     */
    RadioButton[] tabButtons = new RadioButton[4];

    int[] tabIds = new int[]{R.id.tab_promotion_radiobtn,
            R.id.tab_supermarket_radiobtn,
            R.id.tab_message_radiobtn,R.id.tab_commission_radiobtn};

    Fragment[] tabFragments = new Fragment[4];

    private RadioButton promotionTab;
    private RadioButton supermarketTab;
    private RadioButton messageTab;
    private RadioButton commissionTab;

    private PromotionFragment promotionFragment;
    private AdvertisingSuperMarketFragment supermarketFragment;
    private MessageFragment messageFragment;
    private CommissionFragment commissionFragment;

    /**
     * Last page passed to switchFragment, compared with the target so that choosing the current
     * page again runs no transaction.
     */
    private Fragment selectedFragment;

    /**
     * Page on screen now; MainTabListener passes it to switchFragment as the page to hide and then
     * points it at the new page.
     */
    Fragment visibleFragment;

    /**
     * Runs only from onCreateView, and each run creates four new page fragments and drops the old
     * references.
     */
    private void initViews() {

        tabGroup = (RadioGroup) rootView.findViewById(R.id.rg);

        promotionTab= (RadioButton) rootView.findViewById(R.id.tab_promotion_radiobtn);
        supermarketTab= (RadioButton) rootView.findViewById(tabIds[1]);
        messageTab= (RadioButton) rootView.findViewById(tabIds[2]);
        commissionTab= (RadioButton) rootView.findViewById(tabIds[3]);

        tabButtons[0] = promotionTab;
        tabButtons[1] = supermarketTab;
        tabButtons[2] = messageTab;
        tabButtons[3] = commissionTab;

        promotionFragment = new PromotionFragment();
        supermarketFragment = new AdvertisingSuperMarketFragment();
        messageFragment = new MessageFragment();
        commissionFragment=new CommissionFragment();

        tabFragments[0] = promotionFragment;
        tabFragments[1] = supermarketFragment;
        tabFragments[2] = messageFragment;
        tabFragments[3]=commissionFragment;

        // The first tab's page starts selected; it is added to fragment_content the first time,
        // and only shown if the child manager already holds it.
        selectedFragment = promotionFragment;

        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (!selectedFragment.isAdded()) {
            // commitAllowingStateLoss lets the transaction commit even after the host saved its
            // state, but the change may then be lost if that state is restored.
            transaction.add(R.id.fragment_content, selectedFragment).commitAllowingStateLoss();
        } else {
            transaction.show(selectedFragment).commitAllowingStateLoss();
        }
        visibleFragment = selectedFragment;

    }

    private void initListeners() {
        tabGroup.setOnCheckedChangeListener(new MainTabListener(this));
    }

    /**
     * Hides from, then adds to on its first use or shows it later, so pages that are off screen
     * are hidden rather than removed and keep their state. Example: promotion to message adds
     * message; going back to promotion only shows it again.
     */
    public void switchFragment(Fragment from,Fragment to){
        if(selectedFragment!=to){
            selectedFragment=to;
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

            if(!to.isAdded()){
                transaction.hide(from).add(R.id.fragment_content, to).commitAllowingStateLoss();
            }else{
                transaction.hide(from).show(to).commitAllowingStateLoss();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept across view recreation; a reused view must first be removed
        // from its old parent, because a view with a parent cannot be added to another one.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.layout_main_fragment, null);
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        // Pages and listeners are built only when the first page is not attached, as on the first
        // creation or after onDetach cleared the child manager; otherwise the reused view keeps
        // its existing pages.
        if (promotionFragment == null || !promotionFragment.isAdded()) {
            initViews();
            initListeners();
        }
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Setting the support Fragment's private field to null means a later
        // getChildFragmentManager call builds a new manager; if the field is missing or not
        // accessible, the reflection error is rethrown as an unchecked RuntimeException.
        try {
            // reset the private child fragment manager via reflection
            Field childFManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFManager.setAccessible(true);
            childFManager.set(this, null);

        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
