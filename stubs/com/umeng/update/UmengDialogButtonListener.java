// Stand-in for the vendor's update SDK (not served by any registry): see UmengUpdateAgent.
package com.umeng.update;

public interface UmengDialogButtonListener {
	/** status: 5 update now, 6 not now, 7 ignore. */
	void onClick(int status);
}
