package app.callbacks;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * An icon pack's contents: its drawable list (res/xml/drawable.xml, categories as "<>" headers)
 * and which icon it draws for which app (res/xml/appfilter.xml, by "ComponentInfo{pkg/cls}").
 */
public final class IconData {
    public final ArrayList<String> drawableNames = new ArrayList<>();
    public HashMap<String, String> iconMap;
    public Resources resources;
    public String packageName;

    public void load(Context context, String packageName) throws Exception {
        this.packageName = packageName;
        this.resources = context.getPackageManager().getResourcesForApplication(packageName);
    }

    public void parse() throws Exception {
        drawableNames.clear();
        XmlPullParser drawables = open("drawable");
        if (drawables != null) {
            try {
                for (int event = drawables.getEventType(); event != XmlPullParser.END_DOCUMENT; event = drawables.next()) {
                    if (event != XmlPullParser.START_TAG) {
                        continue;
                    }
                    if ("category".equals(drawables.getName())) {
                        drawableNames.add("<>" + drawables.getAttributeValue(null, "title"));
                    } else if ("item".equals(drawables.getName())) {
                        drawableNames.add(drawables.getAttributeValue(null, "drawable"));
                    }
                }
            } finally {
                ((XmlResourceParser) drawables).close();
            }
        }
        XmlPullParser filter = open("appfilter");
        if (filter != null) {
            iconMap = new HashMap<>();
            try {
                for (int event = filter.getEventType(); event != XmlPullParser.END_DOCUMENT; event = filter.next()) {
                    if (event == XmlPullParser.START_TAG && "item".equals(filter.getName())) {
                        iconMap.put(filter.getAttributeValue(null, "component"), filter.getAttributeValue(null, "drawable"));
                    }
                }
            } finally {
                ((XmlResourceParser) filter).close();
            }
        }
    }

    private XmlPullParser open(String name) {
        int id = resources.getIdentifier(name, "xml", packageName);
        return id == 0 ? null : resources.getXml(id);
    }
}
