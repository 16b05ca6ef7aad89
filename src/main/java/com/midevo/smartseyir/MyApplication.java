/*
 * Builds a single ObjectBox store when the process starts and shares it through a static
 * application accessor. resetBoxStore closes the store, deletes its files and then builds a fresh
 * empty store. Any reference to the old store that a caller still holds is closed after a reset.
 */
package com.midevo.smartseyir;

import android.app.Application;

import com.midevo.smartseyir.model.MyObjectBox;

import io.objectbox.BoxStore;

public class MyApplication extends Application {

    private static MyApplication myApplication;
    BoxStore boxStore;

    @Override
    public void onCreate() {
        super.onCreate();
        myApplication = this;
        boxStore = MyObjectBox.builder()
                .androidContext(this)
                .build();
    }

    public static MyApplication getMyApplication() {
        return myApplication;
    }

    public BoxStore getmBoxstore() {
        return boxStore;
    }

    public void resetBoxStore() {
        boxStore.close();
        boxStore.deleteAllFiles();
        boxStore = MyObjectBox.builder().androidContext(this).build();
    }
}
