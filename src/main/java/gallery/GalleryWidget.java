package gallery;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.welrovan.os14.launcher.Launcher;

/** A desktop widget that shows a photo; a tap picks another from the gallery through the launcher. */
public class GalleryWidget extends ImageView implements View.OnClickListener {
    public GalleryWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
        setOnClickListener(this);
    }

    public void setImageUri(Uri uri) {
        setImageURI(uri);
    }

    @Override
    public void onClick(View v) {
        if (getContext() instanceof Launcher) {
            ((Launcher) getContext()).pickGalleryImage(this);
        }
    }
}
