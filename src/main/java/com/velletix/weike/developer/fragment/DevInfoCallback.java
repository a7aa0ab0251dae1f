/*
 * Updates the developer work tab once a developer-info request finishes. Either outcome first
 * hides the loading indicator of the hosting activity. A successful result is cast to DevInfo and
 * cached in the static WeiKeApplication.devInfo. Only when its state code equals 10200 and it
 * carries data are the fragment's avatar, name, company, channel and four total-plus-today
 * statistic views filled in, after which the fragment's listener receives the project id. The
 * callback writes the fragment's package-visible view fields directly, so they must already be
 * bound when a response arrives.
 */
package com.velletix.weike.developer.fragment;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.velletix.weike.common.base.WeiKeApplication;
import com.velletix.weike.common.util.ImageOptions;
import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.developer.base.BaseDeveloperActivity;
import com.velletix.weike.developer.model.DevInfo;
import com.velletix.weikepro.R;

class DevInfoCallback implements ResultCallback {
    /**
     * Fragment whose views and listener get filled in; its activity must be a
     * BaseDeveloperActivity, or the casts below throw ClassCastException.
     */
    final DevWorkTabFragment fragment;

    DevInfoCallback(DevWorkTabFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * On failure only the loading indicator goes away; errorCode and errorMsg are ignored, and the
     * views and the cached devInfo keep their previous values.
     */
    @Override
    public void onFailure(int errorCode, String errorMsg) {
        ((BaseDeveloperActivity) fragment.getActivity()).dismissLoading();
    }

    @Override
    public void onSuccess(Object obj) {
        ((BaseDeveloperActivity) fragment.getActivity()).dismissLoading();
        DevInfo info = (DevInfo) obj;
        // Cached before the state check, so a response with any other code still replaces the
        // previously cached info.
        WeiKeApplication.devInfo = info;
        if (info.getState().getCode() == 10200) {
            final DevInfo.Data data = info.getData();
            // Without data nothing on screen changes and the listener is not notified.
            if (data == null) {
                return;
            }
            // 设置头像
            if (!TextUtils.isEmpty(data.getHead_pic())) {
                // Runs only for a non-empty head_pic; otherwise the avatar view keeps whatever
                // image it showed before.
                final ImageLoader imageLoader = ImageLoader.getInstance();
                imageLoader.displayImage(data.getHead_pic(), fragment.headPortrait, ImageOptions.CIRCLE_HEAD_OPTIONS);
            }
            // 设置开户渠道、姓名、公司
            fragment.byOrganization.setText(data.getDitch_num() + "");
            fragment.nameText.setText(data.getReal_name());
            fragment.companyText.setText(data.getSystem_name());

            // 设置累计开户渠道、今日开户渠道
            fragment.totalOpenChannels.setText(data.getTotal_code());
            // Today's channel count is shown after the fixed label in the literal, while the total
            // is shown on its own.
            fragment.todayOpenChannels.setText("今日 " + data.getToday_code());

            // 设置累计客户
            String totalCustomers = data.getTotal().getCustomers();
            // Each statistic is shown as the total followed by today's value in parentheses. For
            // example, totals "120" and today "5" give "120 (5)". Total and today must both be
            // present, since both are dereferenced without a check.
            String todayCustomers = " (" + data.getToday().getCustomers() + ")";
            SpannableString customerString = new SpannableString(totalCustomers + todayCustomers);
            // The first span covers 0..3 of "120 (5)" at sp21 and the second covers 3..7 at the
            // hint size. Exclusive-exclusive flags keep text inserted at either edge from taking
            // on a size.
            customerString.setSpan(new AbsoluteSizeSpan(fragment.getResources().getDimensionPixelOffset(R.dimen.sp21)),
                    0, totalCustomers.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            customerString.setSpan(new AbsoluteSizeSpan(fragment.getResources().getDimensionPixelOffset(R.dimen.default_hint_text_size)),
                    totalCustomers.length(), totalCustomers.length() + todayCustomers.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            fragment.totalCustomers.setText(customerString);
            // 设置已拓展
            String totalCustomersExt = data.getTotal().getSpread_count();
            // Same total-then-today layout and sizes for the spread counts, shown in
            // alreadyExtension.
            String todayCustomersExt = " (" + data.getToday().getSpread_count() + ")";
            SpannableString customerStringExt = new SpannableString(totalCustomersExt + todayCustomersExt);
            customerStringExt.setSpan(new AbsoluteSizeSpan(fragment.getResources().getDimensionPixelOffset(R.dimen.sp21)),
                    0, totalCustomersExt.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            customerStringExt.setSpan(new AbsoluteSizeSpan(fragment.getResources().getDimensionPixelOffset(R.dimen.default_hint_text_size)),
                    totalCustomersExt.length(), totalCustomersExt.length() + todayCustomersExt.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            fragment.alreadyExtension.setText(customerStringExt);
            // 设置累计报备
            String totalFilings = data.getTotal().getAcquire_count();
            // Same layout again for the acquire counts, shown in totalFilings.
            String todayFilings = " (" + data.getToday().getAcquire_count() + ")";
            SpannableString filingString = new SpannableString(totalFilings + todayFilings);
            filingString.setSpan(new AbsoluteSizeSpan(fragment.getResources().getDimensionPixelOffset(R.dimen.sp21)),
                    0, totalFilings.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            filingString.setSpan(new AbsoluteSizeSpan(fragment.getResources().getDimensionPixelOffset(R.dimen.default_hint_text_size)),
                    totalFilings.length(), totalFilings.length() + todayFilings.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            fragment.totalFilings.setText(filingString);
            // 设置累计成交
            String toalDeals = data.getTotal().getDeal_count();
            // Deals use the sp19/sp13 sizes, and the suffix is built as " (" + count + " )". So
            // today "2" gives " (2 )" of length 5, and since the second span's end comes from this
            // string it still covers the whole suffix.
            String todayDeals = " (" + data.getToday().getDeal_count() + " )";
            SpannableString dealsString = new SpannableString(toalDeals + todayDeals);
            dealsString.setSpan(new AbsoluteSizeSpan(fragment.getResources().getDimensionPixelOffset(R.dimen.sp19)),
                    0, toalDeals.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            dealsString.setSpan(new AbsoluteSizeSpan(fragment.getResources().getDimensionPixelOffset(R.dimen.sp13)),
                    toalDeals.length(), toalDeals.length() + todayDeals.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            fragment.totalTransactions.setText(dealsString);

            // The listener hears about the project only after a 10200 response with data; a null
            // listener just skips this.
            if (fragment.listener != null) {
                fragment.listener.onProjectSelected(data.getProject_id());
            }
        }
    }
}
