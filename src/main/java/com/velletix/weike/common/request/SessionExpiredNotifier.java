/*
 * Runs on the request's Handler thread, clearing the stored cookie before onSessionExpired is
 * called so the callback already sees it removed.
 */
package com.velletix.weike.common.request;

import com.velletix.weike.common.base.WeiKeApplication;
import com.velletix.weike.common.util.PrefsManager;

class SessionExpiredNotifier implements Runnable {
	final AsyncRequest request;

	SessionExpiredNotifier(AsyncRequest request) {
		this.request = request;
	}

	@Override
	public void run() {
		PrefsManager prefsManager = PrefsManager
				.getInstance(WeiKeApplication.instance);
		prefsManager.remove2("cookie");
		request.callback.onSessionExpired();
	}

}
