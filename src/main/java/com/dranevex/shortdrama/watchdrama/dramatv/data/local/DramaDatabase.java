/*
 * Declares a database type whose only extra member hands out the DramaDao accessor.
 */
package com.dranevex.shortdrama.watchdrama.dramatv.data.local;

import dao.DramaDao;

import database.BaseDatabase;

public abstract class DramaDatabase extends BaseDatabase {
    public abstract DramaDao getDramaDao();
}
