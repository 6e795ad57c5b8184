package bindings;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base class that holds the views of the Wallpaper Wall's preview screen as final fields. The
 * subclass looks them up and passes them in.
 */
public abstract class WallpaperPreviewBinding extends ViewDataBinding {
    @NonNull
    public final View actionButton;
    @NonNull
    public final View backButton;
    @NonNull
    public final RadioButton interval10Min;
    @NonNull
    public final RadioButton interval12Hours;
    @NonNull
    public final RadioButton interval1Hour;
    @NonNull
    public final RadioButton interval30Min;
    @NonNull
    public final RadioGroup intervalGroup;
    @NonNull
    public final ProgressBar loadingView;
    @NonNull
    public final TextView wallpaperCountText;
    @NonNull
    public final RecyclerView wallpaperList;
    /** The list's load-more footer; its state tells that every picture is loaded. */
    public final LoadMore loadMoreView = new LoadMore();

    public static final class LoadMore {
        public final State state = new State();
    }

    public static final class State {
        public boolean loadComplete;
    }

    protected WallpaperPreviewBinding(Object _bindingComponent, View _root
        , View actionButton
        , View backButton
        , RadioButton interval10Min
        , RadioButton interval12Hours
        , RadioButton interval1Hour
        , RadioButton interval30Min
        , RadioGroup intervalGroup
        , ProgressBar loadingView
        , TextView wallpaperCountText
        , RecyclerView wallpaperList
    ) {
        // No observable fields are tracked, so no local field slots are reserved.
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.backButton = backButton;
        this.interval10Min = interval10Min;
        this.interval12Hours = interval12Hours;
        this.interval1Hour = interval1Hour;
        this.interval30Min = interval30Min;
        this.intervalGroup = intervalGroup;
        this.loadingView = loadingView;
        this.wallpaperCountText = wallpaperCountText;
        this.wallpaperList = wallpaperList;
    }
}
