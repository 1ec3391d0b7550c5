package cz.zentelin.androidapp.depinject.module;

import android.app.Application;

import androidx.room.Room;

import cz.zentelin.androidapp.data.db.ZentelinDatabase;
import cz.zentelin.androidapp.data.db.textobjectmedia.ImageDao;
import cz.zentelin.androidapp.data.db.textobjectmedia.SoundDao;
import cz.zentelin.androidapp.data.db.textobjectmedia.TextObjectConnectionDao;
import cz.zentelin.androidapp.depinject.scope.ApplicationScope;

import dagger.Provides;

@dagger.Module
public class RoomModule {

    /**
     * One database object per module. Every ZentelinDatabase binding from this module returns this
     * same instance.
     */
    private ZentelinDatabase zentelinDatabase;

    public RoomModule(Application application) {
        // "zentelin-db" is the stored database name. Changing it makes Room open a different file.
        zentelinDatabase = Room.databaseBuilder(application, ZentelinDatabase.class,
                "zentelin-db").build();
    }

    @Provides
    @ApplicationScope
    ZentelinDatabase providesRoomDatabase() {
        return zentelinDatabase;
    }

    @Provides
    @ApplicationScope
    ImageDao providesImageDao(ZentelinDatabase zentelinDatabase) {
        return zentelinDatabase.imageDao();
    }

    @Provides
    @ApplicationScope
    SoundDao providesSoundDao(ZentelinDatabase zentelinDatabase) {
        return zentelinDatabase.soundDao();
    }

    @Provides
    @ApplicationScope
    TextObjectConnectionDao providesTextObjectConnectionDao(ZentelinDatabase zentelinDatabase) {
        return zentelinDatabase.textObjectConnectionDao();
    }

}
