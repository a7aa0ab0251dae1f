/*
 * Downloads a share image on the background thread, decodes it into a Bitmap, and passes it to
 * ShareUtil.shareUrlToWX with the scene, title, description and link captured at construction. An
 * empty URL, a malformed URL, an I/O error, or undecodable data ends the task with nothing shared.
 * Exceptions are only printed.
 */
package com.velletix.weike.weikepro.box.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.velletix.weike.weikepro.wxapi.ShareUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

class ShareImageTask extends AsyncTask<Void, Void, Void> {
	private final String imageUrl;
	private final int scene;
	private final String title;
	private final String description;
	private final String shareUrl;
	final BoxGreetCardSeeActivity activity;

	ShareImageTask(BoxGreetCardSeeActivity activity, String imageUrl, int scene, String title, String description, String shareUrl) {
		this.activity = activity;
		this.imageUrl = imageUrl;
		this.scene = scene;
		this.title = title;
		this.description = description;
		this.shareUrl = shareUrl;
	}

	@Override
	protected Void doInBackground(Void... params) {
		try {
			// TextUtils.isEmpty is also true for null, so a missing imageUrl skips the download
			// entirely.
			if (!TextUtils.isEmpty(imageUrl)) {
				URL myFileUrl = new URL(imageUrl);
				InputStream is = myFileUrl.openStream();
				if (is != null) {
					Bitmap bitmap;
					try {
						bitmap = BitmapFactory.decodeStream(is);
					} finally {
						// The stream is closed even when decoding throws.
						is.close();
					}

					// decodeStream returns null for data it cannot decode, and then no share
					// starts.
					if (bitmap != null) {
						// The share call runs on the background thread, not the UI thread.
						ShareUtil.shareUrlToWX(activity, scene, title, bitmap,
								description, shareUrl);
					}
				}
			}

		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// The task has no result to deliver, as its result type is Void.
		return null;
	}
}
