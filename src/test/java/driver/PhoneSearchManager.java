/*
 * Replaces Robolectric's SearchManager shadow so getSearchableInfo builds a SearchableInfo from
 * the app's manifest. It asks the package manager for activities in the component's package that
 * handle ACTION_SEARCH, takes the one whose class name matches, loads its android.app.searchable
 * XML and passes that, with the context and component, to SearchableInfo's hidden
 * getActivityMetaData by reflection. No matching activity, or one without that meta-data, gives
 * null.
 */
package driver;

import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSearchManager;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import org.xmlpull.v1.XmlPullParser;

/**
 * The phone's part in search (Robolectric's search manager knows no searchable activity): an activity that the
 * manifest declares with an ACTION_SEARCH intent filter and android.app.searchable meta-data gets the searchable
 * configuration that meta-data names, as the system's search service hands it out. Set for every run in
 * robolectric.properties.
 */
@Implements(SearchManager.class)
public class PhoneSearchManager extends ShadowSearchManager {

    @Implementation
    @Override
    protected SearchableInfo getSearchableInfo(ComponentName componentName) {
        Context context = RuntimeEnvironment.getApplication();
        PackageManager pm = context.getPackageManager();
        Intent search = new Intent(Intent.ACTION_SEARCH).setPackage(componentName.getPackageName());
        // GET_META_DATA is needed, or the activity's metaData is left out and loadXmlMetaData
        // finds nothing.
        for (ResolveInfo each : pm.queryIntentActivities(search, PackageManager.GET_META_DATA)) {
            if (!each.activityInfo.name.equals(componentName.getClassName())) continue;
            XmlPullParser xml = each.activityInfo.loadXmlMetaData(pm, "android.app.searchable");
            // The first matching activity decides: its meta-data, or null without it, ends the
            // search.
            return xml == null ? null : ReflectionHelpers.callStaticMethod(SearchableInfo.class, "getActivityMetaData",
                    ClassParameter.from(Context.class, context), ClassParameter.from(XmlPullParser.class, xml),
                    ClassParameter.from(ComponentName.class, componentName));
        }
        return null;
    }
}
