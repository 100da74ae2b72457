// Stand-in for the vendor's update SDK: see UmengUpdateAgent. What the update dialog shows of a release.
package com.umeng.update;

public class UpdateResponse {
	public final int versionCode;
	public final String version;
	public final String updateLog;

	public UpdateResponse(int versionCode, String version, String updateLog) {
		this.versionCode = versionCode;
		this.version = version;
		this.updateLog = updateLog;
	}
}
