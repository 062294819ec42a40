/*
 * Shows a screen about the home app named by the "preferredHomePackageName" extra and lets the
 * user go on or cancel. onCreate fills the defaultLauncher label with that package's icon and
 * label, and hides the label when the package is missing or unknown. The OK button asks for the
 * theme settings screen with this app's package name. When RemoveIconSettingUtil returns true, it
 * also disables MasterActivity, then closes the screen.
 */
package com.cysanix.theme.sample;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.cysanix.launcher.fiftyshadesofgrey2.R;

public class DefaultLauncherInfoActivity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.default_launcher_info);
        
        // This is null when the starting intent has no such extra, and that case hides the label
        // below.
        String curPreferredHome = getIntent().getStringExtra("preferredHomePackageName");
        
        TextView txtDefault = findViewById(R.id.defaultLauncher);
        if(txtDefault != null && txtDefault.getVisibility() == View.VISIBLE) {
            PackageManager pm = getPackageManager();
            ApplicationInfo ai = null;
            if(curPreferredHome != null && !curPreferredHome.isEmpty()) {
                try {
                    // A package that isn't installed throws NameNotFoundException, which is
                    // swallowed, so ai stays null and the label is hidden.
                    ai = pm.getApplicationInfo(curPreferredHome, 0);
                }catch(PackageManager.NameNotFoundException e){}
            }
            
            if(ai != null) {
                try {
                    // getApplicationIcon looks the package up again, so it can still fail if the
                    // package went away after the first lookup; setting ai to null sends that case
                    // to the hide branch too.
                    txtDefault.setCompoundDrawablesWithIntrinsicBounds(pm.getApplicationIcon(curPreferredHome), null, null, null);
                    txtDefault.setText(pm.getApplicationLabel(ai));
                }catch(PackageManager.NameNotFoundException e){ ai = null;}
            }
            if(ai == null) {
                txtDefault.setVisibility(View.GONE);
            }
        }
        
        View cancelBtn = findViewById(R.id.cancel_button);
        if(cancelBtn != null) {
            cancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        
        View okBtn = findViewById(R.id.ok_button);
        if(okBtn != null) {
            okBtn.setOnClickListener(new View.OnClickListener() {
                
                @Override
                public void onClick(View v) {
                    try {
                        Intent i = new Intent("com.cysanix.launcher.intent.action.ACTION_VIEW_THEME_SETTINGS");
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        i.putExtra("packageName", getApplicationInfo().packageName);
                        startActivity(i);
                        
                        if(RemoveIconSettingUtil.queryRemoveIconSetting(DefaultLauncherInfoActivity.this)) {
                            Log.d("DefaultLauncherInfoActivity", "disabling master");
                            ComponentName cn = new ComponentName(DefaultLauncherInfoActivity.this,
                                    MasterActivity.class);
                            // DONT_KILL_APP keeps this process running while the component is
                            // disabled, so the finish() below still runs.
                            getPackageManager().setComponentEnabledSetting(cn,
                                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        }
                        // This is reached only when startActivity succeeded; if no activity
                        // handles the action, the exception is logged and this screen stays open.
                        finish();
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    
                }
            });
        }
    }
}
