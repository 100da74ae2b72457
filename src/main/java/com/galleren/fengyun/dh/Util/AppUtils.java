/*
 * Reads the installed package's versionName through PackageManager, giving an empty string when
 * the package lookup throws NameNotFoundException.
 */
package com.galleren.fengyun.dh.Util;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtils {

	/** The installed app's versionName, from its manifest. */
	public static String getVersion(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return "";
		}
	}
}
