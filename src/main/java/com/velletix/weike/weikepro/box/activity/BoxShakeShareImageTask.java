/*
 * Shares a web link to WeChat with a downloaded image. onPreExecute shows loading, and
 * doInBackground fetches and decodes the image at url. If decoding succeeds, it calls
 * ShareUtil.shareUrlToWX with scene, title, description and imageUrl. onPostExecute hides loading
 * and then calls the onShareFinished hook.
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

class BoxShakeShareImageTask extends AsyncTask<Void, Integer, Void>
{
    final BoxShakeActivity activity;

    /**
     * Address of the image that is downloaded and decoded.
     */
    private final String url;

    private final int scene;
    private final String title;
    private final String description;
    private final String imageUrl;

    BoxShakeShareImageTask(BoxShakeActivity activity, String url, int scene, String title, String description, String imageUrl)
    {
        this.activity = activity;
        this.url = url;
        this.scene = scene;
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
    }

    @Override
    protected Void doInBackground(Void... params)
    {
        try {
        	// An empty url skips the download and the share, but loading is still hidden
        	// afterwards.
        	if(!TextUtils.isEmpty(url)){
	        	URL mUrl = new URL(url);
	        	InputStream is = mUrl.openStream();
	        	// The finally block closes the stream even when decoding or sharing throws.
	        	try {
	        	if(is != null){
	        		Bitmap shareBitmap = BitmapFactory.decodeStream(is);
	        		// If the bytes don't decode to an image, nothing is shared.
	        		if(shareBitmap != null){
	        			// The share call runs on the background thread.
	        			ShareUtil.shareUrlToWX(activity, scene, title, shareBitmap, description, imageUrl);
	        		}
	        	}
	        	} finally {
	        		if(is != null){
	        			is.close();
	        		}
	        	}
        	}
			
		} catch (MalformedURLException e) {
			// Download failures are only printed; the user gets no message, and loading is still
			// hidden.
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
        return null;
    }
    
    /**
     * Empty hook that runs after loading is hidden; a subclass can override it.
     */
    protected void onShareFinished(Void result)
    {
    }

    @Override
    protected void onPostExecute(Void result)
    {
        activity.hideLoading();
        onShareFinished(result);
    }

    @Override
    protected void onPreExecute() 
    {
    	// Runs on the UI thread before the download starts.
    	activity.showLoading();
    }
}
