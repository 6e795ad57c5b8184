package com.gallery.imageselector;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.os14.launcher.R;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

import app.clicks.ActionClickListener;
import app.clicks.ClickDispatcher2;
import app.clicks.SwitchClickListener;
import app.folder.Folder2;
import app.guide.animation.ActionRunnable;
import app.handlers.MessageHandler;
import app.tasks.TaskRunnable;
import imagelist.ImageGridAdapter;
import selector.SelectedImageAdapter;

/**
 * Picks up to maxSelectCount images from the device's media folders. The folder list slides over
 * the grid; completeSelection returns the chosen paths (extra select_result).
 */
public class ImageSelectorActivity extends AppCompatActivity {
    /** The chosen paths, in step with selectedImages and previewItems. */
    public static ArrayList selectedPaths = new ArrayList();
    public ArrayList selectedImages = new ArrayList();
    public ArrayList previewItems = new ArrayList();
    public ArrayList folders;
    public boolean folderLoaded;
    public boolean folderShown;
    public boolean barShown;
    public int maxSelectCount = 9;
    /** Resets the count label once the selection is emptied (0) and scrolls to the last image (1). */
    public Handler handler = new MessageHandler(this, 1);
    public ImageGridAdapter imageAdapter;
    public RecyclerView recyclerView;
    public TextView countView;
    public View floatingBar;
    public View folderShade;
    public View folderList;
    public View folderPanel;
    public View panelView;
    private SelectedImageAdapter selectedAdapter;
    private final Runnable hideBar = new TaskRunnable(this, 7);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectedPaths.clear();
        setContentView(R.layout.image_selector_activity);
        recyclerView = findViewById(R.id.image_selector_grid);
        countView = findViewById(R.id.image_selector_count);
        floatingBar = findViewById(R.id.image_selector_bar);
        folderShade = findViewById(R.id.image_selector_shade);
        folderList = findViewById(R.id.image_selector_folders);
        folderPanel = findViewById(R.id.image_selector_folder_panel);
        panelView = findViewById(R.id.image_selector_preview);
        imageAdapter = new ImageGridAdapter(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setAdapter(imageAdapter);
        selectedAdapter = new SelectedImageAdapter(this);
        RecyclerView selectedList = findViewById(R.id.image_selector_selected);
        selectedList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        selectedList.setAdapter(selectedAdapter);
        // The folder button shows the folders; the shade over the rest hides them again.
        findViewById(R.id.image_selector_folder_button).setOnClickListener(new ActionClickListener(this, 11));
        folderShade.setOnClickListener(new ClickDispatcher2(this, 14));
        findViewById(R.id.image_selector_done).setOnClickListener(new SwitchClickListener(this, 12));
        // While the grid scrolls, the bar shows the date of its first image, then fades (TaskRunnable kind 7).
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                int first = ((GridLayoutManager) view.getLayoutManager()).findFirstVisibleItemPosition();
                if (first < 0) {
                    return;
                }
                ((TextView) floatingBar).setText(DateFormat.getDateInstance().format(new Date(imageAdapter.images.get(first).time * 1000)));
                if (!barShown) {
                    ObjectAnimator.ofFloat(floatingBar, "alpha", 0f, 1f).setDuration(300).start();
                    barShown = true;
                }
                handler.removeCallbacks(hideBar);
                handler.postDelayed(hideBar, 1500);
            }
        });
        ((ListView) folderList).setOnItemClickListener((parent, view, position, id) -> selectFolder((Folder2) folders.get(position)));
        updateSelection();
        // The gallery's folders are read off the main thread and the first one opens.
        new Thread(new app.guide.animation.MultiActionRunnable(5, this, new selector.FolderLoadCallback(this))).start();
    }

    /** The count and the strip of chosen images follow the selection; the strip shows while any is chosen. */
    public void updateSelection() {
        countView.setText(getString(R.string.image_select_count, selectedImages.size(), maxSelectCount));
        if (selectedImages.isEmpty()) {
            panelView.post(new ActionRunnable(this, 12));
        } else {
            panelView.setTranslationY(0);
            panelView.setVisibility(View.VISIBLE);
        }
        selectedAdapter.notifyDataSetChanged();
    }

    /** Lists the loaded folders by name. */
    public static void updateFolders(ImageSelectorActivity activity) {
        activity.folderLoaded = true;
        ArrayList<String> names = new ArrayList<>();
        for (Object folder : activity.folders) {
            names.add(((Folder2) folder).name);
        }
        ((ListView) activity.folderList).setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, names));
    }

    public void selectFolder(Folder2 folder) {
        imageAdapter.setImages(folder.images);
        hideFolders();
    }

    public void showFolderList() {
        folderShade.setVisibility(View.VISIBLE);
        folderPanel.setVisibility(View.VISIBLE);
        folderShown = true;
    }

    public void hideFolders() {
        folderShade.setVisibility(View.GONE);
        folderPanel.setVisibility(View.GONE);
        folderShown = false;
    }

    public void completeSelection() {
        setResult(RESULT_OK, new Intent().putStringArrayListExtra("select_result", new ArrayList<String>(selectedPaths)));
        finish();
    }
}
