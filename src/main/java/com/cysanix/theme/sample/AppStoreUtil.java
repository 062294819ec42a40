package com.cysanix.theme.sample;

import android.content.Context;

public class AppStoreUtil {
    
    public static int queryAppStoreType(Context context) {
        String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        
        // store type 4 is Samsung Apps, 1 is T store, 0 is Google Play
        if("com.sec.android.app.samsungapps".equals(installer)) {
            return 4;
        } else if("com.skt.skaf.A000Z00040".equals(installer)) {
            return 1;
        }
        // Any other installer, including null when none is recorded, counts as Google Play.
        return 0;
    }
}
