package com.velsaria.moneysaver;

import android.app.Activity;
import android.os.Bundle;

public class HelloMoneysaver extends Activity {
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires this call; skipping it throws when the activity starts.
        super.onCreate(savedInstanceState);
    }
}
