/*
 * Supplies the Android implementations behind the Platform interface: the app id, API key and
 * domain from the constructor, lazily built storage and helper objects, and thin wrappers over
 * Android APIs for notifications, toasts, network state and thread checks. Most helpers are built
 * on their first request and then cached in volatile fields. Many of them are built on the object
 * returned by getKeyValueStore, so they all read and write one shared store. Timer, Poller and the
 * HTTP helper are instead created anew on every call. A context passed to setContext takes
 * precedence over the constructor context when the integer resource is read and when the
 * notification builder is created.
 */
package com.helpshift.common.platform;

import android.app.Notification;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.NotificationCompat;

import com.helpshift.R;
import com.helpshift.analytics.storage.AnalyticsAgent;
import com.helpshift.analytics.storage.AnalyticsSession;
import com.helpshift.analytics.storage.AnalyticsStore;
import com.helpshift.attachments.AttachmentManager;
import com.helpshift.common.exception.RootAPIException;
import com.helpshift.common.executors.Task;
import com.helpshift.common.executors.TaskWrapper;
import com.helpshift.common.platform.network.NetworkRequestStorage;
import com.helpshift.common.platform.network.Poller;
import com.helpshift.common.platform.network.Timer;
import com.helpshift.conversation.model.FormData;
import com.helpshift.conversation.storage.ConfigStorage;
import com.helpshift.conversation.storage.MessageHelper;
import com.helpshift.events.storage.EventHelper;
import com.helpshift.logger.Logger;
import com.helpshift.logger.LoggerProvider;
import com.helpshift.meta.storage.MetaStorage;
import com.helpshift.notification.NotificationDecorator;
import com.helpshift.session.SessionHelper;
import com.helpshift.support.SupportDataSource;
import com.helpshift.support.SupportHelper;
import com.helpshift.support.storage.AndroidKeyValueStore;
import com.helpshift.support.storage.SupportSessionStorage;
import com.helpshift.support.util.FileStorageUtil;
import com.helpshift.support.util.NotificationUtil;
import com.helpshift.sync.polling.PollingHelper;
import com.helpshift.sync.state.SyncHelper;
import com.helpshift.util.AppUtil;
import com.helpshift.util.LogUtil;
import com.helpshift.util.NetworkUtil;

import java.io.IOException;

public class AndroidPlatform implements Platform {
    /**
     * Context given at construction; it is handed to every lazily built store and helper and is
     * the fallback whenever no override context is set.
     */
    private final Context context;
    /**
     * Each cached helper below stays null until its getter first runs and is never reset
     * afterwards; volatile is what makes the unlocked first check in the getters see a fully built
     * instance.
     */
    private volatile DataStore dataStore;
    private volatile KeyValueStore keyValueStore;
    private volatile SupportHelper supportHelper;
    private volatile ConfigStorage configStorage;
    private volatile MessageHelper messageHelper;
    private volatile MetaStorage authStorage;
    private volatile SessionHelper sessionHelper;
    private volatile EventHelper eventHelper;
    private volatile AnalyticsStore analyticsAgent;
    private volatile NetworkRequestStorage etagStorage;
    private volatile PollingHelper pollingHelper;
    private volatile TaskWrapper mainThreadExecutor;
    private volatile SyncHelper syncHelper;
    private volatile AttachmentManager attachmentManager;
    /**
     * Set only through setContext; null means the constructor context is used.
     */
    private Context overrideContext;
    private String appId;
    private String apiKey;
    private String domain;

    /**
     * Only stores its arguments; no store or helper is built until its getter is first called.
     */
    public AndroidPlatform(Context context, String appId, String apiKey, String domain) {
        this.context = context;
        this.appId = appId;
        this.apiKey = apiKey;
        this.domain = domain;
    }

    @Override
    public String getAppId() {
        return appId;
    }

    @Override
    public String getApiKey() {
        return apiKey;
    }

    @Override
    public String getDomain() {
        return domain;
    }

    @Override
    public DataStore getDataStore() {
        // Double-checked locking on this. The fields are volatile, so a second thread reading
        // outside the lock sees a fully built instance.
        if (dataStore == null) {
            synchronized (this) {
                if (dataStore == null) {
                    dataStore = new AndroidDataStore(context);
                }
            }
        }
        return dataStore;
    }

