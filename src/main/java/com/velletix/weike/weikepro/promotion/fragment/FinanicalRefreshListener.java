/*
 * Reloads AddFinanicalAdFragment's list from the start. It sets page back to 1 before loadData,
 * which drops any earlier load-more advance.
 */
package com.velletix.weike.weikepro.promotion.fragment;

import com.velletix.weike.common.view.OnRefreshListener;

class FinanicalRefreshListener implements OnRefreshListener {
    
    final AddFinanicalAdFragment fragment;
    
    FinanicalRefreshListener(AddFinanicalAdFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.page = 1;
        fragment.loadData();
    }

}
