/*
 * Implements the BBPS catalogue store: categories, products, product input fields, tax slabs and
 * states, each written with insert-or-replace and read back into entity objects. Inserts funnel
 * through insert with a per-entity adapter, and deletes go through execute with a prebuilt shared
 * statement. Reads build a pooled RoomSQLiteQuery with acquire, open it with query, and hand it to
 * one mapper per entity, which closes the cursor and returns the query to its pool. Single-row
 * getters reuse those list mappers and keep the first row with first.
 */
package com.dranono.pay1.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dranono.pay1.db.entity.BBPSCategoryEntity;
import com.dranono.pay1.db.entity.BBPSFieldEntity;
import com.dranono.pay1.db.entity.BBPSProductEntity;
import com.dranono.pay1.db.entity.BBPSStates;
import com.dranono.pay1.db.entity.BBPSTaxInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of BbpsDao. Every write runs in its own transaction; reads map columns by
 * name, so the order of SELECT * does not matter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BbpsDao_Impl extends BbpsDao {
  // Every adapter, shared statement and query here runs against this database, so DAO writes take
  // part in the same transaction state as other DAOs of the same instance.
  private final RoomDatabase __db;

  // Each adapter compiles its INSERT OR REPLACE once and reuses it. When a primary key already
  // exists, the whole row is replaced, so a null field on the new entity overwrites the stored
  // value.
  private final EntityInsertionAdapter<BBPSCategoryEntity> __insertionAdapterOfBBPSCategoryEntity;

  private final EntityInsertionAdapter<BBPSProductEntity> __insertionAdapterOfBBPSProductEntity;

  private final EntityInsertionAdapter<BBPSFieldEntity> __insertionAdapterOfBBPSFieldEntity;

  private final EntityInsertionAdapter<BBPSTaxInfo> __insertionAdapterOfBBPSTaxInfo;

  private final EntityInsertionAdapter<BBPSStates> __insertionAdapterOfBBPSStates;

  // A _1 suffix marks the unfiltered variant of a delete that also exists with a WHERE on an id.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCategories;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllProducts;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllProducts_1;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllProductFields;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllProductFields_1;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTaxInfo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllState;

  public BbpsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBBPSCategoryEntity = new EntityInsertionAdapter<BBPSCategoryEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `bbps_category` (`catIconUrl`,`catId`,`catName`,`showStateSelection`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final BBPSCategoryEntity value) {
        // Bind positions follow the column list in createQuery; reordering either side alone would
        // put values into the wrong columns.
        bindString(stmt, 1, value.getCatIconUrl());
        stmt.bindLong(2, value.getCatId());
        bindString(stmt, 3, value.getCatName());
        stmt.bindLong(4, value.getShowStateSelection());
      }
    };
    this.__insertionAdapterOfBBPSProductEntity = new EntityInsertionAdapter<BBPSProductEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `bbps_product` (`product_id`,`product_name`,`bill_fetch`,`amount_change`,`after_due_date`,`bbps_flag`,`logo_url`,`category_id`,`show_flag`,`state`,`uppcl_flag`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final BBPSProductEntity value) {
        stmt.bindLong(1, value.getProductId());
        bindString(stmt, 2, value.getProductName());
        // Booleans are stored as 1 or 0 in INTEGER columns, and the readers below treat any
        // nonzero value as true.
        stmt.bindLong(3, value.isBillFetch() ? 1 : 0);
        stmt.bindLong(4, value.isAmountChange() ? 1 : 0);
        stmt.bindLong(5, value.isAfterDueDate() ? 1 : 0);
        stmt.bindLong(6, value.isBbpsFlag() ? 1 : 0);
        bindString(stmt, 7, value.getLogoUrl());
        stmt.bindLong(8, value.getCategoryId());
        stmt.bindLong(9, value.getShowFlag());
        bindString(stmt, 10, value.getState());
        stmt.bindLong(11, value.getUppclFlag());
      }
    };
    this.__insertionAdapterOfBBPSFieldEntity = new EntityInsertionAdapter<BBPSFieldEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) lets SQLite assign the id of a field that has none yet.
        return "INSERT OR REPLACE INTO `bbps_product_field` (`bill_fetch`,`check_input_param`,`id`,`input`,`label`,`masked_flag`,`param`,`product_id`,`regex`,`sample`) VALUES (?,?,nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final BBPSFieldEntity value) {
        stmt.bindLong(1, value.getBillFetch() ? 1 : 0);
        bindString(stmt, 2, value.getCheckInputParam());
        stmt.bindLong(3, value.getId());
        bindString(stmt, 4, value.getInput());
        bindString(stmt, 5, value.getLabel());
        bindString(stmt, 6, value.getMaskedFlag());
        bindString(stmt, 7, value.getParam());
        stmt.bindLong(8, value.getProductId());
        bindString(stmt, 9, value.getRegex());
        bindString(stmt, 10, value.getSample());
      }
    };
    this.__insertionAdapterOfBBPSTaxInfo = new EntityInsertionAdapter<BBPSTaxInfo>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // As with fields, an id of 0 becomes NULL and gets a fresh id, while a nonzero id replaces
        // the stored slab that has that id.
        return "INSERT OR REPLACE INTO `bbps_tax_info` (`fixed`,`id`,`lower_limit`,`service_tax`,`tds`,`upper_limit`,`variable`) VALUES (?,nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final BBPSTaxInfo value) {
        // fixed, tds and variable are bound as doubles into REAL columns, and taxInfos reads them
        // back through getFloat at float precision.
        stmt.bindDouble(1, value.getFixed());
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getLowerLimit());
        stmt.bindLong(4, value.getServiceTax());
        stmt.bindDouble(5, value.getTds());
        stmt.bindLong(6, value.getUpperLimit());
        stmt.bindDouble(7, value.getVariable());
      }
    };
    this.__insertionAdapterOfBBPSStates = new EntityInsertionAdapter<BBPSStates>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `bbps_state` (`state_id`,`state_name`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final BBPSStates value) {
        // state_id is a NOT NULL primary key, so binding a null id makes the insert fail with a
        // constraint error instead of storing the row.
        bindString(stmt, 1, value.getStateId());
        bindString(stmt, 2, value.getStateName());
      }
    };
    // Shared statements compile their SQL on first use and are handed to one caller at a time
    // through acquire and release.
    this.__preparedStmtOfDeleteAllCategories = statement(__db, "DELETE FROM bbps_category");
    this.__preparedStmtOfDeleteAllProducts = statement(__db, "DELETE FROM bbps_product WHERE category_id = ?");
    this.__preparedStmtOfDeleteAllProducts_1 = statement(__db, "DELETE FROM bbps_product");
    this.__preparedStmtOfDeleteAllProductFields = statement(__db, "DELETE FROM bbps_product_field WHERE product_id = ?");
    this.__preparedStmtOfDeleteAllProductFields_1 = statement(__db, "DELETE FROM bbps_product_field");
    this.__preparedStmtOfDeleteAllTaxInfo = statement(__db, "DELETE FROM bbps_tax_info");
    this.__preparedStmtOfDeleteAllState = statement(__db, "DELETE FROM bbps_state");
  }

  // Builds a reusable statement around the fixed SQL captured in query.
  private static SharedSQLiteStatement statement(final RoomDatabase db, final String query) {
    return new SharedSQLiteStatement(db) {
      @Override
      @NonNull
      public String createQuery() {
        return query;
      }
    };
  }

  // A null string is bound as SQL NULL, since binding a null string is not allowed.
  private static void bindString(final SupportSQLiteStatement stmt, final int index, final String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  private static String getString(final Cursor cursor, final int index) {
    // Reports a NULL column as null explicitly rather than leaving it to the cursor's getString.
    return cursor.isNull(index) ? null : cursor.getString(index);
  }

  private <T> void insert(final EntityInsertionAdapter<T> adapter, final Iterable<? extends T> entities) {
    // Throws before any write starts if called inside a suspending transaction, where this
    // blocking path is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole batch commits together; a row that throws ends the transaction unsuccessfully,
      // so no row of that batch is kept.
      adapter.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The shared statement is bound with the given ids, run in a transaction and released on every
  // path so it can be reused.
  private void execute(final SharedSQLiteStatement statement, final long... args) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = statement.acquire();
    // Arguments are bound from index 1 in the order given, matching the ? placeholders; the
    // statements without a WHERE take none.
    for (int i = 0; i < args.length; i++) {
      _stmt.bindLong(i + 1, args[i]);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      statement.release(_stmt);
    }
  }

  private Cursor query(final RoomSQLiteQuery statement) {
    __db.assertNotSuspendingTransaction();
    // With false the cursor is not copied into memory, so it stays tied to the database until the
    // mapper closes it; no cancellation signal is passed.
    return DBUtil.query(__db, statement, false, null);
  }

  private static RoomSQLiteQuery acquire(final String sql, final long... args) {
    // The query object is taken from Room's shared pool, so whichever mapper consumes it must
    // release it once and never use it afterwards.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, args.length);
    for (int i = 0; i < args.length; i++) {
      _statement.bindLong(i + 1, args[i]);
    }
    return _statement;
  }

  // Serves both the full-table read and the single-category lookup.
  private List<BBPSCategoryEntity> categories(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = query(_statement);
    try {
      // getColumnIndexOrThrow throws if a column is absent, so a renamed column fails here instead
      // of yielding wrong data.
      final int _cursorIndexOfCatIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "catIconUrl");
      final int _cursorIndexOfCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "catId");
      final int _cursorIndexOfCatName = CursorUtil.getColumnIndexOrThrow(_cursor, "catName");
      final int _cursorIndexOfShowStateSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "showStateSelection");
      // getCount sizes the list up front; no rows give an empty list, never null.
      final List<BBPSCategoryEntity> _result = new ArrayList<BBPSCategoryEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BBPSCategoryEntity _item = new BBPSCategoryEntity();
        _item.setCatIconUrl(getString(_cursor, _cursorIndexOfCatIconUrl));
        _item.setCatId(_cursor.getInt(_cursorIndexOfCatId));
        _item.setCatName(getString(_cursor, _cursorIndexOfCatName));
        _item.setShowStateSelection(_cursor.getInt(_cursorIndexOfShowStateSelection));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when mapping throws, so a failed read
      // does not hold a pooled query or an open cursor.
      _cursor.close();
      _statement.release();
    }
  }

  private List<BBPSFieldEntity> fields(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = query(_statement);
    try {
      final int _cursorIndexOfBillFetch = CursorUtil.getColumnIndexOrThrow(_cursor, "bill_fetch");
      final int _cursorIndexOfCheckInputParam = CursorUtil.getColumnIndexOrThrow(_cursor, "check_input_param");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInput = CursorUtil.getColumnIndexOrThrow(_cursor, "input");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfMaskedFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "masked_flag");
      final int _cursorIndexOfParam = CursorUtil.getColumnIndexOrThrow(_cursor, "param");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfRegex = CursorUtil.getColumnIndexOrThrow(_cursor, "regex");
      final int _cursorIndexOfSample = CursorUtil.getColumnIndexOrThrow(_cursor, "sample");
      final List<BBPSFieldEntity> _result = new ArrayList<BBPSFieldEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BBPSFieldEntity _item = new BBPSFieldEntity();
        _item.setBillFetch(_cursor.getInt(_cursorIndexOfBillFetch) != 0);
        _item.setCheckInputParam(getString(_cursor, _cursorIndexOfCheckInputParam));
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setInput(getString(_cursor, _cursorIndexOfInput));
        _item.setLabel(getString(_cursor, _cursorIndexOfLabel));
        _item.setMaskedFlag(getString(_cursor, _cursorIndexOfMaskedFlag));
        _item.setParam(getString(_cursor, _cursorIndexOfParam));
        _item.setProductId(_cursor.getInt(_cursorIndexOfProductId));
        _item.setRegex(getString(_cursor, _cursorIndexOfRegex));
        _item.setSample(getString(_cursor, _cursorIndexOfSample));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private List<BBPSProductEntity> products(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = query(_statement);
    try {
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfBillFetch = CursorUtil.getColumnIndexOrThrow(_cursor, "bill_fetch");
      final int _cursorIndexOfAmountChange = CursorUtil.getColumnIndexOrThrow(_cursor, "amount_change");
      final int _cursorIndexOfAfterDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "after_due_date");
      final int _cursorIndexOfBbpsFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "bbps_flag");
      final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_url");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfShowFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "show_flag");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfUppclFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "uppcl_flag");
      final List<BBPSProductEntity> _result = new ArrayList<BBPSProductEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Products are built through the constructor, so these arguments must stay in the order of
        // its parameters.
        _result.add(new BBPSProductEntity(_cursor.getInt(_cursorIndexOfProductId),
            getString(_cursor, _cursorIndexOfProductName),
            _cursor.getInt(_cursorIndexOfBillFetch) != 0,
            _cursor.getInt(_cursorIndexOfAmountChange) != 0,
            _cursor.getInt(_cursorIndexOfAfterDueDate) != 0,
            _cursor.getInt(_cursorIndexOfBbpsFlag) != 0,
            getString(_cursor, _cursorIndexOfLogoUrl),
            _cursor.getInt(_cursorIndexOfCategoryId),
            _cursor.getInt(_cursorIndexOfShowFlag),
            getString(_cursor, _cursorIndexOfState),
            _cursor.getInt(_cursorIndexOfUppclFlag)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private List<BBPSTaxInfo> taxInfos(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = query(_statement);
    try {
      final int _cursorIndexOfFixed = CursorUtil.getColumnIndexOrThrow(_cursor, "fixed");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLowerLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "lower_limit");
      final int _cursorIndexOfServiceTax = CursorUtil.getColumnIndexOrThrow(_cursor, "service_tax");
      final int _cursorIndexOfTds = CursorUtil.getColumnIndexOrThrow(_cursor, "tds");
      final int _cursorIndexOfUpperLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "upper_limit");
      final int _cursorIndexOfVariable = CursorUtil.getColumnIndexOrThrow(_cursor, "variable");
      final List<BBPSTaxInfo> _result = new ArrayList<BBPSTaxInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BBPSTaxInfo _item = new BBPSTaxInfo();
        _item.setFixed(_cursor.getFloat(_cursorIndexOfFixed));
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setLowerLimit(_cursor.getInt(_cursorIndexOfLowerLimit));
        _item.setServiceTax(_cursor.getInt(_cursorIndexOfServiceTax));
        _item.setTds(_cursor.getFloat(_cursorIndexOfTds));
        _item.setUpperLimit(_cursor.getInt(_cursorIndexOfUpperLimit));
        _item.setVariable(_cursor.getFloat(_cursorIndexOfVariable));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private static <T> T first(final List<T> list) {
    // Returns null when no row matched; when several match, only the first in cursor order is
    // kept.
    return list.isEmpty() ? null : list.get(0);
  }

  @Override
  public List<BBPSCategoryEntity> getAllCategory() {
    // Reads the whole table with no filter.
    return categories(acquire("SELECT * FROM bbps_category"));
  }

  @Override
  public List<BBPSFieldEntity> getProductFields() {
    return fields(acquire("SELECT * FROM bbps_product_field"));
  }

  @Override
  public List<BBPSFieldEntity> getProductFields(final int productId) {
    // An id with no stored fields gives an empty list.
    return fields(acquire("SELECT * FROM bbps_product_field where product_id = ?", productId));
  }

  @Override
  public List<BBPSProductEntity> getProductsByCategory(final int categoryId) {
    // Only rows whose show_flag is exactly 1 are returned; any other stored value hides the
    // product.
    return products(acquire("SELECT * FROM bbps_product where category_id = ? AND show_flag = 1", categoryId));
  }

  @Override
  public List<BBPSProductEntity> getProductsByCategoryWithState(final int categoryId, final String state_id) {
    // state_id is used as a LIKE pattern, so % or _ in it act as wildcards and ASCII letters match
    // regardless of case. Rows whose state is '-1' are included for any state. A null state_id
    // makes LIKE yield NULL, which leaves only the '-1' rows of the category.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM bbps_product where category_id = ? AND show_flag = 1 AND (state LIKE ? OR state = '-1')", 2);
    _statement.bindLong(1, categoryId);
    if (state_id == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, state_id);
    }
    return products(_statement);
  }

  @Override
  public List<String> getUniqueStateByCategory(final int categoryId) {
    // DISTINCT(state) returns one column, read by index 0; all NULL states collapse into a single
    // null entry.
    final RoomSQLiteQuery _statement = acquire("SELECT DISTINCT(state) FROM bbps_product where category_id = ? AND show_flag = 1", categoryId);
    final Cursor _cursor = query(_statement);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(getString(_cursor, 0));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BBPSProductEntity> getProductsByIDs(final int[] ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM bbps_product where product_id in (");
    // The IN list gets one placeholder per id, so {3, 7} builds in (?,?) bound to 3 and 7. A null
    // array gets a single placeholder bound to NULL, which matches no product.
    final int _inputSize = ids == null ? 1 : ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // LIMIT 4 caps the result at four visible products however many ids are passed. Without an
    // ORDER BY, rows come back in SQLite's order, not the order of ids.
    _stringBuilder.append(") AND show_flag = 1 LIMIT 4");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
    if (ids == null) {
      _statement.bindNull(1);
    } else {
      int _argIndex = 1;
      for (int _item : ids) {
        // Ids are bound in array order, duplicates included; a repeated id still yields its
        // product only once.
        _statement.bindLong(_argIndex, _item);
        _argIndex++;
      }
    }
    return products(_statement);
  }

  @Override
  public BBPSProductEntity getProductsByID(final int id) {
    // Returns null when no product has this id. This lookup ignores show_flag, unlike the category
    // and id-list queries.
    return first(products(acquire("SELECT * FROM bbps_product where product_id = ?", id)));
  }

  @Override
  public BBPSCategoryEntity getCategory(final int categoryId) {
    return first(categories(acquire("SELECT * FROM bbps_category where catId = ?", categoryId)));
  }

  @Override
  public List<BBPSTaxInfo> getTaxInfos() {
    return taxInfos(acquire("SELECT * FROM bbps_tax_info"));
  }

  @Override
  public BBPSTaxInfo getTaxInfo(final int amount) {
    // The amount fills both placeholders, and both limits are inclusive: with a slab from 0 to
    // 1000, the amounts 0, 500 and 1000 all match it. If slabs overlap, limit 1 keeps one of them;
    // if none covers the amount, the result is null.
    return first(taxInfos(acquire("SELECT * FROM bbps_tax_info where lower_limit <= ? and upper_limit >= ? limit 1", amount, amount)));
  }

  @Override
  public List<BBPSStates> getBBPSStates() {
    final RoomSQLiteQuery _statement = acquire("SELECT * FROM bbps_state");
    final Cursor _cursor = query(_statement);
    try {
      final int _cursorIndexOfStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "state_id");
      final int _cursorIndexOfStateName = CursorUtil.getColumnIndexOrThrow(_cursor, "state_name");
      final List<BBPSStates> _result = new ArrayList<BBPSStates>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BBPSStates _item = new BBPSStates();
        // state_id is NOT NULL in the table, so it is read with getString directly.
        _item.setStateId(_cursor.getString(_cursorIndexOfStateId));
        _item.setStateName(getString(_cursor, _cursorIndexOfStateName));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertCategories(final List<BBPSCategoryEntity> categories) {
    insert(__insertionAdapterOfBBPSCategoryEntity, categories);
  }

  @Override
  public void insertProducts(final List<BBPSProductEntity> products) {
    insert(__insertionAdapterOfBBPSProductEntity, products);
  }

  @Override
  public void insertProductFields(final List<BBPSFieldEntity> fields) {
    insert(__insertionAdapterOfBBPSFieldEntity, fields);
  }

  @Override
  public void insertTaxInfo(final BBPSTaxInfo taxInfo) {
    // A single slab goes through the batch path wrapped in a one-element list.
    insert(__insertionAdapterOfBBPSTaxInfo, Collections.singletonList(taxInfo));
  }

  @Override
  public void insertBBPSState(final List<BBPSStates> states) {
    insert(__insertionAdapterOfBBPSStates, states);
  }

  @Override
  public void deleteAllCategories() {
    // Deletes every category; products and fields stay in their own tables, since no foreign keys
    // link them.
    execute(__preparedStmtOfDeleteAllCategories);
  }

  @Override
  public void deleteAllProducts(final int catId) {
    // Removes only the products of this category; the overload below empties the table.
    execute(__preparedStmtOfDeleteAllProducts, catId);
  }

  @Override
  public void deleteAllProducts() {
    execute(__preparedStmtOfDeleteAllProducts_1);
  }

  @Override
  public void deleteAllProductFields(final int productId) {
    // Deletes only one product's fields. This delete and a later insert each run in their own
    // transaction, so a read between them can see no fields for that product.
    execute(__preparedStmtOfDeleteAllProductFields, productId);
  }

  @Override
  public void deleteAllProductFields() {
    execute(__preparedStmtOfDeleteAllProductFields_1);
  }

  @Override
  public void deleteAllTaxInfo() {
    execute(__preparedStmtOfDeleteAllTaxInfo);
  }

  @Override
  public void deleteAllState() {
    execute(__preparedStmtOfDeleteAllState);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty: no query here needs a custom type converter, so nothing is registered for this DAO.
    return Collections.emptyList();
  }
}
