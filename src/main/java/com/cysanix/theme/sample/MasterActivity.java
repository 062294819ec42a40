/*
 * Routes a launch to one of two screens and then closes itself. If the package named by
 * LaunchMarketActivity.LAUNCHER_PACKAGE_NAME is installed, it opens DefaultLauncherInfoActivity
 * and passes along the package that currently answers the home intent. Otherwise it opens
 * LaunchMarketActivity.
 */
package com.cysanix.theme.sample;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

public class MasterActivity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        PackageManager pm = getPackageManager();
        // getPackageInfo throws NameNotFoundException for an absent package, so the flag starts
        // true and only the catch clears it.
        boolean launcherInstalled = true;
        try {
            pm.getPackageInfo(LaunchMarketActivity.LAUNCHER_PACKAGE_NAME, 0);
        }catch(PackageManager.NameNotFoundException e) {
            launcherInstalled = false;
        }
        
        if(launcherInstalled) {
            Intent homeIntent = new Intent(Intent.ACTION_MAIN);
            homeIntent.addCategory(Intent.CATEGORY_HOME);
            ResolveInfo home = pm.resolveActivity(homeIntent, PackageManager.MATCH_DEFAULT_ONLY);
            
            Intent i = new Intent(this, DefaultLauncherInfoActivity.class);
            // When no activity answers the home intent, or the entry lacks activityInfo, the
            // screen still opens but without the extra.
            if(home != null && home.activityInfo != null) {
                i.putExtra("preferredHomePackageName", home.activityInfo.packageName);
            }
            startActivity(i);
        } else {
            startActivity(new Intent(this, LaunchMarketActivity.class));
        }
        finish();
    }
}
