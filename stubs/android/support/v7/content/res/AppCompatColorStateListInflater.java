package android.support.v7.content.res;

import android.content.res.ColorStateList;
import android.content.res.Resources;

import org.xmlpull.v1.XmlPullParser;

/**
 * Stand-in for the support library's AppCompatColorStateListInflater: hands on to
 * ColorStateList.createFromXml.
 */
final class AppCompatColorStateListInflater {
    static ColorStateList createFromXml(Resources resources, XmlPullParser parser, Resources.Theme theme) throws Exception {
        return ColorStateList.createFromXml(resources, parser, theme);
    }
}
