package com.gallery.imageselector;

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

import java.util.ArrayList;

import app.folder.Folder2;
import app.handlers.MessageHandler;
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
        folderShade.setOnClickListener(v -> hideFolders());
        ((ListView) folderList).setOnItemClickListener((parent, view, position, id) -> selectFolder((Folder2) folders.get(position)));
        updateSelection();
        // The gallery's folders are read off the main thread and the first one opens.
        new Thread(new app.guide.animation.MultiActionRunnable(5, this, new selector.FolderLoadCallback(this))).start();
    }

    /** The count and the strip of chosen images follow the selection; the strip shows while any is chosen. */
    public void updateSelection() {
        countView.setText(getString(R.string.image_select_count, selectedImages.size(), maxSelectCount));
        panelView.setVisibility(selectedImages.isEmpty() ? View.GONE : View.VISIBLE);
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
