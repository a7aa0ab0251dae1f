/*
 * On the download-complete broadcast, gets the URI of the downloaded file, opens the system
 * package installer view on it and then ends the whole process.
 */
package com.velletix.weike.weikepro.login.receiver;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class AutoUpdateReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		// 当下载完成时，就发送intent
		long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
		DownloadManager dManager = (DownloadManager) context
				.getSystemService(Context.DOWNLOAD_SERVICE);
		// A null URI, as for a download that did not finish successfully, skips the install and
		// leaves the app running.
		Uri uri = dManager.getUriForDownloadedFile(downloadId);

		if (uri != null && DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {

			Intent install = new Intent();
			// NEW_TASK is needed because a receiver's context is not an activity.
			install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			install.setAction(Intent.ACTION_VIEW);
			install.addCategory(Intent.CATEGORY_DEFAULT);
			install.setType("application/vnd.android.package-archive");
			install.setData(uri);
			// setData and setType each clear the other field, so setDataAndType is the call that
			// leaves both the URI and the package MIME type on the intent.
			install.setDataAndType(uri, "application/vnd.android.package-archive");

			context.startActivity(install);

			// 下载结束后当前程序退出
			System.exit(0);

		}

	}
}
