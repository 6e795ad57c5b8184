package freestyleloader;

import com.midelor.freestyle.bean.FreeStyleItemBean;

/**
 * Gets a free-style item once it has loaded, with its position.
 */
public interface FreeStyleItemListener {
    void onItemLoaded(int position, FreeStyleItemBean item);
}
