package loading;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.List;

import app.guide.animation.TaskRunnable2;
import content.ContentFragment;

/**
 * Reads the launcher's apps by label, off the main thread, and has TaskRunnable2 kind 3 fill the
 * fragment's lists: the first eight, then the rest.
 */
public class LoadAsyncTask extends AsyncTask<Void, Void, ArrayList<String>> {
    public final ContentFragment fragment;
    private final Context context;

    public LoadAsyncTask(ContentFragment fragment) {
        this.fragment = fragment;
        this.context = fragment.requireContext().getApplicationContext();
    }

    @Override
    protected ArrayList<String> doInBackground(Void... voids) {
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> apps = pm.queryIntentActivities(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0);
        ArrayList<String> labels = new ArrayList<>();
        for (ResolveInfo app : apps) {
            labels.add(String.valueOf(app.loadLabel(pm)));
        }
        return labels;
    }

    @Override
    protected void onPostExecute(ArrayList<String> labels) {
        fragment.primaryItems = new ArrayList(labels.subList(0, Math.min(8, labels.size())));
        fragment.secondaryItems = new ArrayList(labels.subList(Math.min(8, labels.size()), labels.size()));
        new TaskRunnable2(3, labels.size(), fragment).run();
    }
}
