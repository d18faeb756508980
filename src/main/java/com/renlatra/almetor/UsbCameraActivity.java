/*
 * Trampoline activity: when created, it starts MainActivity with the flags set at addFlags, turns
 * off the transition animation and finishes itself at once.
 */
package com.renlatra.almetor;

import android.content.Intent;
import android.os.Bundle;

import base.BaseActivity;

import com.renlatra.almetor.ui.MainActivity;

public final class UsbCameraActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, MainActivity.class);
        // FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_REORDER_TO_FRONT
        intent.addFlags(537001984);
        intent.getClass();
        startActivity(intent);
        overridePendingTransition(0, 0);
        finish();
    }
}
