/*
 * Checks that every drawable and xml field of the theme's R class resolves by name to the same id
 * in the theme's package. It also checks that the root element of themeinfo points its name,
 * preview and wallpaper attributes at the expected resources.
 */
package com.cysanix.theme.sample;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import com.cysanix.launcher.fiftyshadesofgrey2.R;

import java.lang.reflect.Field;

import org.xmlpull.v1.XmlPullParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemeResourcesTest {
    
    @Test
    public void servesIconsAndThemeFilesUnderRNumbers() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        for(Class<?> type : new Class<?>[] {R.drawable.class, R.xml.class}) {
            for(Field f : type.getFields()) {
                // The field name serves as the assertion message, so a failure names the resource.
                assertEquals(f.getName(), f.getInt(null),
                        res.getIdentifier(f.getName(), type.getSimpleName(), "com.cysanix.launcher.fiftyshadesofgrey2"));
            }
        }
        
        XmlResourceParser themeinfo = res.getXml(R.xml.themeinfo);
        // Advances past the document start to the first start tag, which is the root element read
        // below; 0 is returned for an attribute that is missing.
        while(themeinfo.next() != XmlPullParser.START_TAG) {}
        assertEquals(R.string.themename, themeinfo.getAttributeResourceValue(null, "name", 0));
        assertEquals(R.drawable.theme_preview_1, themeinfo.getAttributeResourceValue(null, "preview", 0));
        assertEquals(R.drawable.img_wallpaper, themeinfo.getAttributeResourceValue(null, "wallpaper", 0));
    }
}
