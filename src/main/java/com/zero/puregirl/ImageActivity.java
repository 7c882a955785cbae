/*
 * Shows one drawable full screen and passes touch gestures to an ImageControl view. onCreate
 * inflates the layout, finds the view and posts init to run after layout. init decodes the image
 * named by the "resId" intent extra and gives it, with the usable screen size, to imageInit.
 * onTouchEvent then routes down, move, up and second-finger down events to the matching
 * ImageControl methods.
 */
package com.zero.puregirl;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.iinmobi.adsdk.AdSdk;
import com.zero.util.image.ImageControl;

public class ImageActivity extends BaseActivity{
	
	ImageControl imgControl;
	LinearLayout llTitle;
	TextView tvTitle;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_image);
		findView();
		// Once the window is laid out, so that its visible frame gives the status bar's height.
		imgControl.post(new Runnable() {
			@Override
			public void run() {
				init();
			}
		});
		initUCAds();
		AdSdk.getInstance().activityStart(this);
		//设置全屏插屏广告
		AdSdk.getInstance().setInterstitialAd(INTERISITIAL_PUB);
	}
	
	private void findView(){
		imgControl = findViewById(R.id.image_view);
	}
	
	private void init(){
		Bitmap bmp = null;
		Intent intent = getIntent();
		if(intent != null){
			// A missing extra gives 0, which is not a valid resource; decodeResource then returns
			// null and imageInit is skipped.
			int resId =  intent.getIntExtra("resId", 0);
			BitmapFactory.Options option = new BitmapFactory.Options();  
			option.inJustDecodeBounds = false;  
			// 获取资源图片   
			bmp = BitmapFactory.decodeResource(getResources(), resId,option); 
		}
		//获取状态栏高度
	    Rect frame = new Rect();
	    this.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
	    // The visible frame's top edge is the status bar height; for example, a 1920-pixel display
	    // with a 72-pixel bar gives a screenH of 1848.
	    int statusBarHeight = frame.top;
		
		int screenW = getWindowManager().getDefaultDisplay().getWidth();
		int screenH = getWindowManager().getDefaultDisplay().getHeight() - statusBarHeight;
		if(bmp != null){
			imgControl.imageInit(bmp, screenW, screenH, statusBarHeight,new ImageControl.ICustomMethod() {
				
				@Override
				public void customMethod(Boolean currentStatus) {
					
				}
			});
		}
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event){
		// ACTION_MASK strips the pointer index, so a second finger's ACTION_POINTER_DOWN matches
		// its case.
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_DOWN:
				imgControl.mouseDown(event);
				break;
			case MotionEvent.ACTION_UP:
				imgControl.mouseUp();
				break;
			case MotionEvent.ACTION_MOVE:
				imgControl.mouseMove(event);
				break;
			case MotionEvent.ACTION_POINTER_DOWN:
				imgControl.mousePointDown(event);
				break;
		}	
		return super.onTouchEvent(event);
	}
}
