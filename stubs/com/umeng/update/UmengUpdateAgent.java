// Stand-in for the vendor's update SDK, which no registry serves and whose server can't be had.
// It reads the release at the address in the system property umeng.update.url (http: or file:),
// a properties text with versionCode, versionName and notes, and downloads nothing.
package com.umeng.update;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.net.URLConnection;
import java.util.Properties;

public class UmengUpdateAgent {
	private static boolean updateOnlyWifi = true;
	private static UmengUpdateListener updateListener;
	private static UmengDialogButtonListener dialogListener;

	public static void setDefault() {
		updateOnlyWifi = true;
	}

	public static void setUpdateOnlyWifi(boolean onlyWifi) {
		updateOnlyWifi = onlyWifi;
	}

	public static void setUpdateListener(UmengUpdateListener listener) {
		updateListener = listener;
	}

	public static void setDialogListener(UmengDialogButtonListener listener) {
		dialogListener = listener;
	}

	/** Answers the update listener on the main thread: 0 newer, 1 not newer, 2 off Wi-Fi, 3 no answer. */
	public static void forceUpdate(Context context) {
		final Handler main = new Handler(Looper.getMainLooper());
		final String address = System.getProperty("umeng.update.url");
		NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		if (updateOnlyWifi && (network == null || network.getType() != ConnectivityManager.TYPE_WIFI)) {
			answer(main, 2, null);
			return;
		}
		final long installed;
		try {
			installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		new Thread(new Runnable() {
			@Override
			public void run() {
				UpdateResponse latest = null;
				try {
					URLConnection connection = new java.net.URL(address).openConnection();
					connection.setConnectTimeout(5000);
					connection.setReadTimeout(5000);
					Properties release = new Properties();
					try (InputStream in = connection.getInputStream()) {
						release.load(in);
					}
					latest = new UpdateResponse(Integer.parseInt(release.getProperty("versionCode").trim()),
							release.getProperty("versionName", ""), release.getProperty("notes", ""));
				} catch (Exception e) {
					answer(main, 3, null);
					return;
				}
				answer(main, latest.versionCode > installed ? 0 : 1, latest);
			}
		}).start();
	}

	private static void answer(Handler main, final int status, final UpdateResponse response) {
		main.post(new Runnable() {
			@Override
			public void run() {
				if (updateListener != null) {
					updateListener.onUpdateReturned(status, response);
				}
			}
		});
	}

	public static void showUpdateDialog(Context context, UpdateResponse response) {
		new AlertDialog.Builder(context).setTitle("New version " + response.version).setMessage(response.updateLog)
				.setPositiveButton("Update now", click(5)).setNegativeButton("Not now", click(6))
				.setNeutralButton("Ignore", click(7)).show();
	}

	private static DialogInterface.OnClickListener click(final int status) {
		return new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if (dialogListener != null) {
					dialogListener.onClick(status);
				}
			}
		};
	}
}
