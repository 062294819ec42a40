/*
 * Robolectric tests for LaunchMarketActivity. Each store case fakes the installer recorded for
 * this app, reaches the prompt through MasterActivity, clicks OK, and checks which intent was
 * started and that the prompt finished. The fallback cases then leave only a registered browser,
 * so the store's own intent cannot start and a web link is expected instead. The last test checks
 * which install images show in the default and Korean locales.
 */
package com.cysanix.theme.sample;

import static com.cysanix.theme.sample.MasterActivityTest.packageManager;
import static com.cysanix.theme.sample.MasterActivityTest.startFromIcon;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.ImageView;

import com.cysanix.launcher.fiftyshadesofgrey2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchMarketActivityTest {
    
    private LaunchMarketActivity clickOk(String installer) {
        // AppStoreUtil reads this installer name to pick the store; null falls through to the
        // default branch.
        packageManager().setInstallerPackageName(RuntimeEnvironment.getApplication().getPackageName(), installer);
        LaunchMarketActivity prompt = startFromIcon(LaunchMarketActivity.class);
        prompt.findViewById(R.id.ok_button).performClick();
        return prompt;
    }
    
    /** From now on only registered activities open: a browser for web links. */
    private void onlyBrowserInstalled() throws Exception {
        // The browser's filter only accepts VIEW on http and https, so after checkActivities(true)
        // a store scheme or an explicit store component finds no activity.
        ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Browser");
        shadowOf(packageManager()).addActivityIfNotPresent(browser);
        IntentFilter links = new IntentFilter(Intent.ACTION_VIEW);
        links.addCategory(Intent.CATEGORY_DEFAULT);
        links.addDataScheme("http");
        links.addDataScheme("https");
        shadowOf(packageManager()).addIntentFilterForActivity(browser, links);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }
    
    private static int shownResId(LaunchMarketActivity prompt, int viewId) {
        // Robolectric's shadow records the resource id the drawable was created from, so the tests
        // compare ids rather than images.
        return shadowOf(((ImageView) prompt.findViewById(viewId)).getDrawable()).getCreatedFromResId();
    }
    
    @Test
    public void samsungAppsOpensItsProductPage() {
        LaunchMarketActivity prompt = clickOk("com.sec.android.app.samsungapps");
        assertEquals("samsungapps://ProductDetail/com.cysanix.launcher",
                shadowOf(prompt).getNextStartedActivity().getDataString());
        assertTrue(prompt.isFinishing());
    }
    
    @Test
    public void tStoreOpensItsProductViewOrFallsBackToItsWebPage() throws Exception {
        // In the first run every start is allowed and the explicit store component gets the
        // product path as bytes in an extra; in the second run that component is unregistered, so
        // the web address is used.
        LaunchMarketActivity prompt = clickOk("com.skt.skaf.A000Z00040");
        Intent tstore = shadowOf(prompt).getNextStartedActivity();
        assertEquals(new ComponentName("com.skt.skaf.A000Z00040", "com.skt.skaf.A000Z00040.A000Z00040"), tstore.getComponent());
        assertEquals("COLLAB_ACTION", tstore.getAction());
        assertArrayEquals("PRODUCT_VIEW/0000400599/0".getBytes(), tstore.getByteArrayExtra("com.skt.skaf.COL.URI"));
        assertTrue(prompt.isFinishing());
        
        onlyBrowserInstalled();
        prompt = clickOk("com.skt.skaf.A000Z00040");
        assertEquals("http://tsto.re/0000400599", shadowOf(prompt).getNextStartedActivity().getDataString());
        assertTrue(prompt.isFinishing());
    }
    
    @Test
    public void googlePlayOpensMarketLinkOrFallsBackToItsWebPage() throws Exception {
        // A null installer takes the default branch: the market link is expected first, then the
        // https page once only the browser can open links.
        LaunchMarketActivity prompt = clickOk(null);
        assertEquals("market://details?id=com.cysanix.launcher", shadowOf(prompt).getNextStartedActivity().getDataString());
        assertTrue(prompt.isFinishing());
        
        onlyBrowserInstalled();
        prompt = clickOk(null);
        assertEquals("https://play.google.com/store/apps/details?id=com.cysanix.launcher",
                shadowOf(prompt).getNextStartedActivity().getDataString());
        assertTrue(prompt.isFinishing());
    }
    
    @Test
    public void showsKoreanImagesOnlyInKoreanAndCancelCloses() {
        LaunchMarketActivity prompt = startFromIcon(LaunchMarketActivity.class);
        assertEquals(R.drawable.installation_img02_eng, shownResId(prompt, R.id.installImg));
        assertEquals(R.drawable.installation_btn_text_eng, shownResId(prompt, R.id.buttonTextImg));
        
        // Switches the resource configuration to Korean before the next prompt is built, so that
        // prompt should use the unsuffixed drawables instead of the _eng ones.
        RuntimeEnvironment.setQualifiers("ko");
        prompt = startFromIcon(LaunchMarketActivity.class);
        assertEquals(R.drawable.installation_img02, shownResId(prompt, R.id.installImg));
        assertEquals(R.drawable.installation_btn_text, shownResId(prompt, R.id.buttonTextImg));
        
        prompt.findViewById(R.id.cancel_button).performClick();
        assertTrue(prompt.isFinishing());
    }
}
