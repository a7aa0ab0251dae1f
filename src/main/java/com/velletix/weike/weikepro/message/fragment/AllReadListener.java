/*
 * Callback MessageFragment fires after a click that leaves all three unread markers hidden.
 */
package com.velletix.weike.weikepro.message.fragment;

public interface AllReadListener{
    void onAllRead();
}
