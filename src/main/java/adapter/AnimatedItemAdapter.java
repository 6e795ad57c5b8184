package adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.os14.launcher.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows text items in a RecyclerView and scales each item in as it is bound.
 * Each item is an ItemViewHolder holding an ImageView (icon) and a TextView (title);
 * clicks on the icon go to the given listener, with the position as the view's tag.
 */
public final class AnimatedItemAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final List items;

    public final View.OnClickListener itemClickListener;

    public ObjectAnimator scaleXAnimator;
    public ObjectAnimator scaleYAnimator;


    public AnimatedItemAdapter(Context context, ArrayList items, View.OnClickListener itemClickListener) {
        this.context = context;
        this.items = items;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders always come from onCreateViewHolder, so the cast holds.
        ItemViewHolder appHolder = (ItemViewHolder) holder;
        appHolder.titleView.setText((CharSequence) items.get(position));
        // The tag is the position at bind time and is what the click listener reads.
        appHolder.imageView.setTag(position);
        appHolder.imageView.setOnClickListener(itemClickListener);
        // Keyframes 0,1,1 are evenly spaced, so the item reaches full size halfway through and
        // then holds. Only the last bound item's animators stay in these fields.
        scaleXAnimator = ObjectAnimator.ofFloat(appHolder.container, "scaleX", 0.0f, 1.0f, 1.0f);
        scaleYAnimator = ObjectAnimator.ofFloat(appHolder.container, "scaleY", 0.0f, 1.0f, 1.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(scaleXAnimator).with(scaleYAnimator);
        // Later rows grow more slowly: position 0 takes 400 ms, position 5 takes 900 ms. Every
        // rebind, including on scroll, plays the animation again.
        int duration = 400 + 100 * position;
        animatorSet.setDuration(duration);
        animatorSet.start();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_view_layout, parent, false);
        return new ItemViewHolder(view);
    }

}
