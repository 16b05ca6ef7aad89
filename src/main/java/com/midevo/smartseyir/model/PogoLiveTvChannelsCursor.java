/*
 * Writes PogoLiveTvChannels entities into ObjectBox's native store. put reads the seven fields and
 * passes them through two native collect calls that together make up one put. Property ids are
 * looked up once from the entity-info class, and the nested factory lets the store build a cursor
 * for each transaction.
 */
package com.midevo.smartseyir.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox cursor
 */
public final class PogoLiveTvChannelsCursor extends Cursor<PogoLiveTvChannels> {
    /**
     * Reads the id from c_number, so getId and put use the same source for the id.
     */
    private static final PogoLiveTvChannels_.PogoLiveTvChannelsIdGetter ID_GETTER = PogoLiveTvChannels_.__ID_GETTER;

    private final static int __ID_chanel_name =
            PogoLiveTvChannels_.chanel_name.id;
    private final static int __ID_c_streamid =
            PogoLiveTvChannels_.c_streamid.id;
    private final static int __ID_c_stream_icon =
            PogoLiveTvChannels_.c_stream_icon.id;

    private final static int __ID_category_id =
            PogoLiveTvChannels_.category_id.id;
    private final static int __ID_channel_id =
            PogoLiveTvChannels_.channel_id.id;
    private final static int __ID_type =
            PogoLiveTvChannels_.type.id;

    public PogoLiveTvChannelsCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, PogoLiveTvChannels_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(PogoLiveTvChannels entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Stores the entity and sets the assigned ID on it.
     */
    @Override
    public final long put(PogoLiveTvChannels entity) {
        String chanel_name = entity.getChanel_name();
        String c_streamid = entity.getC_streamid();
        String c_stream_icon = entity.getC_stream_icon();
        String category_id = entity.category_id;
        // A null string gets property id 0 instead of its real id, so that slot is not written as
        // that property; for example, a null chanel_name sends 0 rather than the id of
        // chanel_name.
        int __id1 = chanel_name != null ? __ID_chanel_name : 0;
        int __id2 = c_streamid != null ? __ID_c_streamid : 0;
        int __id3 = c_stream_icon != null ? __ID_c_stream_icon : 0;
        int __id4 = category_id != null ? __ID_category_id : 0;

        // The first collect call opens the put with PUT_FLAG_FIRST and no id. The second
        // call closes it with PUT_FLAG_COMPLETE, so these two calls must stay in this order.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id1, chanel_name, __id2, c_streamid, __id3, c_stream_icon, __id4, category_id);

        String channel_id = entity.channel_id;
        String type = entity.type;
        int __id5 = channel_id != null ? __ID_channel_id : 0;
        int __id6 = type != null ? __ID_type : 0;

        // This call carries c_number as the id and fills its unused slots with zeros and nulls.
        // The id it returns is written back into the entity, so a caller holding the object sees
        // the id it was stored under, such as a new one when c_number was 0.
        long __assignedId = collect313311(cursor, entity.getC_number(), PUT_FLAG_COMPLETE, __id5, channel_id, __id6, type,
                0, null, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        entity.setC_number(__assignedId);
        return __assignedId;
    }

    /**
     * Reached through PogoLiveTvChannels_.__CURSOR_FACTORY, so the store can build a cursor bound
     * to a given transaction and native cursor handle.
     */
    @Internal
    static final class Factory implements CursorFactory<PogoLiveTvChannels> {
        @Override
        public Cursor<PogoLiveTvChannels> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new PogoLiveTvChannelsCursor(tx, cursor, boxStore);
        }
    }
}
