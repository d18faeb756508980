/*
 * Concrete RecordingsDatabase whose overrides hand fixed configuration to the u_2 base. d() builds
 * a g_2 from two empty maps and the name "Recording", c() and i() return fresh empty collections,
 * and j() maps RecordingDao to v_2.a. The DAO is created lazily on the first recordingDao() call
 * and reused after that.
 */
package com.renlatra.almetor.storage

import a9.c0_2
import b9.g_2
import app.export.RecordingDao
import app.export.RecordingDao_Impl
import app.export.RecordingsDatabaseDelegate
import dk.v_2
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class RecordingsDatabase_Impl : RecordingsDatabase() {
  @JvmField
  public val _recordingDao: Lazy<RecordingDao> = lazy {
    RecordingDao_Impl(this)
  }

  public override fun e(): c0_2 {
    return RecordingsDatabaseDelegate(this)
  }

  public override fun d(): g_2 {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return g_2(this, _shadowTablesMap, _viewTables, "Recording")
  }

  public override fun c(autoMigrationSpecs: LinkedHashMap<*, *>): List<*> {
    val _autoMigrations: MutableList<Any> = mutableListOf()
    return _autoMigrations
  }

  public override fun i(): Set<KClass<*>> {
    val _autoMigrationSpecs: MutableSet<KClass<*>> = mutableSetOf()
    return _autoMigrationSpecs
  }

  public override fun j(): LinkedHashMap<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: LinkedHashMap<KClass<*>, List<KClass<*>>> = LinkedHashMap()
    _typeConvertersMap.put(RecordingDao::class, v_2.a)
    return _typeConvertersMap
  }

  public override fun recordingDao(): RecordingDao = _recordingDao.value
}
