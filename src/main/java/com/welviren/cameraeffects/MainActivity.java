package com.welviren.cameraeffects;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

// SKELETON: to be replaced by the real activity.
public class MainActivity extends FragmentActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R$layout.main_holo);
	}
}