    @Override
    public MessageHelper getMessageHelper() {
        if (messageHelper == null) {
            synchronized (this) {
                if (messageHelper == null) {
                    // Calls getKeyValueStore while already holding the lock on this; Java monitors
                    // are reentrant, so the nested synchronized block in that getter cannot
                    // deadlock.
                    messageHelper = new AndroidMessageHelper(context, getKeyValueStore());
                }
            }
        }
        return messageHelper;
    }

    @Override
    public ConfigStorage getConfigStorage() {
        if (configStorage == null) {
            synchronized (this) {
                if (configStorage == null) {
                    configStorage = new AndroidConfigStorage(context);
                }
            }
        }
        return configStorage;
    }

    @Override
    public MetaStorage getBreadcrumbStorage() {
        if (authStorage == null) {
            synchronized (this) {
                if (authStorage == null) {
                    authStorage = new BreadCrumbMetaStorage(getKeyValueStore());
                }
            }
        }
        return authStorage;
    }

    @Override
    public SessionHelper getSessionHelper() {
        if (sessionHelper == null) {
            synchronized (this) {
                if (sessionHelper == null) {
                    sessionHelper = new SupportSessionStorage(getKeyValueStore());
                }
            }
        }
        return sessionHelper;
    }

    @Override
    public EventHelper getEventHelper() {
        if (eventHelper == null) {
            synchronized (this) {
                if (eventHelper == null) {
                    eventHelper = new NoisyObservable(getKeyValueStore());
                }
            }
        }
        return eventHelper;
    }

    @Override
    public Timer getTimer() {
        // Not cached: each call returns a separate AndroidTimer, so no two callers share timer
        // state.
        return new AndroidTimer();
    }

    @Override
    public Poller getPoller() {
        // Also not cached; a new DownloadMode is returned on every call.
        return new DownloadMode();
    }

    @Override
    public SyncHelper getSyncHelper() {
        if (syncHelper == null) {
            synchronized (this) {
                if (syncHelper == null) {
                    // Depends on the private lazily built SupportHelper rather than on the
                    // key-value store.
                    syncHelper = new AndroidSyncHelper(getSupportHelper());
                }
            }
        }
        return syncHelper;
    }

    @Override
    public KeyValueStore getKeyValueStore() {
        if (keyValueStore == null) {
            synchronized (this) {
                if (keyValueStore == null) {
                    keyValueStore = new AndroidKeyValueStore(context);
                }
            }
        }
        return keyValueStore;
    }

    @Override
    public UserLoginInfo getHttpHelper() {
        // A new AndroidHttpHelper on every call, unlike the cached helpers.
        return new AndroidHttpHelper();
    }

    @Override
    public AnalyticsAgent getAnalyticsAgent() {
        if (analyticsAgent == null) {
            synchronized (this) {
                if (analyticsAgent == null) {
                    // One AnalyticsStore object backs both getAnalyticsAgent and
                    // getAnalyticsSession, since both getters use the analyticsAgent field.
                    analyticsAgent = new AnalyticsStore(SupportDataSource.getInstance(), getKeyValueStore());
                }
            }
        }
        return analyticsAgent;
    }

    @Override
    public AnalyticsSession getAnalyticsSession() {
        // Uses the same field and the same construction as getAnalyticsAgent, so whichever of the
        // two is called first creates the instance that the other then returns.
        if (analyticsAgent == null) {
            synchronized (this) {
                if (analyticsAgent == null) {
                    analyticsAgent = new AnalyticsStore(SupportDataSource.getInstance(), getKeyValueStore());
                }
            }
        }
        return analyticsAgent;
    }

    @Override
    public NetworkRequestStorage getEtagStorage() {
        if (etagStorage == null) {
            synchronized (this) {
                if (etagStorage == null) {
                    etagStorage = new ServerTimeStorage(getKeyValueStore());
                }
            }
        }
        return etagStorage;
    }

    @Override
    public PollingHelper getPollingHelper() {
        if (pollingHelper == null) {
            synchronized (this) {
                if (pollingHelper == null) {
                    pollingHelper = new AndroidPollingHelper(getKeyValueStore());
                }
            }
        }
        return pollingHelper;
    }

