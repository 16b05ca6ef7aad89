/*
 * Holds one PogoTv value in the private field tv and exposes no accessor for it.
 */
package com.midevo.smartseyir.model;

public class PogoEpgCategories{
    private PogoTv tv;
}
