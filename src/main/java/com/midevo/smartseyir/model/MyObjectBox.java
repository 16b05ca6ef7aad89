/*
 * Describes the ObjectBox schema for PogoLiveTvAll and PogoLiveTvChannels and hands it to a
 * BoxStoreBuilder. getModel encodes each entity with its numeric id and uid, and each property
 * with its name, type and id, marking which property is the ID. builder pairs those bytes with
 * each entity's info class, such as PogoLiveTvAll_, whose entity and property ids must agree with
 * the ones declared here.
 */
package com.midevo.smartseyir.model;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;
import io.objectbox.model.EntityFlags;
import io.objectbox.model.PropertyFlags;
import io.objectbox.model.PropertyType;

/**
 * Initialize this once.
 */
public class MyObjectBox {

    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        // Registers the info objects that supply the cursor factory and ID getter for each entity.
        builder.entity(PogoLiveTvAll_.__INSTANCE);
        builder.entity(PogoLiveTvChannels_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // Matches the highest entity id used below, the 2 of PogoLiveTvChannels.
        modelBuilder.lastEntityId(2, 3505540217050979287L);
        modelBuilder.lastIndexId(0, 0L);
        modelBuilder.lastRelationId(0, 0L);

        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("PogoLiveTvAll");
        // lastPropertyId names the highest property id in this entity, 7, which belongs to num.
        entityBuilder.id(1, 7474343297056138210L).lastPropertyId(7, 7713345533426261208L);
        // Entities are created through their no-argument constructor and then filled field by
        // field.
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        // num is the ID; ID_SELF_ASSIGNABLE lets an object carry its own num into a put instead of
        // having the store assign one.
        entityBuilder.property("num", PropertyType.Long).id(7, 7713345533426261208L).flags(PropertyFlags.ID | PropertyFlags.ID_SELF_ASSIGNABLE);
        entityBuilder.property("stream_id", PropertyType.String).id(1, 7330708665110577385L);
        entityBuilder.property("name", PropertyType.String).id(2, 3376818748320756819L);
        entityBuilder.property("icon", PropertyType.String).id(3, 6181018056814527001L);
        entityBuilder.property("channel_id", PropertyType.String).id(4, 3501697121288810736L);
        entityBuilder.property("category_id", PropertyType.String).id(5, 315495173412635570L);
        entityBuilder.property("type", PropertyType.String).id(6, 2403828983408543478L);
        entityBuilder.entityDone();

        entityBuilder = modelBuilder.entity("PogoLiveTvChannels");
        entityBuilder.id(2, 3505540217050979287L).lastPropertyId(8, 7720955785037759908L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        entityBuilder.property("c_number", PropertyType.Long).id(1, 1950425722261142036L).flags(PropertyFlags.ID | PropertyFlags.ID_SELF_ASSIGNABLE);
        entityBuilder.property("chanel_name", PropertyType.String).id(3, 7978085825343218630L);
        entityBuilder.property("c_streamid", PropertyType.String).id(4, 7794844583100678766L);
        entityBuilder.property("c_stream_icon", PropertyType.String).id(5, 3329173906249397085L);
        entityBuilder.property("category_id", PropertyType.String).id(6, 3550059757013674973L);
        entityBuilder.property("channel_id", PropertyType.String).id(7, 809539491095931912L);
        entityBuilder.property("type", PropertyType.String).id(8, 7720955785037759908L);
        entityBuilder.entityDone();

        return modelBuilder.build();
    }
}
