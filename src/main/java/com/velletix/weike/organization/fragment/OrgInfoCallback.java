/*
 * Consumes the organization info response for OrgWorkTabFragment. It hides the loading dialog,
 * forwards the OrgInfo to the fragment's OrgInfoListener, and stores it in
 * WeiKeApplication.orgInfo for MonthPickCallback to read. It also records the org id that the
 * project list request uses later. It then fills the header views and four statistic views, each
 * showing a running total followed by today's count in parentheses in a smaller text size. A null
 * response object or null data leaves the views untouched apart from dismissing the dialog.
 */
package com.velletix.weike.organization.fragment;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.velletix.weike.common.base.WeiKeApplication;
import com.velletix.weike.common.util.ImageOptions;
import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.organization.base.BaseOrganizationActivity;
import com.velletix.weike.organization.model.OrgInfo;
import com.velletix.weikepro.R;

class OrgInfoCallback implements ResultCallback {
    final OrgWorkTabFragment fragment;

    OrgInfoCallback(OrgWorkTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int errCode, String msg) {
        ((BaseOrganizationActivity) fragment.getActivity()).dismissLoading();
    }

    @Override
    public void onSuccess(Object obj) {
        ((BaseOrganizationActivity) fragment.getActivity()).dismissLoading();
        if (obj != null) {
            OrgInfo orgInfo = (OrgInfo) obj;
            // Any non-null response is passed on and stored globally, even if its data turns out
            // to be null below.
            fragment.orgInfoListener.onOrgInfoLoaded(orgInfo);
            WeiKeApplication.orgInfo = orgInfo;
            OrgInfo.Data data = orgInfo.getData();
            if (data != null) {
                // orgId is read by OrgWorkTabFragment when the org row is clicked, and by
                // ProjectListCallback as the ORG_ID extra.
                fragment.orgId = data.getCo_id();

                // An empty head picture URL skips the load, leaving whatever image the view
                // already shows.
                if (!TextUtils.isEmpty(data.getHead_pic())) {
                    ImageLoader.getInstance().displayImage(data.getHead_pic(),
                            fragment.headImage, ImageOptions.CIRCLE_HEAD_OPTIONS);
                }
                fragment.nameText.setText(data.getReal_name());
                fragment.companyText.setText(data.getPosition());
                fragment.totalChannelsText.setText(data.getTotal_code());
                fragment.todayChannelsText.setText("今日 " + data.getToday_code());


                // getTotal and getToday are dereferenced without checks, so the response must
                // carry both objects whenever data is present.
                String customersNum = data.getTotal().getCustomers();
                String todayCustomers = " (" + data.getToday().getCustomers() + ")";

                // Span ranges follow the two string lengths. With a total of "120" and a today
                // part of " (3)", characters 0 to 3 get the sp21 size and characters 3 to 7 get
                // the hint size.
                SpannableString spannableString = new SpannableString(customersNum + todayCustomers);
                spannableString.setSpan(new AbsoluteSizeSpan(fragment.getResources().getDimensionPixelOffset(R.dimen.sp21)), 0, customersNum.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new AbsoluteSizeSpan(fragment.getResources().getDimensionPixelOffset(R.dimen.default_hint_text_size)), customersNum.length(), customersNum.length() + todayCustomers.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                fragment.customersText.setText(spannableString);

                String extensionNum = data.getTotal().getSpread_count();
                String todayExtension = " (" + data.getToday().getSpread_count() + ")";
                SpannableString spannableString1 = new SpannableString(extensionNum + todayExtension);
                spannableString1.setSpan(new AbsoluteSizeSpan(fragment.getResources().getDimensionPixelOffset(R.dimen.sp21)), 0, extensionNum.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString1.setSpan(new AbsoluteSizeSpan(fragment.getResources().getDimensionPixelOffset(R.dimen.default_hint_text_size)), extensionNum.length(), extensionNum.length() + todayExtension.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                fragment.extensionText.setText(spannableString1);


                String filingNum = data.getTotal().getAcquire_count();
                String todayFiling = " (" + data.getToday().getAcquire_count() + ")";
                SpannableString spannableString2 = new SpannableString(filingNum + todayFiling);
                spannableString2.setSpan(new AbsoluteSizeSpan(fragment.getResources().getDimensionPixelOffset(R.dimen.sp21)), 0, filingNum.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString2.setSpan(new AbsoluteSizeSpan(fragment.getResources().getDimensionPixelOffset(R.dimen.default_hint_text_size)), filingNum.length(), filingNum.length() + todayFiling.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                fragment.filingsText.setText(spannableString2);


                String transactionNum = data.getTotal().getDeal_count();
                // Unlike the three stats above, the transaction line uses the sp19 and sp13 sizes.
                // Its today part also ends with a space before the closing parenthesis, which the
                // second span covers.
                String todayTransaction = " (" + data.getToday().getDeal_count() + " )";
                SpannableString spannableString3 = new SpannableString(transactionNum + todayTransaction);
                spannableString3.setSpan(new AbsoluteSizeSpan(fragment.getResources().getDimensionPixelOffset(R.dimen.sp19)), 0, transactionNum.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString3.setSpan(new AbsoluteSizeSpan(fragment.getResources().getDimensionPixelOffset(R.dimen.sp13)), transactionNum.length(), transactionNum.length() + todayTransaction.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                fragment.transactionsText.setText(spannableString3);
            }
        }
    }
}
