package freestyle;

import android.content.Context;

/** Free-style icons laid out after a pattern, which is saved with the widget (as JSON). */
public class PatternFreeStyleController extends FreeStyleController {
    public Object pattern;

    public PatternFreeStyleController(Context context, int mode, Object pattern) {
        super(context, mode);
        this.pattern = pattern;
    }
}
