// Stand-in for GcmNetworkManager of Google Play services GCM (play-services-gcm), which is not served.
package com.google.android.gms.gcm;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class GcmNetworkManager {
    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_FAILURE = 2;

    private static final Map<Context, GcmNetworkManager> INSTANCES = new WeakHashMap<>();

    private final Map<String, LinkedHashMap<String, Task>> tasksByService = new HashMap<>();

    private GcmNetworkManager() {
    }

    public static synchronized GcmNetworkManager getInstance(Context context) {
        Context application = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        GcmNetworkManager instance = INSTANCES.get(application);
        if (instance == null) {
            instance = new GcmNetworkManager();
            INSTANCES.put(application, instance);
        }
        return instance;
    }

    public synchronized void schedule(Task task) {
        LinkedHashMap<String, Task> tasks = tasksByService.get(task.getServiceName());
        if (tasks == null) {
            tasks = new LinkedHashMap<>();
            tasksByService.put(task.getServiceName(), tasks);
        }
        if (task.isUpdateCurrent() || !tasks.containsKey(task.getTag())) {
            tasks.put(task.getTag(), task);
        }
    }

    public synchronized void cancelAllTasks(Class<? extends GcmTaskService> service) {
        tasksByService.remove(service.getName());
    }

    public synchronized List<Task> getScheduledTasks(Class<? extends GcmTaskService> service) {
        LinkedHashMap<String, Task> tasks = tasksByService.get(service.getName());
        return tasks == null ? new ArrayList<Task>() : new ArrayList<>(tasks.values());
    }
}
