package ripple;

import com.example.search.view.RippleView;

/**
 * Told when a ripple view's touch ripple has finished.
 */
public interface RippleCompleteListener {
    void onComplete(RippleView view);
}
