/*
 * Orders ResolveInfo entries by their loaded labels using the default locale's Collator, so
 * sorting follows locale rules rather than raw character codes.
 */
package wallpaper.picker.source;

import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.text.Collator;
import java.util.Comparator;

public final class LabelComparator implements Comparator {
    public final PackageManager packageManager;
    public final Collator collator;

    public LabelComparator(PackageManager packageManager) {
        this.packageManager = packageManager;
        this.collator = Collator.getInstance();
    }

    @Override
    public final int compare(Object obj, Object otherObj) {
        ResolveInfo lhs = (ResolveInfo)obj;
        ResolveInfo rhs = (ResolveInfo)otherObj;
        PackageManager pm = this.packageManager;
        // Both labels are loaded through the package manager on every comparison, so sorting n
        // items loads labels about n log n times.
        CharSequence str1 = lhs.loadLabel(pm);
        CharSequence str2 = rhs.loadLabel(pm);
        return this.collator.compare(str1, str2);
    }
}
