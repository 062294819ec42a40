/*
 * Asks the user to confirm installing the launcher package from an app store, then opens that
 * store's page for it. onCreate sets up the buttons, hides the action bar home icon and swaps in
 * English images for non-Korean locales. OK calls launchMarket, which picks a store from
 * AppStoreUtil's result and tries it. Each store method returns whether some activity was started.
 * The screen closes only on true, so a failed launch leaves it open for another try or cancel.
 */
package com.cysanix.theme.sample;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.cysanix.launcher.fiftyshadesofgrey2.R;

import java.util.Locale;

public class LaunchMarketActivity extends Activity {
    
    final static String LAUNCHER_PACKAGE_NAME = "com.cysanix.launcher";
    /**
     * Product id used by both store-type-1 intents: the explicit component and the short web link.
     */
    final static String LAUNCHER_TSTORE_PID = "0000400599";
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.launch_market_confirm);
        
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
                    if(launchMarket()) {
                        finish();
                    }
                    
                }
            });
        }
        
        if(getActionBar() != null) {
            getActionBar().setDisplayShowHomeEnabled(false);
        }
        
        Locale systemLocale = getResources().getConfiguration().locale;
        // Any language other than Korean, such as "en" or "ja", gets the English install image and
        // button text; Korean keeps the images set in the layout.
        if(!systemLocale.getLanguage().equalsIgnoreCase("ko")) {
            ImageView installImg = findViewById(R.id.installImg);
            installImg.setImageResource(R.drawable.installation_img02_eng);
            ImageView buttonTextImg = findViewById(R.id.buttonTextImg);
            buttonTextImg.setImageResource(R.drawable.installation_btn_text_eng);
        }
    }
    
    private boolean launchMarket() {
        int store = AppStoreUtil.queryAppStoreType(this);
        
        // store type 4 is Samsung Apps, 1 is T store
        if(store == 4) {
            return launchSamsungAppsStore();
        } else if (store == 1) {
            return launchTStore();
        } else {
            // Any other store value, including unknown ones, goes to Google Play.
            return launchGooglePlayStore();
        }
    }
    
    private boolean launchGooglePlayStore() {
        try {
            Intent marketLaunch = new Intent(Intent.ACTION_VIEW);
            marketLaunch.setData(Uri.parse("market://details?id=" + LAUNCHER_PACKAGE_NAME));
            marketLaunch.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(marketLaunch);
        }catch(ActivityNotFoundException e) {
            e.printStackTrace();
            try {
                Intent marketLaunch = new Intent(Intent.ACTION_VIEW);
                marketLaunch.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + LAUNCHER_PACKAGE_NAME));
                marketLaunch.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(marketLaunch);
            }catch(ActivityNotFoundException e2){
                e2.printStackTrace();
                // Returns false only when neither the market URI nor the web URL has a handler.
                return false;
            }
        }
        return true;
    }
    
    private boolean launchSamsungAppsStore() {
        try {
            Intent marketLaunch = new Intent(Intent.ACTION_VIEW);
            marketLaunch.setData(Uri.parse("samsungapps://ProductDetail/" + LAUNCHER_PACKAGE_NAME));
            marketLaunch.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(marketLaunch);
        } catch(Exception e) {
            return false;
        }
        return true;
    }
    
    private boolean launchTStore() {
        try {
            Intent marketLaunch = new Intent();
            marketLaunch.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // Targets one activity by explicit package and class, so the intent fails with
            // ActivityNotFoundException when that app isn't installed, which leads to the web
            // fallback.
            marketLaunch.setClassName("com.skt.skaf.A000Z00040", "com.skt.skaf.A000Z00040.A000Z00040");
            marketLaunch.setAction("COLLAB_ACTION");
            // The product path is passed as a byte array, not as a String extra: the bytes of
            // PRODUCT_VIEW/, then the id, then /0, in the platform default charset.
            marketLaunch.putExtra("com.skt.skaf.COL.URI", ("PRODUCT_VIEW/"+LAUNCHER_TSTORE_PID+"/0").getBytes());
            marketLaunch.putExtra("com.skt.skaf.COL.REQUESTER", "A000Z00040");
            startActivity(marketLaunch);
        } catch(ActivityNotFoundException e) {
            try {
                Intent marketLaunch = new Intent(Intent.ACTION_VIEW);
                // The fallback opens a web link for the same product id in whatever handles http
                // URLs.
                marketLaunch.setData(Uri.parse("http://tsto.re/" + LAUNCHER_TSTORE_PID));
                marketLaunch.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(marketLaunch);
            } catch(Exception e2) {
                return false;
            }
            return true;
        }
        return true;
    }
}
