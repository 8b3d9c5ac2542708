/*
 * Stores the application context in a static field when the process starts, so code without its
 * own context can reach it.
 */
package com.tornetro.fakecall2;

import android.app.Application;
import android.content.Context;

public class MyApplication extends Application {

	public static Context appContext;

	@Override
	public void onCreate() {
		super.onCreate();
		appContext = getApplicationContext();

	}
}
