/*
 * Installs itself as the process-wide handler for uncaught exceptions and keeps the previous
 * handler. On a crash it gathers package and Build details into a map and writes them with the
 * stack trace to a timestamped text file in the crash folder. It then starts the screen that
 * matches the saved login role and ends the process. init must run before any crash, because the
 * context it stores is used for preferences, package info and the restart.
 */
package com.velletix.weike.common.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import com.velletix.weike.common.util.DateUtils;
import com.velletix.weike.common.util.Logger;
import com.velletix.weike.common.util.PrefsManager;
import com.velletix.weike.developer.activity.DevInfoActivity;
import com.velletix.weike.organization.activity.OrgInfoActivity;
import com.velletix.weike.weikepro.login.activity.MainActivity;

import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
	/** Debug Log Tag */
	public static final String TAG = "CrashHandler";

	/** CrashHandler instance */
	private static CrashHandler instance = new CrashHandler();

	/** context */
	private Context context;

	/** default uncaughtException handler */
	private Thread.UncaughtExceptionHandler defaultHandler;

	/** storage device info */
	private Map<String, String> deviceInfo = new HashMap<String, String>();

	private CrashHandler() {
	}

	/**
	 * get the only instance
	 * 
	 */
	public static CrashHandler getInstance() {
		return instance;
	}

	/**
	 * initialize
	 * 
	 * @param context
	 */
	public void init(Context context) {
		this.context = context;
		// The previous handler is saved before being replaced so it can still be called later.
		defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(this);
	}

	/** collects device info */
	public void collectDeviceInfo(Context context) {
		try {
			PackageManager pm = context.getPackageManager();
			PackageInfo pi = pm.getPackageInfo(context.getPackageName(),
					PackageManager.GET_ACTIVITIES);
			if (pi != null) {
				String versionName = pi.versionName == null ? "null"
						: pi.versionName;
				String versionCode = pi.versionCode + "";
				// Entries accumulate in the shared map across calls, and a repeated key overwrites
				// the earlier value.
				deviceInfo.put("PackageName", context.getPackageName());
				deviceInfo.put("VersionName", versionName);
				deviceInfo.put("VersionCode", versionCode);
			}
		} catch (PackageManager.NameNotFoundException e) {
			Logger.error("CrashHandler:an error occured when collect package info", e);
		}
		// Build fields are read statically with get(null). Each field that throws, including
		// through toString on a null value, is logged and skipped, so the loop keeps going.
		Field[] fields = Build.class.getDeclaredFields();
		for (Field field : fields) {
			try {
				field.setAccessible(true);
				deviceInfo.put(field.getName(), field.get(null).toString());
			} catch (Exception e) {
				Logger.error("CrashHandler:an error occured when collect crash info", e);
			}
		}
	}

	/**
	 * 捕捉异常
	 */
	@Override
	public void uncaughtException(Thread t, Throwable throwable) {
		// handleException returns false only for a null throwable, so the previous handler runs
		// only in that case; any real crash is saved and logged instead.
		if (!handleException(throwable) && defaultHandler != null) {
			// if not handled, then throw to
			// default handler!
			defaultHandler.uncaughtException(t, throwable);
		} else {
			Logger.error("Error", throwable);
		}

		// An empty or unknown role starts no screen, and the process just exits.
		String role = PrefsManager.getInstance(context).getString("login_role", "");
		if ("manager".equals(role)) {
			Intent intent = new Intent(context, MainActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			// NEW_TASK is required because the stored context is not an activity: WeiKeApplication
			// passes the application context.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		} else if ("devel".equals(role)) {
			Intent intent = new Intent(context, DevInfoActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		} else if ("agency".equals(role)) {
			Intent intent = new Intent(context, OrgInfoActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		}

		// Ends the process whichever branch ran, including after handing off to the previous
		// handler.
		System.exit(0);
	}

	/** handle the exception info */
	private boolean handleException(Throwable throwable) {
		if (throwable == null) {
			return false;
		}

		collectDeviceInfo(context);
		saveCrashInfo(throwable);
		return true;
	}

	/**
	 * save the crash info into file
	 */
	private String saveCrashInfo(Throwable throwable) {
		// The report is one key=value line per deviceInfo entry, then the stack trace of the
		// throwable, then each cause in turn.
		StringBuffer sb = new StringBuffer();
		sb.append("\n");
		Set<Map.Entry<String, String>> deviceSet = deviceInfo.entrySet();
		for (Map.Entry<String, String> entry : deviceSet) {
			String key = entry.getKey();
			String value = entry.getValue();
			sb.append(key + "=" + value + "\n");
		}

		StringWriter strWriter = new StringWriter();
		PrintWriter printWriter = new PrintWriter(strWriter);
		throwable.printStackTrace(printWriter);
		Throwable cause = throwable.getCause();
		while (cause != null) {
			cause.printStackTrace(printWriter);
			cause = cause.getCause();
		}
		printWriter.close();
		String result = strWriter.toString();
		sb.append(result);

		String fileName = null;
		try {
			// The name combines formatNow(SDF_DATE) with the current time in milliseconds, so
			// crashes on the same day write separate files.
			fileName = "crash-" + DateUtils.formatNow(DateUtils.SDF_DATE) + "-"
					+ System.currentTimeMillis() + ".txt";

			// Nothing is written when external storage is not mounted, yet the name is still
			// returned; null comes back only when an exception occurs while building the name or
			// writing.
			if (Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {
				FileOutputStream outputStream = new FileOutputStream(WeiKeApplication.crashDir + fileName);
				// getBytes() encodes with the platform default charset.
				outputStream.write(sb.toString().getBytes());
				outputStream.close();
			}
		} catch (Exception e) {
			Logger.error("CrashHandler:an error occured while writing file...", e);
			fileName = null;
		}
		return fileName;
	}
}