    @Override
    public boolean isMainThread() {
        // A thread with no looper gets null from myLooper, which never equals the main looper, so
        // such threads report false.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    @Override
    public TaskWrapper getMainThreadExecutor() {
        if (mainThreadExecutor == null) {
            synchronized (this) {
                if (mainThreadExecutor == null) {
                    // Wraps tasks so that they are posted to the main looper
                    mainThreadExecutor = new TaskWrapper() {
                        @Override
                        public Task wrap(final Task task) {
                            // The returned Task does not run the wrapped task itself; execute only
                            // posts it and returns at once, and the wrapped task runs later on the
                            // main thread in the order posted.
                            return new Task() {
                                @Override
                                public void execute() {
                                    // A new Handler bound to the main looper is created on each
                                    // execute, so it can be called from any thread, including ones
                                    // without a looper.
                                    Handler handler = new Handler(Looper.getMainLooper());
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            task.execute();
                                        }
                                    });
                                }
                            };
                        }
                    };
                }
            }
        }
        return mainThreadExecutor;
    }

    @Override
    public AttachmentManager getAttachmentManager() {
        if (attachmentManager == null) {
            synchronized (this) {
                if (attachmentManager == null) {
                    attachmentManager = new AndroidAttachmentManager(context, getKeyValueStore());
                }
            }
        }
        return attachmentManager;
    }

    @Override
    public String saveAttachment(String message, String metadataAsString) {
        try {
            // Falls back to the given path when the attachment could not be saved
            String localPath = message;
            try {
                // On success the stored file's path replaces the fallback. If null comes back or
                // an IOException is thrown, the original message value is returned instead; for
                // example, an IOException yields the input unchanged after the error is logged.
                // Other exceptions are not caught here.
                String savedFileLocalPath = FileStorageUtil.saveAttachment(message, metadataAsString);
                if (null != savedFileLocalPath) {
                    localPath = savedFileLocalPath;
                }
            } catch (IOException ex){
                LogUtil.error("AndroidPlatform", "Saving attachment", ex);
            }
            return localPath;
        } finally {
        }
    }

    @Override
    public void persistFormData(FormData formData, String conversationId) throws RootAPIException {
        try {
            // Any exception from saving is rethrown through RootAPIException.wrap, so callers only
            // need to handle RootAPIException.
            FileStorageUtil.saveFormData(formData, conversationId);
        } catch (Exception e) {
            throw RootAPIException.wrap(e);
        }
    }

    /**
     * @return minimum number of characters required for an issue description
     */
    @Override
    public int getMinDescriptionChars() {
        // Read from an integer resource, so the value follows the resource configuration of
        // whichever context is chosen here.
        Context actualContext = overrideContext != null ? overrideContext : context;
        return actualContext.getResources().getInteger(R.integer.hs__issue_description_min_chars);
    }

    @Override
    public void showNotification(Long apiIssueId, String title, int notificationId, String message, String alert) {
        // Without an override, the context comes from AppUtil.getNotificationContext instead of
        // the raw constructor context.
        Context actualContext = overrideContext != null ? overrideContext : AppUtil.getNotificationContext(context);

        NotificationCompat.Builder builder = NotificationUtil.createNotificationBuilder(actualContext, apiIssueId, title, notificationId,
                message, alert);
        // A null builder means no notification is shown and nothing is decorated or posted.
        if (builder == null) {
            return;
        }
        Notification notification = builder.build();
        // The built notification is decorated as a SUPPORT notification before it is handed to
        // AppUtil to show.
        notification = (new NotificationDecorator(context)).decorate(notification, NotificationDecorator.NotificationType.SUPPORT);
        AppUtil.showNotification(context, title, notification);
    }

    @Override
    public void showToast(String message) {
        AppUtil.showToast(context, message, 1);
    }

    @Override
    public Logger getLogger() {
        return LoggerProvider.getLogger();
    }

    @Override
    public boolean isNetworkAvailable() {
        return NetworkUtil.isOnline(context);
    }

    @Override
    public void setContext(Object context) {
        // Null clears the override. A non-null value that is not a Context is ignored and leaves
        // any earlier override in place.
        if (context == null) {
            overrideContext = null;
        } else if (context instanceof Context) {
            overrideContext = (Context) context;
        }
    }

    /**
     * Lazily builds the SupportHelper with the same double-checked locking; in this class only
     * getSyncHelper calls it.
     */
    private SupportHelper getSupportHelper() {
        if (supportHelper == null) {
            synchronized (this) {
                if (supportHelper == null) {
                    supportHelper = new SupportHelper(context);
                }
            }
        }
        return supportHelper;
    }
}
