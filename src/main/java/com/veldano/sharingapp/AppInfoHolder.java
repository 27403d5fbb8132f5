/*
 * Holds one ApplicationInfo in a mutable field behind a plain getter and setter, with no checks,
 * so it can hold null.
 */
package com.veldano.sharingapp;

import android.content.pm.ApplicationInfo;

public class AppInfoHolder {
    ApplicationInfo applicationInfo;

    public ApplicationInfo getApplicationInfo() {
        return this.applicationInfo;
    }

    public void setApplicationInfo(ApplicationInfo packInfo) {
        this.applicationInfo = packInfo;
    }
}
