/*
 * Starts the AdSdk once at process start and publishes the Application as a static context that
 * any class can read.
 */
package com.zero.puregirl;

import android.app.Application;
import android.content.Context;

import com.iinmobi.adsdk.AdSdk;

public class UCAdSdkApplication extends Application{
	
	@Override
	public void onCreate() {
		super.onCreate();		
		//在应用程序启动时进行SDK初始化 
		AdSdk.getInstance().start(this);
		UCAdSdkApplication.applicationContext = this;
	}

	public static Context applicationContext;
}
