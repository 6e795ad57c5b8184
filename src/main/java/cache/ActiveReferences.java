package cache;

import java.lang.ref.ReferenceQueue;
import java.util.HashMap;

import app.tasks.TaskRunnable;

/**
 * The images in use, by key, held weakly; a thread of its own (app.tasks.TaskRunnable kind 6)
 * drops the entries whose image was collected.
 */
public class ActiveReferences {
    public final ReferenceQueue<Object> referenceQueue = new ReferenceQueue<>();
    public final HashMap<Object, ResourceReference> active = new HashMap<>();

    public ActiveReferences() {
        Thread cleaner = new Thread(new TaskRunnable(this, 6), "active-references");
        cleaner.setDaemon(true);
        cleaner.start();
    }

    public synchronized void activate(Object key, Object resource) {
        active.put(key, new ResourceReference(key, resource, referenceQueue));
    }

    public synchronized void cleanup(ResourceReference reference) {
        if (active.get(reference.key) == reference) {
            active.remove(reference.key);
        }
    }
}
