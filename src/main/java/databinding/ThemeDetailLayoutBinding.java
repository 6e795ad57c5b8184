package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.welrovan.theme.store.DownLoadButton;

import androidx.databinding.DataBindingComponent;

import com.welrovan.os14.launcher.R;

/** The views of layout theme_detail_layout. */
public class ThemeDetailLayoutBinding extends StoreBinding {
    public final RecyclerView previewList;
    public final TextView titleText;
    public final TextView sizeText;
    public final TextView countText;
    public final TextView likeCountView;
    public final ImageView favoriteButton;
    public final ImageView likeButton;
    public final RecyclerView detailList;
    public final DownLoadButton downloadButton;

    public ThemeDetailLayoutBinding(View root, DataBindingComponent component) {
        super(root, component);
        previewList = root.findViewById(R.id.preview_list);
        titleText = root.findViewById(R.id.title_text);
        sizeText = root.findViewById(R.id.size_text);
        countText = root.findViewById(R.id.count_text);
        likeCountView = countText;
        favoriteButton = root.findViewById(R.id.favorite_button);
        likeButton = favoriteButton;
        detailList = root.findViewById(R.id.detail_list);
        downloadButton = root.findViewById(R.id.download_button);
    }
}
