package com.midevo.smartseyir.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * CAUTION: Generated code used to provide ObjectBox entity cursors.
 * DO NOT EDIT.
 */
public final class PogoLiveTvAllCursor extends Cursor<PogoLiveTvAll> {
    private final static PogoLiveTvAll_.PogoLiveTvAllIdGetter ID_GETTER = PogoLiveTvAll_.__ID_GETTER;

    private final static int __ID_stream_id = PogoLiveTvAll_.stream_id.id;
    private final static int __ID_name = PogoLiveTvAll_.name.id;
    private final static int __ID_icon = PogoLiveTvAll_.icon.id;
    private final static int __ID_channel_id = PogoLiveTvAll_.channel_id.id;
    private final static int __ID_category_id = PogoLiveTvAll_.category_id.id;
    private final static int __ID_type = PogoLiveTvAll_.type.id;

    public PogoLiveTvAllCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, PogoLiveTvAll_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(PogoLiveTvAll entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(PogoLiveTvAll entity) {
        String stream_id = entity.getStream_id();
        int __id1 = stream_id != null ? __ID_stream_id : 0;
        String name = entity.getName();
        int __id2 = name != null ? __ID_name : 0;
        String icon = entity.getIcon();
        int __id3 = icon != null ? __ID_icon : 0;
        String channel_id = entity.getChannel_id();
        int __id4 = channel_id != null ? __ID_channel_id : 0;

        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id1, stream_id, __id2, name,
                __id3, icon, __id4, channel_id);

        String category_id = entity.getCategory_id();
        int __id5 = category_id != null ? __ID_category_id : 0;
        String type = entity.getType();
        int __id6 = type != null ? __ID_type : 0;

        long id = collect313311(cursor, entity.getNum(), PUT_FLAG_COMPLETE,
                __id5, category_id, __id6, type,
                0, null, 0, null,
                0, 0,  0, 0,  0, 0,
                0, 0, 0, 0,  0, 0,
                0, 0,  0, 0  );
        entity.setNum(id);
        return id;
    }

    @Internal
    static final class Factory implements CursorFactory<PogoLiveTvAll> {
        @Override
        public Cursor<PogoLiveTvAll> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new PogoLiveTvAllCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
