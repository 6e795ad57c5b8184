/*
 * Supplies the grid section of the picker. createSectionView inflates the section, queues an
 * option load on the repository's executor, and the result reaches a ColorSettingsManager holding
 * the title and button on the main thread. isAvailable blocks the calling thread on the same
 * executor for the option count, so it also waits behind any queued loads.
 */
package app.grid;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.listeners.ClickDispatcher;

import com.android.customization.picker.grid.GridSectionView;
import com.android.wallpaper.picker.SectionView;
import com.welrovan.os14.launcher.R;

import java.util.concurrent.ExecutionException;

import launcher.theme.ThemeSupport;

import settings.ColorSettingsManager;

import wallpaper.picker.source.SectionCallbacks;
import wallpaper.picker.source.SectionController;

public final class GridSectionProvider implements SectionController {

    public final GridOptionRepository repository;
    public final SectionCallbacks cardSource;

    public GridSectionProvider(GridOptionRepository gridOptionRepository, SectionCallbacks sectionCallbacks) {
        this.repository = gridOptionRepository;
        this.cardSource = sectionCallbacks;
    }

    @Override
    public final SectionView createSectionView(Context context) {
        GridSectionView gridSectionView = (GridSectionView) LayoutInflater.from(context).inflate(R.layout.grid_section_view, null);
        TextView textView = (TextView) gridSectionView.findViewById(R.id.grid_section_title);
        View viewMoreButton = gridSectionView.findViewById(R.id.grid_section_view_more_button);
        GridOptionRepository gridOptionRepository = this.repository;
        ColorSettingsManager callback = new ColorSettingsManager(this, false, textView, viewMoreButton);
        // getClass throws NullPointerException here if the repository is null.
        gridOptionRepository.getClass();
        // Passes refresh as false, unlike the count lookup in isAvailable.
        GridOptionRepository.EXECUTOR.submit(new ResultDispatchRunnable(gridOptionRepository, false, callback));
        gridSectionView.setOnClickListener(new ClickDispatcher((Object) this, (int) 10));

        return gridSectionView;

    }

    @Override
    public final boolean isAvailable(Context context) {
        GridOptionRepository repository = this.repository;
        repository.getClass();
        int optionCount = 0;
        try {
            // get blocks until the background count is done.
            optionCount = ((Integer) GridOptionRepository.EXECUTOR.submit(new ListSizeCallable(repository)).get()).intValue();
        } catch (InterruptedException | ExecutionException e) {
            // a failed lookup counts as no options
        }
        // Needs at least two options plus theme support; with one option this returns false.
        return optionCount > 1 && ((ThemeSupport) repository.optionStore.support).isSupported();
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
    }

    @Override
    public final void release() {
    }
}
