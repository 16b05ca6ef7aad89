/*
 * Describes the PogoLiveTvChannels entity to ObjectBox: its database name, entity id, the seven
 * queryable properties, the id property, how to read an id, and which factory builds cursors. The
 * EntityInfo methods just return these static values. The cursor takes its property ids and id
 * getter from here, so these fields must stay in step with what the cursor's put writes.
 */
package com.midevo.smartseyir.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * ObjectBox entity info
 * <p>
 * With static properties to define queries.
 */
public final class PogoLiveTvChannels_ implements EntityInfo<PogoLiveTvChannels> {

    public static final String __DB_NAME = "PogoLiveTvChannels";

    public final static String __ENTITY_NAME = "PogoLiveTvChannels";
    public final static Class<PogoLiveTvChannels> __ENTITY_CLASS = PogoLiveTvChannels.class;

    public static final int __ENTITY_ID = 2;

    public static final CursorFactory<PogoLiveTvChannels> __CURSOR_FACTORY = new PogoLiveTvChannelsCursor.Factory();

    @Internal
    static final PogoLiveTvChannelsIdGetter __ID_GETTER = new PogoLiveTvChannelsIdGetter();

    public static final PogoLiveTvChannels_ __INSTANCE = new PogoLiveTvChannels_();

    // Properties must be initialized after __INSTANCE, which they reference.

    public static final Property<PogoLiveTvChannels> c_number = new Property<>(__INSTANCE, 0, 1, long.class, "c_number", true, "c_number");

    public static final Property<PogoLiveTvChannels> chanel_name = new Property<>(__INSTANCE, 1, 3, String.class, "chanel_name");

    public static final Property<PogoLiveTvChannels> c_streamid = new Property<>(__INSTANCE, 2, 4, String.class, "c_streamid");

    public static final Property<PogoLiveTvChannels> c_stream_icon = new Property<>(__INSTANCE, 3, 5, String.class, "c_stream_icon");


    public static final Property<PogoLiveTvChannels> category_id = new Property<>(__INSTANCE, 4, 6, String.class, "category_id");

    public static final Property<PogoLiveTvChannels> channel_id = new Property<>(__INSTANCE, 5, 7, String.class, "channel_id");
    public static final Property<PogoLiveTvChannels> type = new Property<>(__INSTANCE, 6, 8, String.class, "type");


    /**
     * The array order follows the ordinals 0 to 6. getAllProperties returns this very array, so
     * every caller shares one instance.
     */
    @SuppressWarnings("unchecked")
    public static final Property<PogoLiveTvChannels>[] __ALL_PROPERTIES = new Property[]{
            c_number,
            chanel_name,
            c_streamid,
            c_stream_icon,
            category_id,
            channel_id,
            type
    };

    public final static Property<PogoLiveTvChannels> __ID_PROPERTY = c_number;

    @Internal
    final static class PogoLiveTvChannelsIdGetter implements IdGetter<PogoLiveTvChannels> {
        @Override
        public long getId(PogoLiveTvChannels object) {
            return object.getC_number();
        }
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<PogoLiveTvChannels> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public IdGetter<PogoLiveTvChannels> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<PogoLiveTvChannels> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Property<PogoLiveTvChannels>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<PogoLiveTvChannels> getIdProperty() {
        return __ID_PROPERTY;
    }

}
