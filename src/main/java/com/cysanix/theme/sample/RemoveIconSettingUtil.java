/*
 * Reads the launcher's remove-icon flag from its settings content provider. It answers true only
 * when the first column of the first row is nonzero; a null cursor, an empty result or any
 * exception yields false.
 */
package com.cysanix.theme.sample;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public class RemoveIconSettingUtil {
    
    public static boolean queryRemoveIconSetting(Context context) {
        // the setting is the launcher's: ask its content provider
        Uri uri = Uri.parse("content://" + LaunchMarketActivity.LAUNCHER_PACKAGE_NAME + ".settings/removeIconSetting");
        Cursor c = null;
        try {
            c = context.getContentResolver().query(uri, null, null, null, null);
            return c != null && c.moveToFirst() && c.getInt(0) != 0;
        } catch(Exception e) {
            return false;
        } finally {
            // The cursor is closed on every path, including after the return value has been
            // computed.
            if(c != null) {
                c.close();
            }
        }
    }
}
