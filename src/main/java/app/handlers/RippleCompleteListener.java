/*
 * Callback that receives the RippleView whose ripple has finished.
 */
package app.handlers;

import com.welrovan.theme.store.RippleView;

public interface RippleCompleteListener {
    void onComplete(RippleView rippleView);
}
