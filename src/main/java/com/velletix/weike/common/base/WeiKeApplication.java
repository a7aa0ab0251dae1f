/*
 * Sets up process-wide state when the app starts and holds it in static fields shared by all
 * screens. onCreate records the context and creates the folders under the external storage root.
 * It then prunes crash files older than 30 days, installs the crash handler, configures the image
 * loader, and loads the city and region tables from a bundled asset. clearUserData wipes the
 * per-user objects and those tables.
 */
package com.velletix.weike.common.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Environment;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.velletix.weike.developer.model.DevInfo;
import com.velletix.weike.organization.model.OrgInfo;
import com.velletix.weike.weikepro.advertisesm.model.CityInfo;
import com.velletix.weike.weikepro.advertisesm.model.Region;
import com.velletix.weike.weikepro.advertisesm.model.SearchCityData;
import com.velletix.weike.weikepro.personalcenter.model.UserDetailData;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WeiKeApplication extends Application {

	public static Context instance; // 上下文环境

	public static UserDetailData.UserInfo userInfo; // 个人详细信息
	public static DevInfo devInfo; // 开发者信息
	public static OrgInfo orgInfo; // 机构信息
	/**
	 * Paths are fixed when the class loads, each ending in a slash so file names can be appended
	 * directly, as CrashHandler does with crashDir.
	 */
	public static final String rootDir = Environment
			.getExternalStorageDirectory().getAbsolutePath() + "/WeiKe/";
	public static final String imageDir = rootDir + "image/";
	public static final String crashDir = rootDir + "crash/";
	public static final String imageLoadDir = rootDir + "imageload/";
	public static final String apkDir = rootDir + "apk/";

	public static List<Activity> activities = new ArrayList<Activity>(); // 保存活动的Activity

	public static Map<CityInfo, List<Region>> cityRegionMap = new HashMap<CityInfo, List<Region>>();
	public static List<Region> allRegions = new ArrayList<Region>();

	/**
	 * 清空用户相关数据
	 */
	public static void clearUserData() {
		devInfo = null;
		orgInfo = null;
		userInfo = null;
		// The city tables are emptied too, and loadCityData runs only from onCreate, so nothing
		// here refills them.
		cityRegionMap.clear();
		allRegions.clear();
	}

	/**
	 * 删除一个月前生成的文件
	 * 
	 */
	private void deleteOldFiles(String path) {
		File[] files = new File(path).listFiles();
		if (files == null) {
			return;
		}
		for (File file : files) {
			// Recurses into subfolders and deletes only files; folders stay even when they end up
			// empty.
			if (file.isDirectory()) {
				deleteOldFiles(file.getAbsolutePath());
			} else {
				long lastModifiedTime = file.lastModified();
				// Integer division truncates to whole days, so a file 30.9 days old counts as 30
				// and is kept, while one 31 days old is deleted.
				long figure = (System.currentTimeMillis() - lastModifiedTime) / (1000 * 3600 * 24); // 相隔天数
				if (figure > 30) {
					file.delete();
				}
			}
		}
	}

	/**
	 * 创建文件目录
	 * 
	 */
	private void createDirs() {
		File file = new File(imageDir);
		if (!file.exists()) {
			// mkdirs also creates the WeiKe root and any other missing parents.
			file.mkdirs();
		}
		file = new File(crashDir);
		if (!file.exists()) {
			file.mkdirs();
		}
		file = new File(imageLoadDir);
		if (!file.exists()) {
			file.mkdirs();
		}
		file = new File(apkDir);
		if (!file.exists()) {
			file.mkdirs();
		}
	}

	/**
	 * 初始化服务
	 * 
	 */
	private void initServices() {
		deleteOldFiles(crashDir);
		CrashHandler crashHandler = CrashHandler.getInstance();
		crashHandler.init(getApplicationContext());
		initImageLoader();
	}

	/**
	 * 初始化ImageLoader
	 * 
	 */
	private void initImageLoader() {
		File cacheFile = new File(imageLoadDir);
		// Uses three loader threads, a 2 MB LRU memory cache, and LIFO order so the newest
		// requests load first. The disk cache in imageLoadDir has no size limit, and downloads use
		// a 50 s connect timeout and a 30 s read timeout.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this).threadPoolSize(3).threadPriority(4).denyCacheImageMultipleSizesInMemory()
				.memoryCache(new LruMemoryCache(2 * 1024 * 1024))
				.tasksProcessingOrder(QueueProcessingType.LIFO)
				.diskCache(new UnlimitedDiskCache(cacheFile))
				.defaultDisplayImageOptions(DisplayImageOptions.createSimple())
				.imageDownloader(new BaseImageDownloader(this, 50 * 1000, 30 * 1000)).build();
		ImageLoader.getInstance().init(config);
	}

	/**
	 * 加载省市数据
	 * 
	 */
	private void loadCityData() {
		try {
			InputStream globalInputStream = getAssets().open("city.txt");
			// The buffer is sized from available() and filled by a single read.
			int size = globalInputStream.available();
			byte[] buffer = new byte[size];
			globalInputStream.read(buffer);
			globalInputStream.close();
			String global = new String(buffer, "UTF-8");
			Gson gson = new Gson();
			List<SearchCityData.City> cities = gson.fromJson(global,
					SearchCityData.class).getData();
			int len = cities.size();
			for (int i = 0; i < len; i++) {
				SearchCityData.City data = cities.get(i);
				CityInfo cityInfo = new CityInfo();
				cityInfo.setCode(data.getCity_code());
				cityInfo.setName(data.getCity_name());
				// A city after the first whose region list is empty makes remove(0) throw
				// IndexOutOfBoundsException, which the IOException catch does not handle.
				List<Region> children = data.getChildren();
				if (i != 0) { // 除第一个外，去掉每个城市的第一个区域
					children.remove(0);
				}
				// allRegions receives each city's regions in file order, and the map keeps the
				// same list object for that city.
				allRegions.addAll(children);
				cityRegionMap.put(cityInfo, children);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		createDirs();
		// initServices runs before loadCityData, so the crash handler is already installed if
		// parsing the asset throws.
		initServices();
		initImageLoader();
		// 先用assets中的城市数据,登录后由search-city刷新
		loadCityData();
	}
}
