/*
 * Implements the Room database for three flight tables: local_flights, bbc_flights and
 * flights_remote_keys. createOpenHelper wraps a version-1 delegate in a RoomOpenHelper. The
 * delegate creates the tables and the identity-hash row, drops the tables, runs callbacks on open
 * and checks the on-disk schema against expected column lists. The invalidation tracker watches
 * the same three tables, and clearAllTables empties them in one transaction. Each DAO getter
 * creates its DAO on first use and caches it in a volatile field, so every later call returns the
 * same instance.
 */
package com.prirezo.data.database;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.flights.data.FlightDaoImpl;
import app.flights.data.FlightRemoteKeysDaoImpl;
import app.flights.data.LocalFlightDao;
import app.flights.data.LocalFlightDaoImpl;
import app.flights.data.RemoteFlightDao;
import app.flights.data.RemoteKeysDao;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile so that the unlocked first read in the getter sees either null or a fully constructed
   * DAO.
   */
  public volatile LocalFlightDaoImpl localFlightDao;

  public volatile FlightDaoImpl remoteFlightDao;

  public volatile FlightRemoteKeysDaoImpl flightRemoteKeysDao;

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // The schema has no shadow tables and no views, so both maps are empty; the listed names are
    // the tables whose writes notify observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "local_flights","bbc_flights","flights_remote_keys");
  }

  @Override
  public void clearAllTables() {
    // Checks the calling thread before any blocking database work starts.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three DELETEs commit together; if one throws, setTransactionSuccessful is skipped and
      // endTransaction rolls all of them back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `local_flights`");
      _db.execSQL("DELETE FROM `bbc_flights`");
      _db.execSQL("DELETE FROM `flights_remote_keys`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends, whether or not it succeeded; the FULL checkpoint moves
      // write-ahead-log pages into the main database file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside an open transaction, so the step is skipped while an outer
      // transaction is still active.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
    // The 1 is the schema version this delegate creates and validates.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public final void createAllTables(final SupportSQLiteDatabase _db) {
        // departure_datetime and arrival_datetime are the only nullable columns; pnr_number is the
        // sole primary key, so a second row with the same pnr_number fails on insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `local_flights` (`pnr_number` TEXT NOT NULL, `sur_name` TEXT NOT NULL, `pnr_status` TEXT NOT NULL, `flight_code` TEXT NOT NULL, `departure_location_code` TEXT NOT NULL, `departure_location_name` TEXT NOT NULL, `departure_city_name` TEXT NOT NULL, `departure_datetime` INTEGER, `departure_timezone` TEXT NOT NULL, `arrival_location_code` TEXT NOT NULL, `arrival_location_name` TEXT NOT NULL, `arrival_city_name` TEXT NOT NULL, `arrival_datetime` INTEGER, `arrival_timezone` TEXT NOT NULL, `flight_segment_group_id` TEXT NOT NULL, `flight_duration` TEXT NOT NULL, `payment_status` TEXT NOT NULL, `trip_type` TEXT NOT NULL, `last_updated_time` INTEGER NOT NULL, `language_code` TEXT NOT NULL, PRIMARY KEY(`pnr_number`))");
        // Same columns as local_flights except last_updated_time and language_code, giving 18
        // instead of 20.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bbc_flights` (`pnr_number` TEXT NOT NULL, `sur_name` TEXT NOT NULL, `pnr_status` TEXT NOT NULL, `flight_code` TEXT NOT NULL, `departure_location_code` TEXT NOT NULL, `departure_location_name` TEXT NOT NULL, `departure_city_name` TEXT NOT NULL, `departure_datetime` INTEGER, `departure_timezone` TEXT NOT NULL, `arrival_location_code` TEXT NOT NULL, `arrival_location_name` TEXT NOT NULL, `arrival_city_name` TEXT NOT NULL, `arrival_datetime` INTEGER, `arrival_timezone` TEXT NOT NULL, `flight_segment_group_id` TEXT NOT NULL, `flight_duration` TEXT NOT NULL, `payment_status` TEXT NOT NULL, `trip_type` TEXT NOT NULL, PRIMARY KEY(`pnr_number`))");
        // prev_page and next_page are nullable, so either one may be absent.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `flights_remote_keys` (`pnr_number` TEXT NOT NULL, `prev_page` INTEGER, `next_page` INTEGER, PRIMARY KEY(`pnr_number`))");
        // Row 42 of this table holds the schema identity hash; the literal written below is the
        // same as the first hash passed to RoomOpenHelper, and the two must stay equal.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '59f1787aeefd9399af8a8b049826a748')");
      }

      @Override
      public final void dropAllTables(final SupportSQLiteDatabase _db) {
        // No table declares a foreign key, so the drop order does not matter.
        _db.execSQL("DROP TABLE IF EXISTS `local_flights`");
        _db.execSQL("DROP TABLE IF EXISTS `bbc_flights`");
        _db.execSQL("DROP TABLE IF EXISTS `flights_remote_keys`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Only null-checks each registered callback.
            mCallbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public final void onCreate(final SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Only null-checks each registered callback.
            mCallbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public final void onOpen(final SupportSQLiteDatabase _db) {
        // The open database is stored and the invalidation tracker set up before any callback
        // runs, so callbacks see a fully initialised database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public final void onPostMigrate(final SupportSQLiteDatabase _db) {
      }

      @Override
      public final void onPreMigrate(final SupportSQLiteDatabase _db) {
        // Runs before each migration to remove FTS sync triggers. This schema declares no FTS
        // tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(
          final SupportSQLiteDatabase _db) {
        // Capacity 20 equals the column count. In each Column, the boolean is NOT NULL and the 1
        // after it marks the primary-key column, 0 the rest. Both must agree with the CREATE
        // statement above.
        final HashMap<String, TableInfo.Column> _columnsLocalFlights = new HashMap<String, TableInfo.Column>(20);
        _columnsLocalFlights.put("pnr_number", new TableInfo.Column("pnr_number", "TEXT", true, 1, null, 1));
        _columnsLocalFlights.put("sur_name", new TableInfo.Column("sur_name", "TEXT", true, 0, null, 1));
        _columnsLocalFlights.put("pnr_status", new TableInfo.Column("pnr_status", "TEXT", true, 0, null, 1));
        _columnsLocalFlights.put("flight_code", new TableInfo.Column("flight_code", "TEXT", true, 0, null, 1));
        _columnsLocalFlights.put("departure_location_code", new TableInfo.Column("departure_location_code", "TEXT", true, 0, null, 1));
        _columnsLocalFlights.put("departure_location_name", new TableInfo.Column("departure_location_name", "TEXT", true, 0, null, 1));
        _columnsLocalFlights.put("departure_city_name", new TableInfo.Column("departure_city_name", "TEXT", true, 0, null, 1));
        _columnsLocalFlights.put("departure_datetime", new TableInfo.Column("departure_datetime", "INTEGER", false, 0, null, 1));
        _columnsLocalFlights.put("departure_timezone", new TableInfo.Column("departure_timezone", "TEXT", true, 0, null, 1));
        _columnsLocalFlights.put("arrival_location_code", new TableInfo.Column("arrival_location_code", "TEXT", true, 0, null, 1));
        _columnsLocalFlights.put("arrival_location_name", new TableInfo.Column("arrival_location_name", "TEXT", true, 0, null, 1));
        _columnsLocalFlights.put("arrival_city_name", new TableInfo.Column("arrival_city_name", "TEXT", true, 0, null, 1));
        _columnsLocalFlights.put("arrival_datetime", new TableInfo.Column("arrival_datetime", "INTEGER", false, 0, null, 1));
        _columnsLocalFlights.put("arrival_timezone", new TableInfo.Column("arrival_timezone", "TEXT", true, 0, null, 1));
        _columnsLocalFlights.put("flight_segment_group_id", new TableInfo.Column("flight_segment_group_id", "TEXT", true, 0, null, 1));
        _columnsLocalFlights.put("flight_duration", new TableInfo.Column("flight_duration", "TEXT", true, 0, null, 1));
        _columnsLocalFlights.put("payment_status", new TableInfo.Column("payment_status", "TEXT", true, 0, null, 1));
        _columnsLocalFlights.put("trip_type", new TableInfo.Column("trip_type", "TEXT", true, 0, null, 1));
        _columnsLocalFlights.put("last_updated_time", new TableInfo.Column("last_updated_time", "INTEGER", true, 0, null, 1));
        _columnsLocalFlights.put("language_code", new TableInfo.Column("language_code", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalFlights = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalFlights = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocalFlights = new TableInfo("local_flights", _columnsLocalFlights, _foreignKeysLocalFlights, _indicesLocalFlights);
        // TableInfo.read describes the table as it exists on disk; equality compares the name,
        // columns, foreign keys and indices.
        final TableInfo _existingLocalFlights = TableInfo.read(_db, "local_flights");
        if (!_infoLocalFlights.equals(_existingLocalFlights)) {
          // A mismatch stops validation at the first failing table; the message carries the entity
          // class with the expected and found descriptions.
          return new RoomOpenHelper.ValidationResult(false, "local_flights(com.prirezo.data.model.database.managebooking.LocalFlightEntity).\n"
                  + " Expected:\n" + _infoLocalFlights + "\n"
                  + " Found:\n" + _existingLocalFlights);
        }
        // 18 entries: local_flights' columns minus last_updated_time and language_code.
        final HashMap<String, TableInfo.Column> _columnsBbcFlights = new HashMap<String, TableInfo.Column>(18);
        _columnsBbcFlights.put("pnr_number", new TableInfo.Column("pnr_number", "TEXT", true, 1, null, 1));
        _columnsBbcFlights.put("sur_name", new TableInfo.Column("sur_name", "TEXT", true, 0, null, 1));
        _columnsBbcFlights.put("pnr_status", new TableInfo.Column("pnr_status", "TEXT", true, 0, null, 1));
        _columnsBbcFlights.put("flight_code", new TableInfo.Column("flight_code", "TEXT", true, 0, null, 1));
        _columnsBbcFlights.put("departure_location_code", new TableInfo.Column("departure_location_code", "TEXT", true, 0, null, 1));
        _columnsBbcFlights.put("departure_location_name", new TableInfo.Column("departure_location_name", "TEXT", true, 0, null, 1));
        _columnsBbcFlights.put("departure_city_name", new TableInfo.Column("departure_city_name", "TEXT", true, 0, null, 1));
        _columnsBbcFlights.put("departure_datetime", new TableInfo.Column("departure_datetime", "INTEGER", false, 0, null, 1));
        _columnsBbcFlights.put("departure_timezone", new TableInfo.Column("departure_timezone", "TEXT", true, 0, null, 1));
        _columnsBbcFlights.put("arrival_location_code", new TableInfo.Column("arrival_location_code", "TEXT", true, 0, null, 1));
        _columnsBbcFlights.put("arrival_location_name", new TableInfo.Column("arrival_location_name", "TEXT", true, 0, null, 1));
        _columnsBbcFlights.put("arrival_city_name", new TableInfo.Column("arrival_city_name", "TEXT", true, 0, null, 1));
        _columnsBbcFlights.put("arrival_datetime", new TableInfo.Column("arrival_datetime", "INTEGER", false, 0, null, 1));
        _columnsBbcFlights.put("arrival_timezone", new TableInfo.Column("arrival_timezone", "TEXT", true, 0, null, 1));
        _columnsBbcFlights.put("flight_segment_group_id", new TableInfo.Column("flight_segment_group_id", "TEXT", true, 0, null, 1));
        _columnsBbcFlights.put("flight_duration", new TableInfo.Column("flight_duration", "TEXT", true, 0, null, 1));
        _columnsBbcFlights.put("payment_status", new TableInfo.Column("payment_status", "TEXT", true, 0, null, 1));
        _columnsBbcFlights.put("trip_type", new TableInfo.Column("trip_type", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBbcFlights = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBbcFlights = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBbcFlights = new TableInfo("bbc_flights", _columnsBbcFlights, _foreignKeysBbcFlights, _indicesBbcFlights);
        final TableInfo _existingBbcFlights = TableInfo.read(_db, "bbc_flights");
        if (!_infoBbcFlights.equals(_existingBbcFlights)) {
          return new RoomOpenHelper.ValidationResult(false, "bbc_flights(com.prirezo.data.model.database.managebooking.RemoteFlightEntity).\n"
                  + " Expected:\n" + _infoBbcFlights + "\n"
                  + " Found:\n" + _existingBbcFlights);
        }
        final HashMap<String, TableInfo.Column> _columnsFlightsRemoteKeys = new HashMap<String, TableInfo.Column>(3);
        // pnr_number is the primary key, marked 1, and the two page columns are nullable.
        _columnsFlightsRemoteKeys.put("pnr_number", new TableInfo.Column("pnr_number", "TEXT", true, 1, null, 1));
        _columnsFlightsRemoteKeys.put("prev_page", new TableInfo.Column("prev_page", "INTEGER", false, 0, null, 1));
        _columnsFlightsRemoteKeys.put("next_page", new TableInfo.Column("next_page", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFlightsRemoteKeys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFlightsRemoteKeys = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFlightsRemoteKeys = new TableInfo("flights_remote_keys", _columnsFlightsRemoteKeys, _foreignKeysFlightsRemoteKeys, _indicesFlightsRemoteKeys);
        final TableInfo _existingFlightsRemoteKeys = TableInfo.read(_db, "flights_remote_keys");
        if (!_infoFlightsRemoteKeys.equals(_existingFlightsRemoteKeys)) {
          return new RoomOpenHelper.ValidationResult(false, "flights_remote_keys(com.prirezo.data.model.database.managebooking.FlightRemoteKeysEntity).\n"
                  + " Expected:\n" + _infoFlightsRemoteKeys + "\n"
                  + " Found:\n" + _existingFlightsRemoteKeys);
        }
        // Reached only when all three tables match their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "59f1787aeefd9399af8a8b049826a748", "271e7f52158260daecfadb3af577d89c");
    final Context _context = configuration.context;
    // A null context is rejected here, before any helper is built.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The RoomOpenHelper becomes the SQLite callback, so every create, open and migrate event goes
    // through the delegate above; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(configuration.name).callback(_openHelper).build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public final List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No automatic migrations are declared, so the list is empty.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // A fresh empty set: no auto-migration spec classes are required.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO maps to an empty list, so none of them needs a type converter.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(LocalFlightDao.class, Collections.emptyList());
    _typeConvertersMap.put(RemoteFlightDao.class, Collections.emptyList());
    _typeConvertersMap.put(RemoteKeysDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final LocalFlightDao getManageBookingDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the re-check
    // inside the lock stops two racing threads from creating two instances.
    if (localFlightDao != null) {
      return localFlightDao;
    } else {
      synchronized(this) {
        if(localFlightDao == null) {
          localFlightDao = new LocalFlightDaoImpl(this);
        }
        return localFlightDao;
      }
    }
  }

  @Override
  public final RemoteFlightDao getFlightDao() {
    // Same lazy pattern as getManageBookingDao, guarded by the same lock on this database.
    if (remoteFlightDao != null) {
      return remoteFlightDao;
    } else {
      synchronized(this) {
        if(remoteFlightDao == null) {
          remoteFlightDao = new FlightDaoImpl(this);
        }
        return remoteFlightDao;
      }
    }
  }

  @Override
  public final RemoteKeysDao getRemoteKeysDao() {
    // Same lazy pattern as the other getters; all three share the lock on this instance, so one
    // DAO's first creation briefly blocks the others' first creation.
    if (flightRemoteKeysDao != null) {
      return flightRemoteKeysDao;
    } else {
      synchronized(this) {
        if(flightRemoteKeysDao == null) {
          flightRemoteKeysDao = new FlightRemoteKeysDaoImpl(this);
        }
        return flightRemoteKeysDao;
      }
    }
  }
}
