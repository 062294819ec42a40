/*
 * Robolectric tests for MasterActivity, plus static helpers that the other screen tests share. The
 * helpers give access to the package manager, install a fake package and add a fake default-home
 * entry. startFromIcon runs MasterActivity, checks that it forwarded to the expected screen and
 * finished, then starts that screen with the forwarded intent.
 */
package com.cysanix.theme.sample;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MasterActivityTest {
    
    static PackageManager packageManager() {
        return RuntimeEnvironment.getApplication().getPackageManager();
    }
    
    static void install(String packageName, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        // Gives the package a fixed label, which the info-screen test expects to see as text.
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(packageManager()).installPackage(info);
    }
    
    static void setDefaultHome(String homePackage) {
        ResolveInfo home = new ResolveInfo();
        home.activityInfo = new ActivityInfo();
        home.activityInfo.packageName = homePackage;
        home.activityInfo.name = homePackage + ".Home";
        // Only the home intent resolves to this entry and the package itself stays uninstalled, so
        // callers install it separately when they need it.
        shadowOf(packageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), home);
    }
    
    static <T extends Activity> T startFromIcon(Class<T> screen) {
        MasterActivity master = Robolectric.buildActivity(MasterActivity.class).setup().get();
        Intent next = shadowOf(master).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        assertTrue(master.isFinishing());
        // Reusing the forwarded intent keeps its extras, such as the preferred home package,
        // visible to the new screen through getIntent().
        return Robolectric.buildActivity(screen, next).setup().get();
    }
    
    @Test
    public void opensInfoScreenWithDefaultHomeWhenLauncherIsInstalled() {
        install(LaunchMarketActivity.LAUNCHER_PACKAGE_NAME, "Cysanix Launcher");
        setDefaultHome("com.example.home");
        
        DefaultLauncherInfoActivity info = startFromIcon(DefaultLauncherInfoActivity.class);
        assertEquals("com.example.home", info.getIntent().getStringExtra("preferredHomePackageName"));
    }
}
