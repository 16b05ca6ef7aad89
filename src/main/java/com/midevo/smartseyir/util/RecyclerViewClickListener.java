/*
 * Receives the int position of a clicked list item.
 */
package com.midevo.smartseyir.util;

public interface RecyclerViewClickListener {

    void onClick(int itemPosition);

}
