/*
 * Concrete DramaDatabase that supplies the open helper, a change tracker for the "short_drama"
 * table and a single DramaDao. It declares no type converters, auto-migration specs or
 * auto-migrations.
 */
package com.dranevex.shortdrama.watchdrama.dramatv.data.local

import a3.DatabaseCallback
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteOpenHelper
import dao.DramaDaoImpl
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet

@Suppress("KotlinNullnessAnnotation")
class DramaDatabase_Impl : DramaDatabase() {
  /**
   * Kotlin's default lazy is synchronized, so one DramaDaoImpl is created on the first
   * getDramaDao call and then shared.
   */
  private val _dramaDao: Lazy<DramaDaoImpl> = lazy {
    DramaDaoImpl(this)
  }

  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    val _openCallback: RoomOpenHelper = RoomOpenHelper(config, DatabaseCallback(this),
        "d1b68c1b91b75afa382dd89c992fd0b3", "c8de4591866cfbcc0b5df46f6ad6e57c")
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback, false)
    // The factory carried in config picks the concrete helper, so the helper type depends on how
    // config was built.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps are empty, so no shadow tables or views are tracked. Only "short_drama" is watched
    // for changes.
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "short_drama")
  }

  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    // DramaDaoImpl is mapped to an empty list, meaning it requires no type converters.
    _typeConvertersMap.put(DramaDaoImpl::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<*>> {
    val _autoMigrationSpecsSet: HashSet<Class<*>> = HashSet<Class<*>>()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec>): List<Migration> {
    // An empty list, so no automatic schema migrations are applied.
    val _autoMigrations: List<Migration> = Arrays.asList(*emptyArray<Migration>())
    return _autoMigrations
  }

  public override fun getDramaDao(): DramaDaoImpl = _dramaDao.value
}
