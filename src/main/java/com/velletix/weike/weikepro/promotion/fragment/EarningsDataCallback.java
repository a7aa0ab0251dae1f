/*
 * Fills PromotionFragment's earnings header from an Earnings response: the accumulated and today's
 * commission texts, plus three counters (filingText, extensionText, borrowedText) fed from
 * acquire_count, spread_count and deal_count. Each counter shows a total followed by today's
 * figure in parentheses. The text is built as a SpannableString with the total in the default
 * style and the parenthesised part in the red style. Failures are ignored, so the views keep
 * whatever they showed before.
 */
package com.velletix.weike.weikepro.promotion.fragment;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.widget.TextView;

import com.velletix.weike.common.base.WeiKeApplication;
import com.velletix.weike.common.util.ResultCallback;
import com.velletix.weike.weikepro.promotion.model.Earnings;
import com.velletix.weike.weikepro.promotion.model.Earnings.Data.Today;
import com.velletix.weike.weikepro.promotion.model.Earnings.Data.Total;
import com.velletix.weikepro.R;

/**
 * 获取收益数据回调
 */
class EarningsDataCallback implements ResultCallback {
    final PromotionFragment fragment;

    EarningsDataCallback(PromotionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int code, String msg) {
    }

    @Override
    public void onSuccess(Object object) {
        // Unchecked cast: the object must be an Earnings.
        Earnings earnings = (Earnings) object;
        if (earnings.getData() != null) {
            // Runs only when both halves exist; the same two views are set again below, where
            // today's label comes from the today_earnings string resource, so the later call
            // decides what is shown.
            if (earnings.getData().getTotal() != null && earnings.getData().getToday() != null) {
                fragment.accumulatedEarnings.setText(earnings.getData().getTotal().getCommission());
                fragment.todayEarnings.setText("今日收益  " + earnings.getData().getToday().getCommission());
            }
            Total total = earnings.getData().getTotal();
            Today today = earnings.getData().getToday();
            // Empty defaults mean a missing total value is shown as "0" further down.
            String filingTotal = "", extensionTotal = "", borrowedTotal = "";
            String filingToday = "", extensionToday = "", borrowedToday = "";
            if (total != null) {
                fragment.accumulatedEarnings.setText(total.getCommission());
                filingTotal = total.getAcquire_count();
                extensionTotal = total.getSpread_count();
                borrowedTotal = total.getDeal_count();
            }
            // All three counters are written only when today is present; with total present but
            // today null, only the accumulated text changes.
            if (today != null) {
                fragment.todayEarnings.setText(fragment.getString(R.string.today_earnings) + "  " + today.getCommission());
                filingToday = today.getAcquire_count();
                // A missing total becomes "0" so the first span never covers an empty range; e.g.
                // total "12" and today "3" give "12(3)", with characters 0 to 2 in the default
                // style and 2 to 5 in red.
                if (TextUtils.isEmpty(filingTotal)) {
                    filingTotal = "0";
                }
                String filingToday2;
                // An empty today count still shows "(0)", so the red part is always at least three
                // characters long.
                if (TextUtils.isEmpty(filingToday)) {
                    filingToday2 = "(0)";
                } else {
                    filingToday2 = "(" + filingToday + ")";
                }
                SpannableString spfilingToday = new SpannableString(filingTotal + filingToday2);
                // The boundary between the two spans is filingTotal.length(), the point where the
                // parenthesised part begins.
                spfilingToday.setSpan(new TextAppearanceSpan(WeiKeApplication.instance, R.style.default_text_style), 0, filingTotal.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spfilingToday.setSpan(new TextAppearanceSpan(WeiKeApplication.instance, R.style.red_text_style), filingTotal.length(), spfilingToday.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                fragment.filingText.setText(spfilingToday, TextView.BufferType.SPANNABLE);


                // Same total(today) layout as above, for spread_count.
                extensionToday = today.getSpread_count();
                if (TextUtils.isEmpty(extensionTotal)) {
                    extensionTotal = "0";
                }
                String extensionToday2;
                if (TextUtils.isEmpty(extensionToday)) {
                    extensionToday2 = "(0)";
                } else {
                    extensionToday2 = "(" + extensionToday + ")";
                }
                SpannableString spextensionToday = new SpannableString(extensionTotal + extensionToday2);
                spextensionToday.setSpan(new TextAppearanceSpan(WeiKeApplication.instance, R.style.default_text_style), 0, extensionTotal.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spextensionToday.setSpan(new TextAppearanceSpan(WeiKeApplication.instance, R.style.red_text_style), extensionTotal.length(), spextensionToday.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                fragment.extensionText.setText(spextensionToday, TextView.BufferType.SPANNABLE);


                // Same again for deal_count.
                borrowedToday = today.getDeal_count();
                if (TextUtils.isEmpty(borrowedTotal)) {
                    borrowedTotal = "0";
                }
                String borrowedToday2;
                if (TextUtils.isEmpty(borrowedToday)) {
                    borrowedToday2 = "(0)";
                } else {
                    borrowedToday2 = "(" + borrowedToday + ")";
                }
                SpannableString spborrowedToday = new SpannableString(borrowedTotal + borrowedToday2);
                spborrowedToday.setSpan(new TextAppearanceSpan(WeiKeApplication.instance, R.style.default_text_style), 0, borrowedTotal.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spborrowedToday.setSpan(new TextAppearanceSpan(WeiKeApplication.instance, R.style.red_text_style), borrowedTotal.length(), spborrowedToday.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                fragment.borrowedText.setText(spborrowedToday, TextView.BufferType.SPANNABLE);
            }
        }
    }
}
