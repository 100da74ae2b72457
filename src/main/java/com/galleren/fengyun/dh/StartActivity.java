/*
 * Splash screen that shows the app version and runs an Umeng update check before handing over to
 * MainActivity. initData registers two listeners. The result listener moves on when there is no
 * update or the check times out, and shows the update dialog when one exists. After that, the
 * dialog listener moves on whichever button is pressed. Each move starts MainActivity with a slide
 * transition and finishes this screen, so back cannot return to it.
 */
package com.galleren.fengyun.dh;

import android.util.Log;
import android.widget.TextView;

import com.galleren.fengyun.dh.Util.AppUtils;
import com.galleren.fengyun.dh.base.BaseActivity;
import com.umeng.update.UmengDialogButtonListener;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

public class StartActivity extends BaseActivity {
	TextView versioninfor;

	@Override
	protected int setLayout() {
		return R.layout.activity_start;
	}

	@Override
	protected void setListener() {

	}

	@Override
	protected void initData() {
		versioninfor.setText(AppUtils.getVersion(getApplicationContext()));
		 UmengUpdateAgent.setDefault();
		 UmengUpdateAgent.setUpdateOnlyWifi(false);
		UmengUpdateAgent.forceUpdate(this);
		// 自动更新数据更新结果监听
		UmengUpdateAgent.setUpdateListener(new UmengUpdateListener() {
			@Override
			public void onUpdateReturned(int updateStatus,
					UpdateResponse updateInfo) {
				// Status values other than 0, 1 and 3 match no case, so no dialog is shown and
				// this screen stays open.
				switch (updateStatus) {
				case 0: // 有更新
					UmengUpdateAgent.showUpdateDialog(
							getApplicationContext(), updateInfo);
					break;
				case 1: // 无更新
					Log.e("tag", "No");
					startActivity(MainActivity.class);
					// Called right after startActivity so the switch to MainActivity uses the
					// right_out and right_in animations.
					overridePendingTransition(R.anim.right_out, R.anim.right_in);
					finish();
					break;
				case 3: // 超时
					Log.e("tag", "Timeout");
					startActivity(MainActivity.class);
					overridePendingTransition(R.anim.right_out, R.anim.right_in);
					finish();
					break;
				}
			}
		});
		// 自动更新对话框点击回调
		UmengUpdateAgent.setDialogListener(new UmengDialogButtonListener() {

			@Override
			public void onClick(int status) {
				switch (status) {
				case 5: // 立即更新
					Log.e("tag", "Update");
					startActivity(MainActivity.class);
					overridePendingTransition(R.anim.right_out, R.anim.right_in);
					finish();
					break;
				case 7: // 忽略该版本
					Log.e("tag", "Ignore");
					startActivity(MainActivity.class);
					overridePendingTransition(R.anim.right_out, R.anim.right_in);
					finish();
					break;
				case 6: // 以后再说
					Log.e("tag", "NotNow");
					startActivity(MainActivity.class);
					overridePendingTransition(R.anim.right_out, R.anim.right_in);
					finish();
					break;
				}
			}
		});

	}

	@Override
	protected void findId() {
		versioninfor = this.findViewById(R.id.versioninfor);
	}
	@Override
	public void onBackPressed() {
		// After the default back handling, System.exit ends the whole process, so back here quits
		// the app mid-check.
		super.onBackPressed();
		finish();
		System.exit(0);
	}
}
