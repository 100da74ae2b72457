/*
 * Base activity whose onCreate sets the layout returned by setLayout, then calls findId,
 * setListener and initData in that order, so views are found before listeners and data use them.
 */
package com.galleren.fengyun.dh.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public abstract class BaseActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(setLayout());
		findId();
		setListener();
		initData();
	}

	protected abstract int setLayout();

	protected abstract void findId();

	protected abstract void setListener();

	protected abstract void initData();

	public void startActivity(Class<?> cls) {
		startActivity(new Intent(this, cls));
	}
}
