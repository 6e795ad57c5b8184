package effects;

import com.midelor.freestyle.bean.FreeStyleItemBean;

/** Told which effect value or free-style item the user picked. */
public interface EffectListener {
    boolean onValueSelected(String value);

    void onStyleSelected(int position, FreeStyleItemBean item);
}
