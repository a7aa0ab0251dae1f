/*
 * Tracks asynchronous requests per Activity so they can be cancelled together. createRequest
 * builds a request and adds it to the activity's list; cancelRequests marks each pending one
 * cancelled and removes it, dropping the map entry once the list is empty. Entries leave the
 * shared static map only through cancelRequests, and no access is synchronized.
 */
package com.velletix.weike.common.request;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 该类用于管理Activity生存周期内的请求
 */
public class ActivityRequestRegistry {

	public static Map<Activity, List<AsyncRequest>> requestsByActivity = new HashMap<Activity, List<AsyncRequest>>();

	/**
	 * 根据Activity和传递HttpRequest创建一个异步请求对象
	 *
	 * @param obj
	 *            所属Activity对象
	 * @param request
	 *            请求封装对象
	 * @return 异步请求对象
	 */
	public static AsyncRequest createRequest(Activity obj, HttpRequest request,
                                             Class<?> class1) {
		AsyncRequest asyncRequest = new AsyncRequest(request, class1);
		register(obj, asyncRequest);
		return asyncRequest;
	}

	/**
	 * 该方法用于取消Activity中未完成的请求
	 */
	public static void cancelRequests(Activity activity) {
		if (requestsByActivity.get(activity) != null
				&& requestsByActivity.get(activity).size() > 0) {
			// 遍历副本,因为注销会修改原列表
			for (AsyncRequest asyncRequest : new ArrayList<AsyncRequest>(requestsByActivity.get(activity))) {
				// The cancelled flag is read by the worker thread and the success notifier;
				// removal here does not stop the worker.
				asyncRequest.setCancelled(true);
				unregister(activity, asyncRequest);
			}
		}
	}

	/**
	 * 注册请求
	 */
	private static void register(Activity activity, AsyncRequest asyncRequest) {
		if (requestsByActivity.containsKey(activity)) {
			List<AsyncRequest> asyncRequests = requestsByActivity.get(activity);
			asyncRequests.add(asyncRequest);
			requestsByActivity.put(activity, asyncRequests);
		} else {
			List<AsyncRequest> asyncRequests = new ArrayList<AsyncRequest>();
			asyncRequests.add(asyncRequest);
			requestsByActivity.put(activity, asyncRequests);
		}
	}

	/**
	 * 注销请求
	 */
	private static void unregister(Activity activity, AsyncRequest asyncRequest) {
		if (requestsByActivity.containsKey(activity)) {
			List<AsyncRequest> asyncRequests = requestsByActivity.get(activity);
			asyncRequests.remove(asyncRequest);
			// Removing the last request deletes the key, so an absent key and an empty list mean
			// the same.
			if (asyncRequests.size() <= 0) {
				requestsByActivity.remove(activity);
			} else {
				requestsByActivity.put(activity, asyncRequests);
			}
		}
	}
}
