/*
 * Gives ObjectBox what it needs about the PogoLiveTvAll entity: its names, class, entity id, the
 * factory for PogoLiveTvAllCursor, the ID getter, and one Property per stored field. Each Property
 * takes an ordinal, an id, a type and a name. The ids must match the property ids in MyObjectBox;
 * for example, num is ordinal 0 but id 7, while stream_id is ordinal 1 and id 1.
 */
package com.midevo.smartseyir.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "PogoLiveTvAll". Can be used for QueryBuilder and for referencing DB names.
 */
public final class PogoLiveTvAll_ implements EntityInfo<PogoLiveTvAll> {

    /**
     * Must equal the entity name declared in MyObjectBox.getModel, "PogoLiveTvAll".
     */
    public static final String __DB_NAME = "PogoLiveTvAll";

    /**
     * Matches the id 1 given to this entity in MyObjectBox.
     */
    public static final int __ENTITY_ID = 1;

    public static final String __ENTITY_NAME = "PogoLiveTvAll";

    public static final Class<PogoLiveTvAll> __ENTITY_CLASS = PogoLiveTvAll.class;

    /**
     * Each cursor this factory creates is a PogoLiveTvAllCursor, whose put writes the fields
     * listed below.
     */
    public static final CursorFactory<PogoLiveTvAll> __CURSOR_FACTORY = new PogoLiveTvAllCursor.Factory();

    @Internal
    static final PogoLiveTvAllIdGetter __ID_GETTER = new PogoLiveTvAllIdGetter();

    /**
     * Declared before the Property fields, which pass it to their constructors; static fields
     * initialize in order, so moving it below them would give them null.
     */
    public final static PogoLiveTvAll_ __INSTANCE = new PogoLiveTvAll_();

    /**
     * Property "num", the ID property.
     */
    public final static Property<PogoLiveTvAll> num = new Property<>(__INSTANCE, 0, 7, long.class, "num", true, "num");

    /**
     * Property "stream_id".
     */
    public final static Property<PogoLiveTvAll> stream_id = new Property<>(__INSTANCE, 1, 1, String.class, "stream_id");

    /**
     * Property "name".
     */
    public final static Property<PogoLiveTvAll> name = new Property<>(__INSTANCE, 2, 2, String.class, "name");

    /**
     * Property "icon".
     */
    public final static Property<PogoLiveTvAll> icon = new Property<>(__INSTANCE, 3, 3, String.class, "icon");

    /**
     * Property "channel_id".
     */
    public final static Property<PogoLiveTvAll> channel_id = new Property<>(__INSTANCE, 4, 4, String.class, "channel_id");

    /**
     * Property "category_id".
     */
    public final static Property<PogoLiveTvAll> category_id = new Property<>(__INSTANCE, 5, 5, String.class, "category_id");

    /**
     * Property "type".
     */
    public final static Property<PogoLiveTvAll> type = new Property<>(__INSTANCE, 6, 6, String.class, "type");

    /**
     * Listed in ordinal order, from 0 for num through 6 for type.
     */
    @SuppressWarnings("unchecked")
    public final static Property<PogoLiveTvAll>[] __ALL_PROPERTIES = new Property[]{
            num,
            stream_id,
            name,
            icon,
            channel_id,
            category_id,
            type
    };

    /**
     * The same property flagged as ID in the model; the cursor passes its value to put and writes
     * the returned id back into it.
     */
    public final static Property<PogoLiveTvAll> __ID_PROPERTY = num;

    @Override
    public Class<PogoLiveTvAll> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Property<PogoLiveTvAll>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<PogoLiveTvAll> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<PogoLiveTvAll> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public IdGetter<PogoLiveTvAll> getIdGetter() {
        return __ID_GETTER;
    }

    @Internal
    static final class PogoLiveTvAllIdGetter implements IdGetter<PogoLiveTvAll> {
        @Override
        public long getId(PogoLiveTvAll object) {
            // Reads the ID straight from num, the same field that the cursor's put updates.
            return object.getNum();
        }
    }

}
