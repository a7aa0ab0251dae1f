/*
 * Carries the time, amount and status text views of one MoneyHistoryAdapter row and is kept as
 * that row's tag.
 */
package com.velletix.weike.weikepro.personalcenter.adapter;

import android.widget.TextView;

class MoneyHistoryViewHolder
{
    final MoneyHistoryAdapter adapter;

    TextView    timeView;
    TextView    moneyView;
    TextView    stateView;

    MoneyHistoryViewHolder(MoneyHistoryAdapter adapter)
    {
        this.adapter = adapter;
    }
}
