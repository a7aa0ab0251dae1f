/*
 * Reacts to a pick in the month wheel dialog by relabelling the month views on OrgWorkTabFragment.
 * It then reloads that fragment's statistics for the first day of the chosen month, using the
 * project id of the last loaded OrgInfo.
 */
package com.velletix.weike.organization.fragment;

import com.velletix.weike.common.base.WeiKeApplication;
import com.velletix.weike.common.view.DatePickListener;

class MonthPickCallback implements DatePickListener {
    final OrgWorkTabFragment fragment;

    MonthPickCallback(OrgWorkTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSelected(String year, String month, String day) {
        String date = year + "-" + month + "-01";
        // currentYear is set by showCurrentMonth. A pick in that year shows only the month, so a
        // month value of 5 gives 5月; any other year is prefixed to the label.
        if (Integer.parseInt(year) == fragment.currentYear) {
            fragment.monthText.setText(month + "月");
            fragment.monthDataText.setText(month + "月数据");
        } else {
            fragment.monthText.setText(year + "年" + month + "月");
            fragment.monthDataText.setText(year + "年" + month + "月数据");
        }
        // Uses WeiKeApplication.orgInfo and its data from an earlier successful info load, if present.
        if (WeiKeApplication.orgInfo == null || WeiKeApplication.orgInfo.getData() == null) {
            return;
        }
        String projectId = WeiKeApplication.orgInfo.getData().getProject_id();
        fragment.loadDeveloperInfo(date, projectId);
    }
}
