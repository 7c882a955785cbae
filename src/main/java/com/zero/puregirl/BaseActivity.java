/*
 * Base for the app's activities: each lifecycle callback first runs the superclass version and
 * then reports the same event to the AdSdk singleton, and initUCAds lets a subclass configure and
 * start the SDK from its own onCreate.
 */
package com.zero.puregirl;

import android.app.Activity;

import com.iinmobi.adsdk.AdSdk;

//注意：本类仅提供演示如何调用初始化方法，以及相关 Activity 方法
public class BaseActivity extends Activity {
	
	/**
	 * Publisher codes handed to AdSdk: initUCAds passes APPWALL_PUB to setAppPub and
	 * INTERISITIAL_PUB to setInterstitialAd.
	 */
	public static final String APPWALL_PUB = "APPWALL_PUB_PLACEHOLDER"; //这是Appwall功能内置的广告代码
	public static final String INTERISITIAL_PUB = "INTERSTITIAL_PUB_PLACEHOLDER"; //这是插屏功能内置的广告代码
	public static final String BANNER_PUB = "BANNER_PUB_PLACEHOLDER"; //这是Int功能内置的广告代码

	@Override
	protected void onStart(){
		super.onStart();
		AdSdk.getInstance().activityStart(this);
	}
	
	@Override
	protected void onStop(){
		super.onStop();
		AdSdk.getInstance().activityStop(this);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		AdSdk.getInstance().activityPause(this);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		AdSdk.getInstance().activityResume(this);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		AdSdk.getInstance().activityDestory(this);
	}
	
	/**
	 * setAppPub runs before start so the SDK has its publisher code when it starts; the display
	 * options follow, then activityStart and the interstitial code.
	 */
	protected void initUCAds(){
		/**
		 * 注意:
		 * setAppPub(必须填写）:广告Id
		 * start():初始化UCAdSdk
		 * setShowAppList:是否显示applist图标：true是显示、false 不显示
		 * setInterstitialAd:全屏插屏
		 * notWhetherStartSilentDownload:关闭静默安装功能
		 * noInstallWindow：不显示android原生安装弹出框
		 */
		//注册广告Pub
		
		AdSdk.getInstance().setAppPub(APPWALL_PUB);
		//初始化UCAD
		AdSdk.getInstance().start(this);
		//设置是否显示第三方Applist：  true是显示、false 不显示
		AdSdk.getInstance().setShowAppList(true);
		AdSdk.getInstance().notWhetherStartSilentDownload();
		//不显示安装弹出框
		AdSdk.getInstance().noInstallWindow();
		//启动
		AdSdk.getInstance().activityStart(this);
		//设置全屏插屏广告
		AdSdk.getInstance().setInterstitialAd(INTERISITIAL_PUB);
		
	}
}
