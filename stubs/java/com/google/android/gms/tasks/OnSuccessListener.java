// Plain stand-in for OnSuccessListener of Google Play services Tasks, which cannot load in this build.
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
