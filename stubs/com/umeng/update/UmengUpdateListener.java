// Stand-in for the vendor's update SDK (not served by any registry): see UmengUpdateAgent.
package com.umeng.update;

public interface UmengUpdateListener {
	/** status: 0 update, 1 no update, 2 not on Wi-Fi, 3 time-out. */
	void onUpdateReturned(int status, UpdateResponse response);
}
