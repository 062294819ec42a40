/*
 * Robolectric tests for DefaultLauncherInfoActivity. Each test installs the launcher package and
 * reaches the screen through MasterActivity via startFromIcon. LauncherSettings fakes the
 * launcher's settings provider so that each test can set the remove-icon flag. The tests check
 * when the default home's label is shown, what OK starts, whether MasterActivity's icon is
 * disabled, and that cancel closes the screen.
 */
package com.cysanix.theme.sample;

import static com.cysanix.theme.sample.MasterActivityTest.install;
import static com.cysanix.theme.sample.MasterActivityTest.packageManager;
import static com.cysanix.theme.sample.MasterActivityTest.setDefaultHome;
import static com.cysanix.theme.sample.MasterActivityTest.startFromIcon;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.cysanix.launcher.fiftyshadesofgrey2.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DefaultLauncherInfoActivityTest {
    
    /** Plays the launcher's settings provider. */
    public static class LauncherSettings extends ContentProvider {
        /**
         * This value is returned as the only column of the single row; RemoveIconSettingUtil reads
         * column 0 and treats nonzero as on.
         */
        int removeIcon;
        
        @Override public boolean onCreate() { return true; }
        /**
         * The URI and arguments are ignored, so every query under the authority gets the same
         * one-row cursor.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor c = new MatrixCursor(new String[] {"removeIconSetting"});
            c.addRow(new Object[] {removeIcon});
            return c;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] selectionArgs) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) { return 0; }
    }
    
    /**
     * Holds the icon state captured just before OK, so a test can assert that the click left it
     * unchanged.
     */
    private int iconBeforeOk;
    
    @Before
    public void installLauncher() {
        install(LaunchMarketActivity.LAUNCHER_PACKAGE_NAME, "Cysanix Launcher");
    }
    
    private void setRemoveIconSetting(int value) {
        // Registers the fake under the launcher package plus ".settings", which is the authority
        // RemoveIconSettingUtil builds its URI from, then sets the flag on that instance.
        Robolectric.setupContentProvider(LauncherSettings.class, LaunchMarketActivity.LAUNCHER_PACKAGE_NAME + ".settings").removeIcon = value;
    }
    
    private static int iconState() {
        // The launcher icon is MasterActivity's component, and its enabled setting is what OK may
        // switch to disabled.
        return packageManager().getComponentEnabledSetting(new ComponentName(RuntimeEnvironment.getApplication(), MasterActivity.class));
    }
    
    private DefaultLauncherInfoActivity clickOk() {
        DefaultLauncherInfoActivity info = startFromIcon(DefaultLauncherInfoActivity.class);
        iconBeforeOk = iconState();
        info.findViewById(R.id.ok_button).performClick();
        return info;
    }
    
    @Test
    public void showsDefaultHomeOnlyWhenInstalled() {
        // At first only a home resolve entry exists and no package is installed behind it, so the
        // label stays hidden; once the package is installed with a label and icon, the label is
        // shown.
        setDefaultHome("com.example.home");
        TextView missing = startFromIcon(DefaultLauncherInfoActivity.class).findViewById(R.id.defaultLauncher);
        assertEquals(View.GONE, missing.getVisibility());
        
        install("com.example.home", "Other Home");
        shadowOf(packageManager()).setApplicationIcon("com.example.home", new ColorDrawable());
        TextView shown = startFromIcon(DefaultLauncherInfoActivity.class).findViewById(R.id.defaultLauncher);
        assertEquals("Other Home", shown.getText().toString());
        assertEquals(View.VISIBLE, shown.getVisibility());
    }
    
    @Test
    public void okAppliesThemeAndHidesIconWhenLauncherSaysSo() {
        // With the flag at 1, OK must start the theme-settings action for this theme's package,
        // finish the screen and disable the icon.
        setRemoveIconSetting(1);
        DefaultLauncherInfoActivity info = clickOk();
        
        Intent applied = shadowOf(info).getNextStartedActivity();
        assertEquals("com.cysanix.launcher.intent.action.ACTION_VIEW_THEME_SETTINGS", applied.getAction());
        assertEquals("com.cysanix.launcher.fiftyshadesofgrey2", applied.getStringExtra("packageName"));
        assertTrue(info.isFinishing());
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, iconState());
    }
    
    @Test
    public void okKeepsIconWhenSettingIsOffOrLauncherAnswersNothing() {
        // With no provider registered the lookup yields false and the icon must stay as it was;
        // the same must hold once the provider answers 0.
        assertTrue(clickOk().isFinishing());
        assertEquals(iconBeforeOk, iconState());
        
        setRemoveIconSetting(0);
        assertTrue(clickOk().isFinishing());
        assertEquals(iconBeforeOk, iconState());
    }
    
    @Test
    public void staysWhenLauncherCannotShowThemeSettingsAndCancelCloses() {
        setRemoveIconSetting(1);
        // checkActivities(true) makes starts fail for intents that nothing resolves, so the
        // theme-settings action cannot open; the screen must stay and must leave the icon alone.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        DefaultLauncherInfoActivity info = clickOk();
        assertFalse(info.isFinishing());
        assertEquals(iconBeforeOk, iconState());
        
        info.findViewById(R.id.cancel_button).performClick();
        assertTrue(info.isFinishing());
    }
}
