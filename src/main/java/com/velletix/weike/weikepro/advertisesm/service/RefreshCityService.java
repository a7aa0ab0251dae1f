/*
 * Runs one city-list request each time the service is started, passes the reply to
 * CityListCallback, and then asks to stop for this start.
 */
package com.velletix.weike.weikepro.advertisesm.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.velletix.weike.common.util.ApiUrls;
import com.velletix.weike.common.util.HttpHelper;
import com.velletix.weike.weikepro.advertisesm.model.SearchCityData;

/**
 * 后台更新城市及区域数据,由AlarmScheduler定时启动
 */
public class RefreshCityService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // stopSelf(startId) stops the service only if no newer start request has arrived since
        // this one.
        HttpHelper.requestWithModel(this, 1, ApiUrls.searchCityUrl, null, new CityListCallback(this),
                SearchCityData.class);
        // 请求已发出,结果由CityListCallback写入共享数据
        stopSelf(startId);
        // START_NOT_STICKY means the system does not restart the service on its own if the process
        // is killed; it runs again only when it is started again.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
