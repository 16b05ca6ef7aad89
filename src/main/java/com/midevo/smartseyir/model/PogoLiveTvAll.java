/*
 * Stores one live stream as an ObjectBox entity. num is the entity id, and because it is
 * assignable the store takes the value set through setNum instead of generating one. The other
 * fields are plain stored strings that are exposed read-only.
 */
package com.midevo.smartseyir.model;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * A live stream as stored by ObjectBox (see PogoLiveTvAll_ and PogoLiveTvAllCursor).
 */
@Entity
public class PogoLiveTvAll {

    /**
     * With an assignable id, putting two objects with the same num writes to the same stored
     * record.
     */
    @Id(assignable = true)
    long num;

    String stream_id;
    String name;
    String icon;
    String channel_id;
    String category_id;
    String type;

    public long getNum() {
        return num;
    }

    public void setNum(long num) {
        this.num = num;
    }

    public String getStream_id() {
        return stream_id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public String getCategory_id() {
        return category_id;
    }

    public String getType() {
        return type;
    }
}
