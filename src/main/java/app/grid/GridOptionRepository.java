/*
 * Holds the grid option store and context component behind a lazily created instance. EXECUTOR is
 * one background thread on which option lookups run, so tasks queued by the section provider run
 * one at a time in submit order.
 */
package app.grid;

import android.content.Context;

import app.tasks.OptionStore;

import com.android.wallpaper.module.PrimeHelper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class GridOptionRepository implements options.OptionManager {

    public static final ExecutorService EXECUTOR;
    public static GridOptionRepository instance;

    static {
        // A single thread means a later task waits until every earlier one has finished.
        EXECUTOR = Executors.newSingleThreadExecutor();
    }

    /** The options last loaded. */
    public java.util.List items;
    public final OptionStore optionStore;
    public final component.ContextComponent provider;

    public GridOptionRepository(OptionStore optionStore, component.ContextComponent provider) {
        this.optionStore = optionStore;
        this.provider = provider;
    }

    public static GridOptionRepository getInstance(Context context) {
        // Created on the first call only; later calls return the same instance and ignore their
        // context.
        if (instance == null) {
            Context applicationContext = context.getApplicationContext();
            component.ContextComponent provider = (component.ContextComponent) ((component.ComponentProvider) PrimeHelper.getComponentProvider()).getComponent(applicationContext);
            applicationContext.getString(2131952337);
            OptionStore optionStore = new OptionStore(applicationContext, 5);
            instance = new GridOptionRepository(optionStore, provider);
        }
        return instance;
    }
}
