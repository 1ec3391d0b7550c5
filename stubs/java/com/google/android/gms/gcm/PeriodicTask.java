// Stand-in for PeriodicTask of Google Play services GCM (play-services-gcm), which is not served.
package com.google.android.gms.gcm;

/**
 * build() checks nothing here, unlike the real builder, which throws IllegalArgumentException when
 * the service, tag or period was never set. Here an unset service fails with NullPointerException
 * on the next line.
 */
public class PeriodicTask extends Task {
    private final long period;
    private final long flex;

    private PeriodicTask(Builder builder) {
        super(builder.service.getName(), builder.tag, builder.updateCurrent, builder.persisted,
                builder.requiredNetwork);
        period = builder.period;
        flex = builder.flex;
    }

    public long getPeriod() {
        return period;
    }

    public long getFlex() {
        return flex;
    }

    public static class Builder {
        private Class<? extends GcmTaskService> service;
        private String tag;
        private boolean updateCurrent;
        private boolean persisted;
        private int requiredNetwork;
        private long period;
        private long flex;

        public Builder() {
        }

        public Builder setService(Class<? extends GcmTaskService> service) {
            this.service = service;
            return this;
        }

        public Builder setUpdateCurrent(boolean updateCurrent) {
            this.updateCurrent = updateCurrent;
            return this;
        }

        public Builder setPeriod(long periodInSeconds) {
            this.period = periodInSeconds;
            return this;
        }

        public Builder setFlex(long flexInSeconds) {
            this.flex = flexInSeconds;
            return this;
        }

        public Builder setRequiredNetwork(int requiredNetwork) {
            this.requiredNetwork = requiredNetwork;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setPersisted(boolean persisted) {
            this.persisted = persisted;
            return this;
        }

        public PeriodicTask build() {
            return new PeriodicTask(this);
        }
    }
}
