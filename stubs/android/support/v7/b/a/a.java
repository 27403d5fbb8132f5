package android.support.v7.b.a;

import android.content.res.ColorStateList;
import android.content.res.Resources;

import org.xmlpull.v1.XmlPullParser;

/**
 * Stand-in for the support library's colour state list inflater: hands on to
 * ColorStateList.createFromXml.
 */
final class a {
    static ColorStateList a(Resources resources, XmlPullParser parser, Resources.Theme theme) throws Exception {
        return ColorStateList.createFromXml(resources, parser, theme);
    }
}
