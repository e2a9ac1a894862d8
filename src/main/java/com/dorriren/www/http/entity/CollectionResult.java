/*
 * Wraps a single flag that is read by is_collect() and written by set_collect(), and defaults to
 * false.
 */
package com.dorriren.www.http.entity;

import lombok.Data;

@Data
public class CollectionResult {
    private boolean is_collect;

    public void set_collect(boolean is_collect) {
        this.is_collect = is_collect;
    }

    public boolean is_collect() {
        return is_collect;
    }
}
