package app.handlers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.welrovan.os14.launcher.R;

import java.util.List;

import model.ThemeItem;

/** The user's themes in a grid: each one's preview and name, the applied one marked. */
public class MineThemeAdapter extends BaseAdapter {
    public Context context;
    public List themes;

    public MineThemeAdapter(Context context, List themes) {
        this.context = context;
        this.themes = themes;
    }

    /** Drops the screen and the list once the grid is gone. */
    public void destroy() {
        context = null;
        themes = null;
    }

    @Override
    public int getCount() {
        return themes == null ? 0 : themes.size();
    }

    @Override
    public Object getItem(int position) {
        return themes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.theme_latest_view_item, parent, false);
            convertView.findViewById(R.id.theme_like_layout).setVisibility(View.GONE);
        }
        ThemeItem theme = (ThemeItem) themes.get(position);
        bindPreview(convertView.findViewById(R.id.theme_preview_image), theme, position);
        ((TextView) convertView.findViewById(R.id.theme_name)).setText(theme.name);
        convertView.findViewById(R.id.theme_badge).setVisibility(theme.applied ? View.VISIBLE : View.GONE);
        return convertView;
    }

    /** The theme's first preview. */
    public void bindPreview(ImageView imageView, ThemeItem theme, int position) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context).load(theme.previewUrl).into(imageView);
    }
}
